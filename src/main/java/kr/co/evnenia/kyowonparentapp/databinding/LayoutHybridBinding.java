/*
 * Binds the layout_hybrid layout, a RelativeLayout containing a WarningLayout, two
 * RelativeLayouts, a plain View and a VideoEnabledWebView, to five typed fields. inflate builds
 * the tree and bind looks up the five children in order. bind returns a binding only when all five
 * are present. Otherwise it throws a NullPointerException that carries the resource name of the
 * first absent id.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.WarningLayout;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.VideoEnabledWebView;

public final class LayoutHybridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WarningLayout layoutWarning;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Declared as View, so any view class carrying this id satisfies the lookup, unlike the typed
   * fields around it.
   */
  @NonNull
  public final View videoLoading;

  @NonNull
  public final VideoEnabledWebView webview;

  /**
   * bind calls this only after all five lookups succeed, so none of the fields holds null.
   */
  private LayoutHybridBinding(@NonNull RelativeLayout rootView,
      @NonNull WarningLayout layoutWarning, @NonNull RelativeLayout nonVideoLayout,
      @NonNull RelativeLayout videoLayout, @NonNull View videoLoading,
      @NonNull VideoEnabledWebView webview) {
    this.rootView = rootView;
    this.layoutWarning = layoutWarning;
    this.nonVideoLayout = nonVideoLayout;
    this.videoLayout = videoLayout;
    this.videoLoading = videoLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHybridBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are created for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHybridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView so that bind
    // receives the layout root, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hybrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHybridBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.layoutWarning;
      WarningLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      View videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.webview;
      // The declared type means a view with this id that is not a VideoEnabledWebView causes a
      // ClassCastException rather than a null result.
      VideoEnabledWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a RelativeLayout.
      return new LayoutHybridBinding((RelativeLayout) rootView, layoutWarning, nonVideoLayout,
          videoLayout, videoLoading, webview);
    }
    // For example, if videoLayout is missing, the videoLoading and webview lookups are skipped and
    // the message names videoLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
