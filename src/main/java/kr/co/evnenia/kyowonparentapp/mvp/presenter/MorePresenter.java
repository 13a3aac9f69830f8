/*
 * Drives the "more" screen: it reads the login, auto-login and push flags from SmartMomUtils and
 * sets them on the attached MoreView, stores the user's auto-login and push choices in
 * preferences, and makes three network calls for the app version, the push flag update and a QR
 * token. Each call subscribes on the IO scheduler, delivers on the main thread, and is wrapped
 * with the view's bind() and injectProgress() transformers. A network failure goes to
 * showNetworkPopup. A response that is not a success goes to showErrorPopup with the server's
 * result code.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.request.PushData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.AppVersionResData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.BaseNetworkVO;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.QRTokenData;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Utils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 더보기 화면의 prsenter
 */

public class MorePresenter extends BasePresenter<MoreView> {

    /**
     * networkApi and preferenceUtil are set by field injection after the constructor returns, so
     * they are still null inside the constructor and can only be used afterwards.
     */
    @Inject
    NetworkApi networkApi;
    @Inject
    PreferenceUtil preferenceUtil;

    /**
     * Used for the app's own package name and version name, the device id, and logout.
     */
    private Context context;

    private boolean isLoginStateChanged = false;

    @Inject
    public MorePresenter(Context context) {
        this.context = context;
    }

    /**
     * Sets all three toggles on the view at once, and each one reads its state fresh from
     * SmartMomUtils, so calling this again after a change brings the view back in line.
     */
    public void setData() {
        checkLogin();
        checkAutoLogin();
        checkPush();
    }

    public void checkLogin() {
        view().setLoginState(SmartMomUtils.isLogin());
    }

    public void checkAutoLogin() {
        view().setAutoLoginState(SmartMomUtils.isAutoLogin());
    }

    public void checkPush() {
        view().setPushState(SmartMomUtils.isPushOn());
    }

    /**
     * Clears the login through SmartMomUtils first, then only asks the view to refresh, leaving it
     * to the view to redraw from the new state.
     */
    public void logout() {
        SmartMomUtils.logOut(context);
        view().setRefresh();
    }

    /**
     * The flag is stored as the string "YES" or "NO", not as a boolean, so true writes "YES" and
     * any reader of pref_key_auto_login must compare strings.
     */
    public void setAutoLoginState(boolean isAutoLogin) {
        if (isAutoLogin) {
            preferenceUtil.putStringExtra("pref_key_auto_login", "YES");
        } else {
            preferenceUtil.putStringExtra("pref_key_auto_login", "NO");
        }
    }

    /**
     * Shows the installed version name, read through Utils for this app's own package, next to the
     * version name the server reports.
     */
    public void requestGetAppVersion() {
        networkApi.getAppVersion(SmartMomUtils.getUrls().getApi_version())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view().bind())
                .compose(view().injectProgress())
                .subscribe(new Subscriber<AppVersionResData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown while showing the popup is swallowed, and the
                        // finally block still prints the original error's stack trace.
                        try {
                            view().showNetworkPopup(e);
                        } catch (Exception ignored) {
                        } finally {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(AppVersionResData data) {
                        data.setResult();

                        if (data.isSuccess()) {
                            AppVersionResData.AppVersionRes resultData = data.getResultData();
                            // A successful response with no result payload shows nothing: no
                            // version info and no error.
                            if(resultData != null) {
                                view().showVersionInfo(Utils.getVersionName(context, context.getPackageName()), resultData.getVersionName());
                            }
                        } else {
                            view().showErrorPopup(data.getResultCode());
                        }
                    }
                });
    }

    /**
     * The preference is written before the request is sent, so the local "YES"/"NO" choice is kept
     * even if the server call fails.
     */
    public void requestPostPushUpdateFlag(boolean isPush) {
        String useYn = isPush? "YES" : "NO";
        preferenceUtil.putStringExtra("pref_key_auto_push", useYn);

        PushData data = new PushData();
        data.setUseYn(useYn);
        data.setDeviceUUid(Utils.getDeviceId(context));
        // If no push key was ever stored under pref_key_push, the key is set to null.
        data.setPushKey(preferenceUtil.getStringExtra("pref_key_push", null));

        networkApi.postUpdatePushFlag(SmartMomUtils.getUrls().getApi_push_flag(), data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view().bind())
                .compose(view().injectProgress())
                .subscribe(new Subscriber<BaseNetworkVO>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            view().showNetworkPopup(e);
                        } catch (Exception ignored) {
                        } finally {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseNetworkVO vo) {
                        vo.setResult();

                        // A success causes no view update; only a failure shows the error popup.
                        if (!vo.isSuccess()) {
                            view().showErrorPopup(vo.getResultCode());
                        }
                    }
                });
    }

    /**
     * url is the page the view will open. The token itself comes from a fixed endpoint that the
     * smartmom.qr.token.url system property can override, and on success url and the returned
     * token go to showQrWeb together.
     */
    public void requestGetQrToken(final String url) {
        networkApi.getQrToken(System.getProperty("smartmom.qr.token.url", "https://qr.learning-service.example/api/kauth.json"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view().bind())
                .compose(view().injectProgress())
                .subscribe(new Subscriber<QRTokenData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            view().showNetworkPopup(e);
                        } catch (Exception ignored) {
                        } finally {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(QRTokenData data) {
                        data.setResult();

                        // the QR token service reports success with result code "1"
                        if ("1".equals(data.getResultCode())) {
                            QRTokenData.QRToken resultData = data.getResultData();
                            if(resultData != null) {
                                view().showQrWeb(url, resultData.getToken());
                            }
                        } else {
                            // Any other result code, null included, is passed unchanged to
                            // showErrorPopup.
                            view().showErrorPopup(data.getResultCode());
                        }
                    }
                });
    }
}
