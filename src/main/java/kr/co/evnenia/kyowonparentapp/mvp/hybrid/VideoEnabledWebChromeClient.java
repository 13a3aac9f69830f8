package kr.co.evnenia.kyowonparentapp.mvp.hybrid;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import kr.co.evnenia.kyowonparentapp.mvp.view.widget.VideoEnabledWebView;

/**
 * Shows a page's full-screen video in activityVideoView, hiding activityNonVideoView meanwhile,
 * and reports each switch through ToggledFullscreenCallback.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    private final View activityNonVideoView;
    private final ViewGroup activityVideoView;
    private final View loadingView;

    /**
     * True from onShowCustomView until onHideCustomView; lets hide and back press act only once
     * per show.
     */
    private boolean isVideoFullscreen;
    private View videoView;
    private CustomViewCallback videoViewCallback;

    private ToggledFullscreenCallback toggledFullscreenCallback;

    /**
     * loadingView may be null; the WebView's own loading view is used then. webView is the view
     * this client is set on; the switch itself needs only the two layouts.
     */
    public VideoEnabledWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView, View loadingView, VideoEnabledWebView webView) {
        this.activityNonVideoView = activityNonVideoView;
        this.activityVideoView = activityVideoView;
        this.loadingView = loadingView;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        this.toggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Kept so onHideCustomView can remove this exact view and notify the same callback.
        isVideoFullscreen = true;
        videoView = view;
        videoViewCallback = callback;

        // INVISIBLE rather than GONE, so the non-video layout keeps its place in the layout while
        // hidden.
        activityNonVideoView.setVisibility(View.INVISIBLE);
        // The video fills activityVideoView whatever params the WebView gave it.
        activityVideoView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (toggledFullscreenCallback != null) {
            // Reported only after both layouts have switched.
            toggledFullscreenCallback.toggledFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        if (!isVideoFullscreen) {
            return;
        }
        // Cleared first, so a call back into onHideCustomView from onCustomViewHidden returns at
        // the check above.
        isVideoFullscreen = false;

        // Removes the view added in onShowCustomView before the page layout is shown again.
        activityVideoView.removeView(videoView);
        activityNonVideoView.setVisibility(View.VISIBLE);

        // Tells the WebView the video left full screen.
        if (videoViewCallback != null) {
            videoViewCallback.onCustomViewHidden();
        }
        // Dropped so the video view and callback are not held after leaving full screen.
        videoView = null;
        videoViewCallback = null;

        // Reported after the layouts and the WebView are back to normal.
        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (loadingView != null) {
            // Made visible on every request; this class never hides it again.
            loadingView.setVisibility(View.VISIBLE);
            return loadingView;
        }
        return super.getVideoLoadingProgressView();
    }

    /**
     * Leaves full-screen video; true when it was in full screen (the back press is used up).
     */
    public boolean onBackPressed() {
        if (isVideoFullscreen) {
            // Takes the same path as the WebView's own hide request, so the callbacks fire once.
            onHideCustomView();
            return true;
        }
        return false;
    }
}
