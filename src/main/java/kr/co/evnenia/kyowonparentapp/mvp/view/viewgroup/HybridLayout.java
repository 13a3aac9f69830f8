/*
 * Hosts web pages in a WebView inside a RelativeLayout, keeping an in-app stack of url/title pages
 * and bridging requests from page JavaScript to the hosting screen. setData stores the service
 * info, then installs the page and chrome clients, the WebView settings and the JavaScript bridge,
 * and finally pushes and loads the first URL. Bridge requests, the back key, resume with refresh
 * and errors all act on the stack held by WebViewHistoryMgr, and every load sends headers built
 * from the selected child info. Events the host must handle (finish, login, logout, titles,
 * dialogs, SSL errors, full-screen video) go out through OnCallBackHybridLayout and are dropped
 * while no callback is set. The host also forwards lifecycle calls to resume, pause, saveState,
 * restoreState and destroy.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.google.gson.Gson;

import kr.co.evnenia.kyowonparentapp.BuildConfig;
import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.LayoutHybridBinding;
import kr.co.evnenia.kyowonparentapp.mvp.config.C;
import kr.co.evnenia.kyowonparentapp.mvp.hybrid.NetUrl;
import kr.co.evnenia.kyowonparentapp.mvp.hybrid.SmartMomJavascriptInterface;
import kr.co.evnenia.kyowonparentapp.mvp.hybrid.SmartMomWebViewChromeClient;
import kr.co.evnenia.kyowonparentapp.mvp.hybrid.SmartMomWebViewClient;
import kr.co.evnenia.kyowonparentapp.mvp.hybrid.VideoEnabledWebChromeClient;
import kr.co.evnenia.kyowonparentapp.mvp.hybrid.utils.WebViewHistoryMgr;
import kr.co.evnenia.kyowonparentapp.mvp.hybrid.vo.request.LoginSuccess;
import kr.co.evnenia.kyowonparentapp.mvp.hybrid.vo.result.PopupBigData;
import kr.co.evnenia.kyowonparentapp.mvp.hybrid.vo.result.StackData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.ServiceInfo;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Pref;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;

public class HybridLayout extends RelativeLayout{

    private final String TAG = HybridLayout.class.getSimpleName();
    private LayoutHybridBinding binding;
    private Context context;
    /**
     * Supplies the selected child info for request headers and is passed on to full popup screens;
     * when null, an empty string is used instead.
     */
    public ServiceInfo serviceInfo;
    /**
     * Receives every outward event; each call site checks it for null, so events raised before it
     * is set are lost.
     */
    private OnCallBackHybridLayout onCallBackHybridLayout;
    /**
     * The url/title stack whose top decides what backPressed, resume(true) and
     * removeStackAndLoadUrl load.
     */
    private WebViewHistoryMgr webViewHistoryMgr;
    /**
     * Stays null until setData runs, so a back press before then skips the full-screen check and
     * the stack and goes straight to onFinish.
     */
    private SmartMomWebViewChromeClient mWebChromeClient;

    public HybridLayout(Context context) {
        super(context);
        init(context);
    }

    public HybridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this layout makes the inflated views its children; every other method
        // reaches them through binding.
        binding = LayoutHybridBinding.inflate(inflater, this, true);
        webViewHistoryMgr = WebViewHistoryMgr.getInstance();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding.webview.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // The key-up of BACK is consumed without acting, so each press runs backPressed
                // once (on the down event) and neither half of the press reaches other handlers.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    backPressed();
                    return true;
                }

                // Every key other than BACK goes on to the WebView's own handling.
                return false;
            }
        });
    }

    public void setOnCallBackHybridLayout(OnCallBackHybridLayout onCallBackHybridLayout) {
        this.onCallBackHybridLayout = onCallBackHybridLayout;
    }

    /**
     * Writes the WebView's navigation state back from a Bundle the host saved earlier with
     * saveState.
     */
    public void restoreState(Bundle bundle) {
        if (binding.webview != null) {
            binding.webview.restoreState(bundle);
        }
    }

    public void saveState(Bundle bundle) {
        if (binding.webview != null) {
            binding.webview.saveState(bundle);
        }
    }

    /**
     * With isRefresh the current stack top is reloaded with fresh headers before the WebView
     * resumes; pauseTimers and resumeTimers act on all WebViews in the process, not just this one.
     */
    public void resume(boolean isRefresh) {
        if (binding.webview != null) {

            if(isRefresh) {
                Log.d(TAG, "reload");
                binding.webview.loadUrl(webViewHistoryMgr.getLastStackUrl(), new NetUrl().getWebViewHeader(context, getSelectedChildInfo()));
            }

            binding.webview.onResume();
            binding.webview.resumeTimers();
        }
    }

    public void pause() {
        if (binding.webview != null) {
            binding.webview.onPause();
            binding.webview.pauseTimers();
        }
    }

    /**
     * Clients are detached before destroy so no page or chrome callbacks reach this layout
     * afterwards; binding is then cleared, and every other method dereferences binding, so the
     * layout must not be used after this call.
     */
    public void destroy() {
        if (binding.webview != null) {
            binding.webview.stopLoading();
            binding.webview.setWebViewClient(null);
            binding.webview.setWebChromeClient(null);
            binding.webview.destroy();
            binding = null;
        }
    }

    /**
     * The chrome client is asked first; if it did not handle the press and the stack holds more
     * than one page, the top is popped and the new top loaded, e.g. stack [A, B] pops B and loads
     * A, while stack [A] falls through to onFinish.
     */
    public void backPressed() {
        Log.d(TAG, "backPressed");

        if(mWebChromeClient != null && !mWebChromeClient.onBackPressed()) {
            if(webViewHistoryMgr != null && webViewHistoryMgr.getStackSize() > 1) {
                webViewHistoryMgr.removeLastStack();
                binding.webview.loadUrl(webViewHistoryMgr.getLastStackUrl(), new NetUrl().getWebViewHeader(context, getSelectedChildInfo()));
                return;
            }
        } else if(mWebChromeClient != null) {
            // the chrome client has left full screen: the screen stays
            return;
        }

        //finish
        if(onCallBackHybridLayout != null) {
            onCallBackHybridLayout.onFinish();
        }
    }

    /**
     * serviceInfo is assigned before setWebViewSettings because the new client and the first
     * request headers read the selected child info from it.
     */
    public void setData(String url, String title, ServiceInfo serviceInfo) {
        Log.d(TAG, "setData");
        Log.d(TAG, "- url =" + url);
        Log.d(TAG, "- title = " + title);
        Log.d(TAG, (serviceInfo != null) ?  new Gson().toJson(serviceInfo) : "ServiceInfo data is null...");
        this.serviceInfo = serviceInfo;
        setWebViewSettings(url, title);
    }

    /**
     * Returning "" instead of null gives the page client and the headers a non-null value when no
     * service info was set.
     */
    private String getSelectedChildInfo() {
        if(serviceInfo != null)
            return serviceInfo.getSelectedChildInfo();
        else
            return "";
    }

    /**
     * Each call creates fresh clients and registers the bridge again, then pushes and loads url.
     */
    private void setWebViewSettings(String url, String title) {
        Log.d(TAG, "setWebViewSettings");
        SmartMomWebViewClient webViewClient = new SmartMomWebViewClient(context);
        webViewClient.setOnCallBackWebViewClientListener(onCallBackWebViewClientListener);
        webViewClient.setSelectedChildInfo(getSelectedChildInfo());
        binding.webview.setWebViewClient(webViewClient);

        // The chrome client gets the video and non-video containers so it can swap in full-screen
        // video, and routes JavaScript alert and confirm dialogs to onJsAlertCallback.
        mWebChromeClient = new SmartMomWebViewChromeClient(binding.nonVideoLayout, binding.videoLayout,  null, binding.webview);
        mWebChromeClient.setOnJsAlertCallback(onJsAlertCallback);
        mWebChromeClient.setOnToggledFullscreen(onVideoViewFullScreenCallbackListener);
        binding.webview.setWebChromeClient(mWebChromeClient);

        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true); //자바스크립트 허용

        webSettings.setLoadWithOverviewMode(true); // 화면 크기에 맞게 로드
        webSettings.setUseWideViewPort(true); // viewport 메타태그 허용 여부
        webSettings.setBuiltInZoomControls(true); // 화면 줌 허용 여부
        webSettings.setDisplayZoomControls(false); // 줌 컨트롤 표시 여부
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 자바스크립트 새창 허용여부
        // Pages are always fetched from the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // setWebContentsDebuggingEnabled is static and applies to every WebView in the app, here
        // only in debug builds.
        binding.webview.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
        // Lets media in the page start playing without a tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // 자바스크립트 브릿지 등록
        binding.webview.addJavascriptInterface(new SmartMomJavascriptInterface(context, onCallBackJavascriptInterface), NetUrl.WEBVIEW_INJECTED_OBJECT);

        // The bridge is registered before this first load, because WebView injects an interface
        // object only on the next page load.
        addStackAndLoadUrl(url, title);
    }

    /**
     * The page is pushed before loading so the stack top already matches the page being loaded
     * when resume or backPressed reads it.
     */
    private void addStackAndLoadUrl(String url, String title) {
        Log.d(TAG, "addStackAndLoadUrl : " + url);
        webViewHistoryMgr.addStack(new PopupBigData(url, title));
        binding.webview.loadUrl(url, new NetUrl().getWebViewHeader(context, getSelectedChildInfo()));
    }

    /**
     * Removes the given URL and loads whatever is now on top; if that top URL is null or empty,
     * e.g. after removing the only page, the host is told to finish instead.
     */
    private void removeStackAndLoadUrl(String url) {
        Log.d(TAG, "removeStackAndLoadUrl : " + url);
        webViewHistoryMgr.removeStack(url);
        String lastUrl = webViewHistoryMgr.getLastStackUrl();
        if (!StringUtils.isNullOrEmpty(lastUrl)) {
            binding.webview.loadUrl(lastUrl, new NetUrl().getWebViewHeader(context, getSelectedChildInfo()));
        } else {
            //finish
            if(onCallBackHybridLayout != null) {
                onCallBackHybridLayout.onFinish();
            }
        }
    }

    /**
     * Dispatches bridge requests by type code; each case that reads obj checks its class first, so
     * a payload of the wrong type is ignored.
     */
    private SmartMomJavascriptInterface.OnCallBackJavascriptInterface onCallBackJavascriptInterface = new SmartMomJavascriptInterface.OnCallBackJavascriptInterface() {
        @Override
        public void onCallBack(int type, Object obj) {
            switch (type) {
                case SmartMomJavascriptInterface.ADD_VIEW :                 // webview 스텍 추가
                {
                    if(obj != null && obj instanceof PopupBigData) {
                        PopupBigData popupBigData = (PopupBigData) obj;
                        // Pushes the new page onto this layout's own stack and loads it in place.
                        addStackAndLoadUrl(popupBigData.getUrl(), popupBigData.getTitle());
                    }
                }
                    break;
                case SmartMomJavascriptInterface.KIDS :                     // 도란도란 팝업
                {
                    // Opens the full popup screen with no URL, only a title and the DORAN_MAIN
                    // type.
                    SmartMomUtils.goToFullPopUpActivity(context, null, context.getString(R.string.dorandoran), serviceInfo, FullPopUpPresenter.FullPopUpType.DORAN_MAIN);
                }
                    break;
                case SmartMomJavascriptInterface.MENU :                // 앱 종료
                {
                    if(obj != null && obj instanceof Integer) {
                        // Only the integer C.MENU_FINISH leads to onAppFinish; any other value
                        // does nothing.
                        if((int)obj == C.MENU_FINISH) {
                            if(onCallBackHybridLayout != null) {
                                onCallBackHybridLayout.onAppFinish();
                            }
                        }
                    }
                }
                    break;
                case SmartMomJavascriptInterface.POP_VIEW :                      // hybridLayout 사용하기 팝업
                {
                    if(obj != null && obj instanceof PopupBigData) {
                        PopupBigData popupBigData = (PopupBigData) obj;
                        // Opens a separate full popup screen of type HYBRID with the given page;
                        // this layout's stack is left unchanged.
                        SmartMomUtils.goToFullPopUpActivity(context, popupBigData.getUrl(), popupBigData.getTitle(), serviceInfo, FullPopUpPresenter.FullPopUpType.HYBRID);
                    }
                }
                    break;
                case SmartMomJavascriptInterface.REMOVE_VIEW :              // webview 스텍 제거
                {
                    if(obj != null && obj instanceof StackData) {
                        StackData stackData = (StackData) obj;
                        // Only the URL of the StackData is used; the page shown next is whatever
                        // removeStackAndLoadUrl finds on top.
                        removeStackAndLoadUrl(stackData.getUrl());
                    }
                }
                    break;
                case SmartMomJavascriptInterface.FINISH :                    // finish
                {
                    if(onCallBackHybridLayout != null) {
                        onCallBackHybridLayout.onFinish();
                    }
                }
                    break;
                case SmartMomJavascriptInterface.RELOAD :                    // finish and reload parent
                {
                    if(onCallBackHybridLayout != null) {
                        onCallBackHybridLayout.onFinishAndReload();
                    }
                }
                    break;
                case SmartMomJavascriptInterface.FINISH_AND_POP_VIEW :           // webview 스텍 제거 및 url 변경
                {
                    if(obj != null && obj instanceof PopupBigData) {
                        PopupBigData popupBigData = (PopupBigData) obj;
                        if(onCallBackHybridLayout != null) {
                            // The host decides what to show; this layout neither changes its stack
                            // nor loads anything here.
                            onCallBackHybridLayout.onFinishAndPop(popupBigData.getUrl(), popupBigData.getTitle());
                        }
                    }
                }
                    break;
                case SmartMomJavascriptInterface.LOGOUT :             // 로그아웃
                {
                    if(onCallBackHybridLayout != null) {
                        onCallBackHybridLayout.onLogOut();
                    }
                }
                    break;
                case SmartMomJavascriptInterface.LOGIN :              // 로그인 화면 이동
                {
                    SmartMomUtils.showLoginView(context);
                }
                    break;
                case SmartMomJavascriptInterface.LOGIN_SUCCESS:          // app 로그인 처리 - 로그인 정보 저장
                {
                    if(obj != null && obj instanceof LoginSuccess) {
                        LoginSuccess loginSuccess = (LoginSuccess) obj;

                        //명시적으로  set
                        String json = new Gson().toJson(loginSuccess);
                        Pref.setPrefString(context, "pref_key_login_user_data", json);
                        Pref.setPrefString(context, "pref_key_login_user_id", loginSuccess.getUserid());
                        Pref.setPrefString(context, "pref_key_login_user_nm", loginSuccess.getUsernm());
                        Pref.setPrefString(context, "pref_key_login_user_no", loginSuccess.getUserno());
                        Pref.setPrefString(context, "pref_key_evnenia_user_no", loginSuccess.getEvneniaUserno());
                        Pref.setPrefString(context, "pref_key_auto_login", loginSuccess.getAutoLoginYn());
                        Pref.setPrefString(context, "pref_key_user_id_save", loginSuccess.getEmailSaveYn());
                        Pref.setPrefString(context, "pref_key_login_user_info", loginSuccess.getData());

                        // 로그인 완료 알림
                        if(onCallBackHybridLayout != null) {
                            onCallBackHybridLayout.onLogIn();
                        }

                    }
                }
                    break;
                case SmartMomJavascriptInterface.OPEN_BROWSER:   // 외부 브라우저 열기
                {
                    if(obj != null && obj instanceof String) {
                        String url = (String) obj;

                        Uri uri = Uri.parse(url);
                        if (!url.startsWith("http://") && !url.startsWith("https://")){
                            uri = Uri.parse("http://" + url);
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setDataAndType(uri, "text/html");
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is
                        // not an Activity; if no app can handle the intent, startActivity throws
                        // ActivityNotFoundException, which is not caught here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                    }

                }
                    break;
                case SmartMomJavascriptInterface.TITLE_CHANGED:   // 타이틀 변경
                {
                    if(obj != null && obj instanceof PopupBigData) {
                        PopupBigData popupBigData = (PopupBigData) obj;
                        if(onCallBackHybridLayout != null) {
                            // Only the title of the payload is forwarded; the url is not used.
                            onCallBackHybridLayout.onTitleChanged(popupBigData.getTitle());
                        }
                    }
                }
                break;
            }
        }
    };

    /**
     * The host receives the JsResult and must call confirm or cancel on it, since the page waits
     * on that result before it continues.
     */
    private SmartMomWebViewChromeClient.OnJsAlertCallback onJsAlertCallback = new SmartMomWebViewChromeClient.OnJsAlertCallback() {
        @Override
        public void onJsAlert(String message, JsResult jsResult) {
            if(onCallBackHybridLayout != null) {
                onCallBackHybridLayout.show1ButtonAlertDialog(message, jsResult);
            }
        }

        @Override
        public void onJsConfirm(String message, JsResult jsResult) {
            if(onCallBackHybridLayout != null) {
                onCallBackHybridLayout.show2ButtonAlertDialog(message, jsResult);
            }
        }
    };

    private SmartMomWebViewClient.OnCallBackWebViewClientListener onCallBackWebViewClientListener = new SmartMomWebViewClient.OnCallBackWebViewClientListener() {
        @Override
        public void onReceivedSslError(SslErrorHandler handler, int error) {
            if(onCallBackHybridLayout != null) {
                onCallBackHybridLayout.onReceivedSslError(handler, error);
            }
        }

        @Override
        public void onPageLoadStarted() {
            // Start and finish map to onPageLoad(true) and onPageLoad(false), which the host can
            // use to show and hide a loading indicator.
            if(onCallBackHybridLayout != null) {
                onCallBackHybridLayout.onPageLoad(true);
            }
        }

        @Override
        public void onPageLoadFinished(String url) {
            if(onCallBackHybridLayout != null) {
                onCallBackHybridLayout.onPageLoad(false);
            }
            // The title is looked up in the history manager by the finished URL, and onViewChanged
            // fires only when that title is non-empty.
            String title = webViewHistoryMgr.getTitle(url);
            if(!StringUtils.isNullOrEmpty(title))
                if(onCallBackHybridLayout != null) {
                    onCallBackHybridLayout.onViewChanged(title);
                }
        }

        @Override
        public void onReceivedError(int errorCode) {
            // Timeouts get their own message, host-lookup and connect failures share the
            // not-connected message, and every other code gets the generic network message.
            switch (errorCode) {
                case WebViewClient.ERROR_TIMEOUT:
                    setWarningErrorData(getResources().getString(R.string.error_network_timeout));
                    break;
                case WebViewClient.ERROR_HOST_LOOKUP:
                    setWarningErrorData(getResources().getString(R.string.error_network_not_connected));
                    break;
                case WebViewClient.ERROR_CONNECT:
                    setWarningErrorData(getResources().getString(R.string.error_network_not_connected));
                    break;
                default:
                    setWarningErrorData(getResources().getString(R.string.error_network));
                    break;
            }
        }
    };

    private VideoEnabledWebChromeClient.ToggledFullscreenCallback onVideoViewFullScreenCallbackListener = new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
        @Override
        public void toggledFullscreen(boolean fullscreen) {
            // Casting context to Activity requires this layout to be created with an Activity
            // context; a different Context throws ClassCastException on the first toggle.
            WindowManager.LayoutParams attrs = ((Activity) context).getWindow().getAttributes();
            // Entering full screen forces landscape, sets the full-screen and keep-screen-on
            // window flags and dims the system bars; leaving clears the same flags and forces
            // portrait.
            if (fullscreen) {
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
            ((Activity) context).getWindow().setAttributes(attrs);

            if(onCallBackHybridLayout != null) {
                onCallBackHybridLayout.onVideoFullScreen(fullscreen);
            }
        }
    };

    /**
     * Hides both video containers behind the warning view and shows the given message with a retry
     * button.
     */
    private void setWarningErrorData(String errorMsg) {
        binding.layoutWarning.setVisibility(View.VISIBLE);
        binding.videoLayout.setVisibility(View.GONE);
        binding.nonVideoLayout.setVisibility(View.GONE);
        binding.layoutWarning.setImgResourceId(R.drawable.img_network_error);
        binding.layoutWarning.setContentTxt(errorMsg);
        binding.layoutWarning.setRedButton(getResources().getString(R.string.dialog_btn_retry), new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reloads the WebView's current page and shows the containers again without
                // touching the history stack.
                binding.webview.reload();
                binding.layoutWarning.setVisibility(View.GONE);
                binding.videoLayout.setVisibility(View.VISIBLE);
                binding.nonVideoLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Callbacks the host implements; every method is called only when a callback has been set
     * through setOnCallBackHybridLayout.
     */
    public interface OnCallBackHybridLayout {
        void onFinish();
        void onFinishAndReload();
        void onAppFinish();
        void onFinishAndPop(String url, String title);
        void onPageLoad(boolean isLoading);
        void onViewChanged(String title);
        void onTitleChanged(String title);
        void onReceivedSslError(SslErrorHandler handler, int error);
        void onLogOut();
        void onLogIn();
        void onVideoFullScreen(boolean fullscreen);
        void show1ButtonAlertDialog(String message, JsResult jsResult);
        void show2ButtonAlertDialog(String message, JsResult jsResult);
    }
}
