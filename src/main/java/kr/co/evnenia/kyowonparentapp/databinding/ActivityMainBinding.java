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

/**
 * Binding for R.layout.activity_main: the splash, top and bottom fragment containers under a
 * RelativeLayout root, which is layoutMainContainer itself. The fragments and the content
 * container are reached through the fragment manager and their ids, not through fields.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContainerBottom;

  @NonNull
  public final RelativeLayout layoutContainerSplash;

  @NonNull
  public final RelativeLayout layoutContainerTop;

  @NonNull
  public final RelativeLayout layoutMainContainer;

  /**
   * layoutMainContainer and rootView are the same object, so a change made through one is seen
   * through the other.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContainerBottom, @NonNull RelativeLayout layoutContainerSplash,
      @NonNull RelativeLayout layoutContainerTop, @NonNull RelativeLayout layoutMainContainer) {
    this.rootView = rootView;
    this.layoutContainerBottom = layoutContainerBottom;
    this.layoutContainerSplash = layoutContainerSplash;
    this.layoutContainerTop = layoutContainerTop;
    this.layoutMainContainer = layoutMainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fragment tags inside are inflated here too, so their fragments exist once this returns.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true needs a non-null parent; the root is added only after inflation has
    // finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The three containers are looked up in field order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.layoutContainerBottom;
      // findChildViewById searches only below the root, which is why the root's own field is taken
      // by cast instead.
      RelativeLayout layoutContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerBottom == null) {
        break missingId;
      }

      id = R.id.layoutContainerSplash;
      RelativeLayout layoutContainerSplash = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerSplash == null) {
        break missingId;
      }

      id = R.id.layoutContainerTop;
      RelativeLayout layoutContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerTop == null) {
        break missingId;
      }

      // The root itself, taken by cast, so it can never be reported missing.
      RelativeLayout layoutMainContainer = (RelativeLayout) rootView;

      // The cast throws ClassCastException if activity_main's root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, layoutContainerBottom,
          layoutContainerSplash, layoutContainerTop, layoutMainContainer);
    }
    // getResourceName gives "package:id/name", e.g.
    // "kr.co.evnenia.kyowonparentapp:id/layoutContainerTop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
