/*
 * Hosts the main screen: a splash area shown first, then a top bar, a bottom menu and a content
 * area whose fragment follows the menu held by MainPresenter. Clicks from the top and bottom
 * fragments, and callbacks from the splash, home and hybrid fragments, are handed to
 * MainPresenter, which answers through MainView callbacks such as onMainMenuChanged, where the
 * content fragment is built and swapped in. FcmPresenter handles device registration, the
 * notification channel and incoming notification data on each resume. init runs after the layout
 * is inflated and before any presenter call, because it attaches both presenters and wires the
 * fragment listeners. The splash-finished flag and the current menu survive recreation through the
 * saved state bundle.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.ActivityMainBinding;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment;
import kr.co.evnenia.kyowonparentapp.mvp.config.C;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.Main;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FcmPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FcmView;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter.MainMenu;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter.MenuSelectType;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainView;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.StatusEditPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.PermissionDialogFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.SplashFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.CommonHybridFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.HomeFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.MainBottomFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.MainTopFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.MoreFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.StatusFragment;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class MainActivity extends BaseMvpActivity implements MainView, FcmView {
    private final String TAG = MainActivity.class.getSimpleName();

    /**
     * Bundle keys under which onSaveInstanceState stores the splash flag and the current menu;
     * onCreate reads them back with the same keys.
     */
    private final String STATE_SPLASH = "isSplashFinished";
    private final String STATE_MENU = "currentMenu";

    private ActivityMainBinding binding;
    private Context context;
    private SplashFragment splashFragment;

    private MainTopFragment mainTopFragment;
    private MainBottomFragment mainBottomFragment;

    @Inject
    MainPresenter mainPresenter;

    @Inject
    FcmPresenter fcmPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and before inflation, so every view is built
        // with it.
        setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // init attaches the presenters, so it has to run before the restored menu is handed to
        // mainPresenter below.
        init();

        if(savedInstanceState != null){
            Log.d(TAG, "- savedInstanceState is exist.");
            // A missing splash entry reads as false, Bundle.getBoolean's default, so a bundle
            // without it is treated as splash not finished.
            mainPresenter.isSplashFinished = savedInstanceState.getBoolean(STATE_SPLASH);

            // The menu was stored with putSerializable; if the key is absent the value is null and
            // HOME is used instead.
            MainMenu mainMenu = (MainMenu) savedInstanceState.get(STATE_MENU);
            if(mainMenu == null){
                mainMenu = MainMenu.HOME;
            }

            mainPresenter.setMainMenu(mainMenu);
        }
    }

    /**
     * Puts the screen in its pre-splash state: splash background colour, only the splash container
     * visible, top and bottom containers hidden until setSplashCompleteView shows them. It then
     * finds the three fragments declared in the layout and registers this activity's listener on
     * each one that exists.
     */
    public void init(){
        context = this;
        // Presenters are attached first so callbacks from the listeners registered below can reach
        // them.
        mainPresenter.attach(this);
        fcmPresenter.attach(this);

        binding.layoutMainContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EC4738));
        binding.layoutContainerSplash.setVisibility(View.VISIBLE);
        binding.layoutContainerTop.setVisibility(View.GONE);
        binding.layoutContainerBottom.setVisibility(View.GONE);

        mainTopFragment = (MainTopFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentTop);
        if(mainTopFragment != null){
            mainTopFragment.setMainTopClickListener(onMainTopClickListener);
        }

        mainBottomFragment = (MainBottomFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentBottom);
        if(mainBottomFragment != null){
            mainBottomFragment.setMainBottomMenuClickListener(onMainBottomMenuClickListener);
        }

        splashFragment = (SplashFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentSplash);

        if(splashFragment != null){
            splashFragment.setOnSplashCallBackListener(onSplashCallBackListener);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        Log.d(TAG, "onStart");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        Log.d(TAG, "onRestoreInstanceState");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");

        // This runs on every resume, so registration and channel creation are attempted again each
        // time the activity returns while the presenter still reports them as missing;
        // checkNotificationData then runs unconditionally.
        if(!fcmPresenter.isDeviceRegistered()){
            // Device를 등록하지 않은 경우 등록 요청
            fcmPresenter.requestRegisterDevice();
        }

        if(!fcmPresenter.isNotificationChannelRegistered()){
            fcmPresenter.createNotificationChannel();  // 채널 등록
        }

        fcmPresenter.checkNotificationData(); // 넘어온 데이터 있는지 체크

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState");

        // Saves exactly what onCreate restores; the menu enum goes in as a Serializable.
        outState.putBoolean(STATE_SPLASH, mainPresenter.isSplashFinished);
        outState.putSerializable(STATE_MENU, mainPresenter.getMainMenu());

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // C.RESULT_HOME is what StatusEditActivity sets from its home button, and it sends the
        // main screen back to HOME. C.RESULT_RELOAD refreshes the current content: a hybrid page
        // reloads, a status page updates, and any other fragment is left as it is. Other result
        // codes are ignored.
        if(resultCode == C.RESULT_HOME){
            mainPresenter.setMainMenu(MainMenu.HOME);

        } else if(resultCode == C.RESULT_RELOAD){
            if(this.currentFragment != null  && this.currentFragment instanceof CommonHybridFragment){
                ((CommonHybridFragment)this.currentFragment).reload();

            } else if(this.currentFragment != null && this.currentFragment instanceof StatusFragment){
                ((StatusFragment)this.currentFragment).update();
            }
        }
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void onMainMenuChange(MainPresenter.MainMenu mainMenu) {
        mainPresenter.setMainMenu(mainMenu);
    }

    @Override
    public void onLoginStateChanged() {
        // After a login change the presenter refreshes its data; only when the user is now logged
        // in is the user info registered for push and the top bar's edit button shown.
        mainPresenter.updateData();
        Log.e(TAG, "onResume :: isLoginStateChanged("  + isLoginStateChanged + ")");

        if(SmartMomUtils.isLogin()){
            fcmPresenter.requestRegisterUserInfo();
            mainTopFragment.showEditButton();
        }
    }

    @Override
    public void onPushTokenUpdate(String token) {
        Log.d(TAG, "onPushTokenUpdate");
        fcmPresenter.updatePushToken(token);
    }

    /**
     * Shows a dialog that touches outside cannot dismiss; its confirm button opens
     * AppPermissionActivity for a result under C.REQUEST_PERMISSION.
     */
    @Override
    public void showPermissionExplanationDialog() {
        PermissionDialogFragment dialogFragment = new PermissionDialogFragment();

        dialogFragment.setButton(null, null, getString(R.string.dialog_btn_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 권한 화면 이동
                Intent moveIntent = new Intent(MainActivity.this, AppPermissionActivity.class);
                startActivityForResult(moveIntent, C.REQUEST_PERMISSION);
            }
        });

        dialogFragment.setIsCanceledTouchOutSide(false);

        dialogFragment.show(getSupportFragmentManager(), PermissionDialogFragment.TAG);
    }

    @Override
    public void showPermissionNotification() {
        // Only on TIRAMISU and later, where POST_NOTIFICATIONS is a runtime permission, is the
        // permission requested directly; when the system says a rationale should be shown, no
        // request is made here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                String[] permList = {
                        Manifest.permission.POST_NOTIFICATIONS
                };
                ActivityCompat.requestPermissions(this, permList, 10);
            }
        }
    }

    /**
     * Switches to the normal layout: top and bottom bars appear, and the background becomes black
     * on releases newer than UPSIDE_DOWN_CAKE and white otherwise. The splash container stays
     * visible until the timer in onSplashLastAnimationCalled hides it.
     */
    @Override
    public void setSplashCompleteView() {
        binding.layoutContainerTop.setVisibility(View.VISIBLE);
        binding.layoutContainerBottom.setVisibility(View.VISIBLE);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            binding.layoutMainContainer.setBackgroundColor(Color.BLACK);
        } else {
            binding.layoutMainContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * The logo returns to HOME; the edit button is passed on to the presenter's
     * startStatusEditActivity.
     */
    private MainTopFragment.OnMainTopClickListener onMainTopClickListener = new MainTopFragment.OnMainTopClickListener() {
        @Override
        public void onClickLogo() {
            mainPresenter.setMainMenu(MainMenu.HOME);
        }

        @Override
        public void onClickEdit() {
            mainPresenter.startStatusEditActivity();
        }
    };

    /**
     * Bottom menu selections are tagged BOTTOM so that onMainMenuChanged does not push the same
     * selection back into the bottom bar. refreshMenu only updates the current fragment and leaves
     * the menu unchanged.
     */
    private MainBottomFragment.OnMainBottomMenuClickListener onMainBottomMenuClickListener = new MainBottomFragment.OnMainBottomMenuClickListener() {
        @Override
        public void onHomeClick() {
            Log.d(TAG, "OnMainBottomMenuClickListener : onHomeClick");
            mainPresenter.setMainMenu(MainMenu.HOME, MainPresenter.MenuSelectType.BOTTOM);
        }

        @Override
        public void onStatusClick() {
            Log.d(TAG, "OnMainBottomMenuClickListener : onStatusClick");
            mainPresenter.setMainMenu(MainMenu.STATUS, MainPresenter.MenuSelectType.BOTTOM);
        }

        @Override
        public void onStoryClick() {
            Log.d(TAG, "OnMainBottomMenuClickListener : onStoryClick");
            mainPresenter.setMainMenu(MainMenu.STORY, MainPresenter.MenuSelectType.BOTTOM);
        }

        @Override
        public void onMoreClick() {
            Log.d(TAG, "OnMainBottomMenuClickListener : onMoreClick");
            mainPresenter.setMainMenu(MainMenu.MORE, MainPresenter.MenuSelectType.BOTTOM);
        }

        @Override
        public void refreshMenu() {
            Log.d(TAG, "OnMainBottomMenuClickListener : refreshMenu");

            if(MainActivity.this.currentFragment != null){
                MainActivity.this.currentFragment.update();
            }
        }
    };


    /**
     * The first two callbacks store the loaded service list and main data in the presenter, where
     * onMainMenuChanged reads them when it builds the HOME fragment.
     */
    private SplashFragment.OnSplashCallBackListener onSplashCallBackListener = new SplashFragment.OnSplashCallBackListener() {
        @Override
        public void setServiceInfo(ArrayList<UserInfo> listServiceInfo) {
            mainPresenter.setListServiceInfo(listServiceInfo);
        }

        @Override
        public void setMainData(Main mainData) {
            mainPresenter.setMainData(mainData);
        }

        @Override
        public void onSplashLastAnimationCalled() {
            // The flag is set and HOME selected before the layout switches. The splash container
            // is hidden one second later, and only then do the permission checks run, so their
            // dialogs appear after the splash is gone.
            mainPresenter.isSplashFinished = true;
            mainPresenter.setMainMenu(MainMenu.HOME);

            setSplashCompleteView();

            // The timer subscription is added to the inherited subscriptions; its single tick is
            // observed on the main thread because the handler changes views.
            subscriptions.add(
                    Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .onBackpressureBuffer() // Backpressure
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(Long aLong) {
                                binding.layoutContainerSplash.setVisibility(View.GONE);

                                mainPresenter.checkPermission();
                                mainPresenter.checkNotificationPermission();
                            }
                        })
            );
        }
    };


    /**
     * Keeps the presenter's data in step with what the home screen loads or selects. The selected
     * user goes through a static MainPresenter method, so it is held at class level and read back
     * the same way when HOME is rebuilt.
     */
    private HomeFragment.OnCallBackHomeFragmentListener onCallBackHomeFragmentListener = new HomeFragment.OnCallBackHomeFragmentListener(){
        @Override
        public void setSelectedUserInfoData(UserInfo selectedUserInfo) {
            MainPresenter.setSelectedUserInfo(selectedUserInfo);
        }

        @Override
        public void setServiceInfoDataUpdate(ArrayList<UserInfo> listServiceInfo) {
            mainPresenter.setListServiceInfo(listServiceInfo);
        }

        @Override
        public void setMainDataUpdate(Main mainData) {
            mainPresenter.setMainData(mainData);
        }

        @Override
        public void setMenuChangeToStory(String url) {
            Log.d(TAG, "OnCallBackHomeFragmentListener : setMenuChangeToStory");
            mainPresenter.setDirectToStoryMenu(url);
        }
    };

    /**
     * Only onFinish acts, by delegating to the inherited askFinish; the other hybrid events are
     * ignored on the main screen.
     */
    private CommonHybridFragment.OnCallBackHybridFragmentListener onCallBackHybridFragmentListener = new CommonHybridFragment.OnCallBackHybridFragmentListener() {
        @Override
        public void onFinish() {
            MainActivity.this.askFinish();
        }

        @Override
        public void onFinishAndReload() {
            // 하지않음
        }

        @Override
        public void onFinishAndPop(String resultIntent, String resultData) {
            // 하지않음
        }

        @Override
        public void onViewChanged(String viewType) {
            // 하지않음
        }

        @Override
        public void onVideoFullScreen(boolean fullScreening) {
            // 하지않음
        }

        @Override
        public void onTitleChanged(String title) {
            // 하지않음
        }
    };

    /**
     * Builds a new content fragment on every menu change, then syncs the top bar and the bottom
     * bar. The bottom bar is skipped when the change came from it, since it already shows that
     * selection.
     */
    @Override
    public void onMainMenuChanged(MainMenu mainMenu, MenuSelectType menuSelectType) {    // callback from presenter
        Log.d(TAG, "onMainMenuChanged");

        BaseMvpFragment baseMvpFragment = null;

        switch (mainMenu){
            case HOME :
                // Main data reaches HomeFragment as a Gson JSON string, or as null while the
                // presenter holds none.
                String mainDataJson = mainPresenter.getMainData() == null ? null : new Gson().toJson(mainPresenter.getMainData());

                HomeFragment homeFragment = HomeFragment.getInstance(mainPresenter.getListServiceInfo(), MainPresenter.getSelectedUserInfo(), mainDataJson);
                homeFragment.setOnCallBackHomeFragmentListener(onCallBackHomeFragmentListener);

                baseMvpFragment = homeFragment;
                break;

            case STATUS :
                baseMvpFragment = new StatusFragment();
                break;

            case STORY :
                Bundle bundle = new Bundle();
                // The story page is a hybrid fragment that gets the presenter's story URL under
                // the INTENT_KEY_URL key.
                bundle.putString("INTENT_KEY_URL", mainPresenter.getStoryUrl());

                CommonHybridFragment commonHybridFragment = CommonHybridFragment.getInstance(bundle);
                commonHybridFragment.setOnCallBackHybridFragmentListener(onCallBackHybridFragmentListener);
                baseMvpFragment = commonHybridFragment;
                break;

            case MORE :
                baseMvpFragment = new MoreFragment();
                break;
        }

        // baseMvpFragment stays null only for a menu value that no case covers; the content is
        // then left unchanged, but the bars are still updated.
        if(baseMvpFragment != null){
            onCallFragment(R.id.layoutContent, baseMvpFragment, "rootfragment");
        }

        if(mainTopFragment != null){
            mainTopFragment.setMainMenuChanged(mainMenu);
        }

        if(menuSelectType != MenuSelectType.BOTTOM && mainBottomFragment != null){
            mainBottomFragment.setMainMenuChanged(mainMenu);
        }
    }

    @Override
    public void startStatusEditActivity() {
        // Opens the edit screen in LEARNER mode with the learner-management title.
        // StatusEditActivity reads both extras by these keys, and if it returns RESULT_HOME,
        // onActivityResult handles it.
        Intent intent = new Intent(context, StatusEditActivity.class);

        intent.putExtra("INTENT_KEY_STATUS_EDIT_TYPE", StatusEditPresenter.StatusEditType.LEARNER);
        intent.putExtra("INTENT_KEY_TITLE", getString(R.string.title_learner_manage));

        startActivityForResult(intent, 1000);
    }
}
