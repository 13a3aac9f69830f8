/*
 * Extends the video-capable chrome client so JavaScript alert and confirm dialogs can go to a
 * registered callback instead of the default WebView dialogs. When a callback is set, both hooks
 * hand it the message and the JsResult and return true. The callback must then confirm or cancel
 * that result itself.
 */
package kr.co.evnenia.kyowonparentapp.mvp.hybrid;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;

import kr.co.evnenia.kyowonparentapp.mvp.view.widget.VideoEnabledWebView;

public class SmartMomWebViewChromeClient extends VideoEnabledWebChromeClient {

    private OnJsAlertCallback onJsAlertCallback;

    public interface OnJsAlertCallback {
        void onJsAlert(String message, JsResult result);
        void onJsConfirm(String message, final JsResult result);
    }

    /**
     * May be set or cleared at any time; it is checked on each dialog.
     */
    public void setOnJsAlertCallback(OnJsAlertCallback onJsAlertCallback) {
        this.onJsAlertCallback = onJsAlertCallback;
    }

    public SmartMomWebViewChromeClient(
            View activityNonVideoView, ViewGroup activityVideoView, View loadingVideoView, VideoEnabledWebView webView) {
        super(activityNonVideoView, activityVideoView, loadingVideoView, webView);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (onJsAlertCallback != null) {
            onJsAlertCallback.onJsAlert(message, result);
            return true;
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (onJsAlertCallback != null) {
            onJsAlertCallback.onJsConfirm(message, result);
            return true;
        }
        // With no callback, confirm handling passes to the superclass's onJsAlert.
        return super.onJsAlert(view, url, message, result);
    }
}
