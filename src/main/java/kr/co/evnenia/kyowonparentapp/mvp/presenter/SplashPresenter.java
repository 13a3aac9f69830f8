/*
 * Runs the splash screen's startup as a numbered chain of steps: network check, auto-login check,
 * common URL fetch, app version check, login service info and main data. Each step either calls
 * stepNext, which bumps the shared counter and dispatches the next step, or hands control to the
 * view through a dialog or callback. Network calls subscribe on the IO scheduler and deliver on
 * the Android main thread, so view calls happen there. attach resets the counter but does not
 * start the chain.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.AppVersionResData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.CommonUrlResData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.MainData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.TmLearnersResData;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Utils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 스플래시 프레젠터
 */
public class SplashPresenter extends BasePresenter<SplashView> {

  private final String TAG = "SplashPresenter";

  /**
   * The ids double as the run order, since stepNext only adds one, so inserting a step means
   * renumbering the ones after it. The common URL step comes before the steps that take endpoints
   * from SmartMomUtils.getUrls().
   */
  private final int STEP_NETWORK = 0;
  private final int STEP_AUTO_LOGIN = 1;
  private final int STEP_COMMON_URL = 2;
  private final int STEP_APP_VERSION = 3;
  private final int STEP_SERVICE_INFO = 4;
  private final int STEP_MAIN_INFO = 5;

  /**
   * Current position in the chain. Only attach and stepNext change it, so a direct stepProcess
   * call leaves it untouched.
   */
  private int step;

  private Context context;

  @Inject
  NetworkApi networkApi;

  @Inject
  PreferenceUtil preferenceUtil;


  @Override
  public void attach(SplashView splashView) {
    super.attach(splashView);
    // Resets to 0 so a reattached view starts again from the network check. Calling stepNext
    // straight after attach would run step 1 and skip that check.
    step = STEP_NETWORK;
    Log.d(TAG, "attach : step = " + step);
  }

  @Inject
  public SplashPresenter(Context context) {
    this.context = context;
  }

  public void stepNext() {
    // The field is incremented before dispatch. For example, from STEP_APP_VERSION (3) the field
    // becomes 4 and requestGetServiceInfo runs.
    stepProcess(++step);
  }

  public int getStep() {
    return step;
  }

  /**
   * The parameter shadows the field, so this method only dispatches. An id outside 0 to 5 matches
   * no case and does nothing.
   */
  public void stepProcess(int step) {
    Log.d(TAG, "stepProcess : step =" + step);
    switch (step) {
      case STEP_NETWORK:
        checkNetwork();
        break;
      case STEP_AUTO_LOGIN:
        checkAutoLogin();
        break;
      case STEP_COMMON_URL:
        requestGetCommonUrl();
        break;
      case STEP_APP_VERSION:
        requestGetAppVersion();
        break;
      case STEP_SERVICE_INFO:
        requestGetServiceInfo();
        break;
      case STEP_MAIN_INFO:
        requestGetMain();
        break;
    }
  }

  /**
   * 네트워크 연결 체크
   */
  private void checkNetwork() {
    Log.d(TAG, "checkNetwork");
    if (Utils.isNetworkConnected(context)) {
      stepNext();
    } else {
      // The chain pauses here, and no step follows until stepProcess or stepNext is called again.
      view().showNetworkCheckDialog();
    }
  }

  /**
   * 자동로그인 체크
   */
  private void checkAutoLogin() {
    Log.d(TAG, "checkAutoLogin");
    // The chain continues either way. When login is not allowed, the saved login state is cleared
    // first.
    if (!SmartMomUtils.isLoginAllowed()) {
      // 자동로그인 차단 여부에 따른 로그인 상태 초기화
      SmartMomUtils.logOut(context);
    }
    stepNext();
  }

