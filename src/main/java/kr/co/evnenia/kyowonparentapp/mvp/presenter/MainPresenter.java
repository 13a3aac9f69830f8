package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.CommonUrlResData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.Main;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;

/**
 * 메인 프리젠터
 */
public class MainPresenter extends BasePresenter<MainView> {

    /**
     * Tab shown on the main screen; setMainMenu passes the chosen value on to the view.
     */
    public enum MainMenu {
        HOME,       // 홈
        STATUS,     // 성장상황
        STORY,      // 스토리
        MORE        // 더보기
    }

    /**
     * Where a menu change came from; the one-argument setMainMenu passes null instead.
     */
    public enum MenuSelectType {
        BOTTOM
    }

    @Inject
    NetworkApi networkApi;

    @Inject
    PreferenceUtil preferenceUtil;

    // 로그인 된 사용자 리스트 정보
    private ArrayList<UserInfo> listServiceInfo;
    // 현재 사용자가 선택한 리스트 정보
    private static UserInfo selectedUserInfo;
    // 메인화면 데이터
    private Main mainData;
    // 현재 선택된 메인 메뉴
    private MainMenu mainMenu;
    // 스토리 메뉴로 다이렉트 이동 할 경우 선택된 카테고리 Url  ( 다이렉트 이동 할 경우가 아닌 경우 null )
    public String storySelectedCategoryUrl;

    // 스플래쉬 화면이 완료 됬는지 여부
    public boolean isSplashFinished;


    /**
     * Kept only to pass to logOut when auto login is off.
     */
    private Context context;

    @Inject
    public MainPresenter(Context context) {
        this.context = context;
    }

    /**
     * 로그인 된 사용자 리스트 정보를 리턴 한다
     * @return 로그인 된 사용자 리스트 정보
     */
    public ArrayList<UserInfo> getListServiceInfo() {
        return listServiceInfo;
    }

    /**
     * 로그인 된 사용자 리스트 정보를 저장 한다
     * @param listServiceInfo 로그인 된 사용자 리스트 정보
     */
    public void setListServiceInfo(ArrayList<UserInfo> listServiceInfo) {
        this.listServiceInfo = listServiceInfo;
    }

    /**
     * 현재 사용자가 선택한 사용자 정보를 리턴 한다
     * @return 현재 사용자가 선택한 사용자 정보
     */
    public static UserInfo getSelectedUserInfo() {
        return selectedUserInfo;
    }

    /**
     * Static setter; changing it affects every screen that reads getSelectedUserInfo.
     */
    public static void setSelectedUserInfo(UserInfo selectedUserInfo) {
        MainPresenter.selectedUserInfo = selectedUserInfo;
    }

    /**
     * 메인화면 데이터
     */
    public Main getMainData() {
        return mainData;
    }

    public void setMainData(Main mainData) {
        this.mainData = mainData;
    }

    /**
     * 스플래쉬 화면이 완료 됬는지 여부
     */
    public boolean isSplashFinished() {
        return isSplashFinished;
    }

    public void setSplashFinished(boolean splashFinished) {
        isSplashFinished = splashFinished;
    }

    /**
     * 로그인 되지 않은 경우 데이터를 초기화 한다
     */
    public void updateData() {
        // When logged in, nothing is cleared and stale data stays until replaced.
        if (!SmartMomUtils.isLogin()) {
            setListServiceInfo(null);
            setMainData(null);
        }
    }

    /**
     * 권한 체크
     */
    public void checkPermission() {
        if (isAllowedPermission()) {
            checkLoginState();
        } else {
            // The flag is set before the dialog is shown, so the next call counts permission as
            // allowed even if the user closes the dialog.
            preferenceUtil.putBooleanExtra("PREF_KEY_PERMISSION", true);
            // The login check is skipped on this path; it runs only when permission already counts
            // as allowed.
            view().showPermissionExplanationDialog();
        }
    }




    public void checkNotificationPermission(){
        view().showPermissionNotification();
    }

    /**
     * 권한 허용 여부
     * @return boolean
     */
    public boolean isAllowedPermission() {
        boolean isAllowedPermission = true;

        // 권한 확인이 추가 되어야 하는 경우는 아래 마쉬멜로 이상 버전만임
        isAllowedPermission = !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !preferenceUtil.getBooleanExtra("PREF_KEY_PERMISSION", false));

        return isAllowedPermission;
    }

    /**
     * 자동 로그인이 아닌 경우 로그아웃 처리
     */
    public void checkLoginState() {
        // Without auto login the user is logged out on every check, so each start needs a fresh
        // login.
        if(!SmartMomUtils.isAutoLogin()) {
            SmartMomUtils.logOut(context);
        }
    }

    /**
     * 스토리 메뉴를 사용자가 선택 하고 것이 아닌 다이렉트로 이동하기 할경우 Url 정보를 셋팅 한다
     * @param storySelectedCategoryUrl 선택된 카테고리 Url
     */
    public void setDirectToStoryMenu(String storySelectedCategoryUrl) {
        this.storySelectedCategoryUrl = storySelectedCategoryUrl;
        // 스토리 메뉴로 변경 한다
        setMainMenu(MainMenu.STORY);
    }

    /**
     * 스토리 Url 을 리턴 한다
     * 1. 스토리 카테고리를 사용자가 선택해서 이동 한 경우는 해당 카테고리 Url 을 리턴하며
     * 스토리 리스트 하면에서 공통 Url 을 리턴 한다
     * @return 선택된 스토리 카테고리 Url 또는 보통 스토리 리스트 하면의 공통 Url
     */
    public String getStoryUrl() {
        String storyUrl = null;
        // A stored direct url wins over the common url and is used only once: it is cleared here,
        // so a second call falls back to the common url.
        if(!StringUtils.isNullOrEmpty(storySelectedCategoryUrl)) {
            storyUrl = storySelectedCategoryUrl;
            storySelectedCategoryUrl = null;
        } else {
            CommonUrlResData.CommonUrlRes commonUrl = preferenceUtil.getPrfCommonUrlRes("pref_key_common_url");
            // Returns null when no common url response is stored.
            if (commonUrl != null)
                storyUrl = commonUrl.getWebview_story();
        }
        return storyUrl;
    }

    /**
     * 현재 선택된 메인 메뉴를 리턴 한다
     * @return 메인 메뉴
     */
    public MainMenu getMainMenu() {
        return mainMenu;
    }

    /**
     * 메인 메뉴를 셋팅 한다
     */
    public void setMainMenu(MainMenu mainMenu) {
        // The field is set before the view is told, so the view can read getMainMenu inside the
        // callback.
        this.mainMenu = mainMenu;
        // Passes a null select type; the view must accept null.
        view().onMainMenuChanged(mainMenu, null);
    }

    /**
     * 메인 메뉴를 셋팅 한다
     * @param mainMenu 메뉴
     * @param type 이벤트가 발생하는 곳이 어디인가
     */
    public void setMainMenu(MainMenu mainMenu, MenuSelectType type) {
        // Same as the one-argument form but forwards where the change came from.
        this.mainMenu = mainMenu;
        view().onMainMenuChanged(mainMenu, type);
    }

    public void startStatusEditActivity() {
        view().startStatusEditActivity();
    }
}
