/*
 * Wraps the fragment_dorandoran layout, whose root RelativeLayout is also exposed as
 * layoutContainer, so getRoot and that field return the same view. bind does no child lookups, so
 * it cannot fail because a view is missing.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.evnenia.kyowonparentapp.R;

public final class FragmentDorandoranBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContainer;

  private FragmentDorandoranBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDorandoranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDorandoranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dorandoran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDorandoranBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null root fails here with the message
    // rootView rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, not a child; a root that is not a RelativeLayout
    // throws ClassCastException.
    RelativeLayout layoutContainer = (RelativeLayout) rootView;

    return new FragmentDorandoranBinding((RelativeLayout) rootView, layoutContainer);
  }
}
