/*
 * Observes WebView page loading and forwards page start, page finish, load errors and SSL errors
 * to one optional listener. The other hooks log and defer to WebViewClient defaults, except that
 * the string-based URL hook blocks YouTube watch, sign-in and channel URLs. The two
 * onReceivedError overloads differ by API level: the request-based one reports real codes on
 * Marshmallow and later, and the legacy one filters out ERROR_UNKNOWN.
 */
package kr.co.evnenia.kyowonparentapp.mvp.hybrid;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SmartMomWebViewClient extends WebViewClient {

    private final String TAG = SmartMomWebViewClient.class.getSimpleName();

    private Context context;

    private OnCallBackWebViewClientListener onCallBackWebViewClientListener;

    private String selectedChildInfo;

    public SmartMomWebViewClient(Context context) {
        this.context = context;
    }

    public void setSelectedChildInfo(String selectedChildInfo) {
        this.selectedChildInfo = selectedChildInfo;
    }

    public void setOnCallBackWebViewClientListener(OnCallBackWebViewClientListener onCallBackWebViewClientListener) {
        this.onCallBackWebViewClientListener = onCallBackWebViewClientListener;
    }

    /**
     * Error callbacks receive WebViewClient ERROR_* codes. The SSL callback receives the
     * SslErrorHandler, so the listener decides whether to proceed or cancel.
     */
    public interface OnCallBackWebViewClientListener {
        void onPageLoadStarted();

        void onPageLoadFinished(String url);

        void onReceivedSslError(SslErrorHandler handler, int error);

        void onReceivedError(int statusCode);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // WebResourceError.getErrorCode exists only from API 23, so older devices log the error
        // object itself.
        Log.d(TAG, "onReceivedError : error "
                + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? error.getErrorCode() : error)
                + ", url " + view.getUrl());

        // Without a listener nothing further happens, not even the superclass call.
        if (onCallBackWebViewClientListener == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23+, ERROR_UNKNOWN goes to the default handler instead of the listener; any
            // other code, e.g. ERROR_HOST_LOOKUP, reaches the listener.
            if (error.getErrorCode() == ERROR_UNKNOWN) {
                super.onReceivedError(view, request, error);
            } else {
                onCallBackWebViewClientListener.onReceivedError(error.getErrorCode());
            }

        } else {
            // Below API 23 the code cannot be read, so ERROR_UNKNOWN is reported instead.
            onCallBackWebViewClientListener.onReceivedError(ERROR_UNKNOWN);
        }
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Log.d(TAG, "onReceivedError : errorCode " + errorCode + ",  url " + view.getUrl());

        // The legacy overload drops ERROR_UNKNOWN, so that code never reaches the listener from
        // this path.
        if (onCallBackWebViewClientListener != null && errorCode != ERROR_UNKNOWN) {
            onCallBackWebViewClientListener.onReceivedError(errorCode);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // HTTP status errors such as 404 or 500 are only logged; the listener is not told.
        Log.d(TAG, "onReceivedHttpError : statusCode " + errorResponse.getStatusCode() + ", url " + view.getUrl());
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Log.d(TAG, "onReceivedSslError : url = " + view.getUrl() + ", error " + error);
        // The handler is passed on unresolved, so the listener must call proceed or cancel on it.
        if (onCallBackWebViewClientListener != null) {
            onCallBackWebViewClientListener.onReceivedSslError(handler, error.getPrimaryError());
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d(TAG, "shouldOverrideUrlLoading : url = " + url);
        // YouTube watch, sign-in and channel pages are not loaded in the WebView
        if (url.contains("youtube.com/watch")
                || url.contains("youtube.com/signin")
                || url.contains("youtube.com/channel")) {
            // Returning true keeps the WebView from loading the URL. Matching is a plain substring
            // test, so these paths match on any host or inside a query string.
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // This overload only logs, and it logs the page's current URL rather than the requested
        // one.
        Log.d(TAG, "shouldOverrideUrlLoading : url = " + view.getUrl());
        return super.shouldOverrideUrlLoading(view, request);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Log.d(TAG, "shouldInterceptRequest : request headers = " + request.getRequestHeaders());
        // Returning the superclass result lets the WebView load the resource normally; this hook
        // only logs.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The superclass runs before the listener is told; the same order holds on page finish.
        super.onPageStarted(view, url, favicon);
        Log.d(TAG, "onPageStarted : url  = " + url);
        if (onCallBackWebViewClientListener != null) {
            onCallBackWebViewClientListener.onPageLoadStarted();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.d(TAG, "onPageFinished : url  = " + url);
        if (onCallBackWebViewClientListener != null) {
            onCallBackWebViewClientListener.onPageLoadFinished(url);
        }
    }
}
