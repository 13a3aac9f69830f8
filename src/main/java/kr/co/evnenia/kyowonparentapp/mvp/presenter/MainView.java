package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpView;

/**
 * 메인 뷰
 */
public interface MainView extends BaseMvpView {

    /**
     * Called by checkNotificationPermission to show the notification permission screen.
     */
    void showPermissionNotification();

    /**
     * 권한설명 다이얼로그 출력 처리
     */
    void showPermissionExplanationDialog();

    /**
     * 스플래쉬 화면 제거 및 스플래쉬 화면에서 이동 예정이던 화면이 있다면 이동
     */
    void setSplashCompleteView();

    /**
     * Called on every menu change; selectType is null when the one-argument setMainMenu is used.
     */
    void onMainMenuChanged(MainPresenter.MainMenu menu, MainPresenter.MenuSelectType selectType);

    void startStatusEditActivity();
}