  /**
   * 앱 버전 정보 요청
   */
  private void requestGetAppVersion() {
    Log.d(TAG, "requestGetAppVersion");
    networkApi.getAppVersion(SmartMomUtils.getUrls().getApi_version())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(view().bind())
        .subscribe(new Subscriber<AppVersionResData>() {
          @Override public void onCompleted() {
          }

          @Override public void onError(Throwable e) {
            e.printStackTrace();
            // A failed version check does not stop startup: the chain moves on once the popup's
            // listener fires.
            view().showNetworkPopup(e).setOnDialogFragmentListener(() -> stepNext());
          }

          @Override public void onNext(AppVersionResData appVersionResData) {
            // Each handler here calls setResult before reading isSuccess or getResultCode.
            appVersionResData.setResult();
            if (appVersionResData.isSuccess()) {
              AppVersionResData.AppVersionRes appVersionRes = appVersionResData.getResultData();
              if (appVersionRes != null) {
                PackageInfo pi = null;
                // 앱 버전 비교
                boolean isUpdate = false;
                try {
                  pi = context.getPackageManager().
                      getPackageInfo(context.getPackageName(), 0);
                  // Example: installed versionCode 12 with server "13" gives isUpdate true. An
                  // empty or null server code, or a missing package, keeps isUpdate false, and the
                  // chain continues.
                  int current = pi.versionCode;
                  if (!StringUtils.isNullOrEmpty(appVersionRes.getVersionCode())) {
                    isUpdate = (current < Integer.parseInt(appVersionRes.getVersionCode()));
                  }
                } catch (PackageManager.NameNotFoundException e) {
                  e.printStackTrace();
                }
                if (isUpdate) {
                  // The update option is matched case-insensitively, and any other value gives the
                  // optional dialog. Neither update branch calls stepNext, so the chain stops at
                  // the dialog.
                  if ("MANDATORY".equalsIgnoreCase(appVersionRes.getUpdOption())) {
                    view().showMandatoryAppUpdateDialog();
                  } else {
                    view().showOptionalAppUpdateDialog();
                  }
                } else {
                  stepNext();
                }
              } else {
                stepNext();
              }
            } else {
              view().showErrorPopup(appVersionResData.getResultCode())
                      .setOnDialogFragmentListener(() -> stepNext());
            }
          }
        });
  }

  /**
   * URL 정보 요청
   */
  private void requestGetCommonUrl() {
    Log.d(TAG, "requestGetCommonUrl");
    networkApi.getCommonUrl()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(view().bind())
        .subscribe(new Subscriber<CommonUrlResData>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            // Unlike the other steps, both a network error and a failure code here end the app
            // instead of continuing.
            view().showNetworkPopup(e)
                    .setOnDialogFragmentListener(() -> view().appFinish());
          }

          @Override public void onNext(CommonUrlResData commonUrlResData) {
            commonUrlResData.setResult();
            if (commonUrlResData.isSuccess()) {
              // The URLs are stored before stepNext, so every later step runs after they are
              // saved.
              preferenceUtil.putCommonUrlRes("pref_key_common_url",
                  commonUrlResData.getResultData());
              stepNext();
            } else {
              view().showErrorPopup(commonUrlResData.getResultCode())
                      .setOnDialogFragmentListener(() -> view().appFinish());
            }
          }
        });
  }

  /**
   * 로그인 서비스 정보 요청
   */
  public void requestGetServiceInfo() {
    Log.d(TAG, "requestGetServiceInfo");
    // Logged-out users skip the request and go straight to the main data step.
    if (!SmartMomUtils.isLogin()) {
      stepNext();
      return;
    }
    networkApi.getServiceInfo(SmartMomUtils.getUrls().getApi_children(), "M")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(view().bind())
            .subscribe(new Subscriber<TmLearnersResData>() {

              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                e.printStackTrace();
                // Any failure here logs the user out before continuing, so the main data step
                // still runs.
                view().showNetworkPopup(e).setOnDialogFragmentListener(() -> {
                  // 로그아웃
                  SmartMomUtils.logOut(context);
                  stepNext();
                });
              }

              @Override
              public void onNext(TmLearnersResData data) {
                data.setResult();
                if (data.isSuccess()) {
                  view().onCompleteGetServiceInfo(data.getResultData().getUserinfo());
                  stepNext();
                } else {
                  view().showErrorPopup(data.getResultCode()).setOnDialogFragmentListener(() -> {
                    // 로그아웃
                    SmartMomUtils.logOut(context);
                    stepNext();
                  });
                }
              }
            });
  }

  /**
   * 메인데이터 조회 API
   */
  public void requestGetMain() {
    Log.d(TAG, "requestGetMain");
    // This is the last step: it never calls stepNext. It finishes through onCompleteGetMainData,
    // passing null after a network error or a failure code.
    networkApi.getMain(SmartMomUtils.getUrls().getApi_main())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(view().bind())
        .subscribe(new Subscriber<MainData>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            view().showNetworkPopup(e).setOnDialogFragmentListener(() -> view().onCompleteGetMainData(null));
          }

          @Override
          public void onNext(MainData mainData) {
            mainData.setResult();
            if (mainData.isSuccess()) {
              view().onCompleteGetMainData(mainData.getResultData());
            } else {
              view().showErrorPopup(mainData.getResultCode())
                      .setOnDialogFragmentListener(() -> view().onCompleteGetMainData(null));
            }
          }
        });
  }

}
