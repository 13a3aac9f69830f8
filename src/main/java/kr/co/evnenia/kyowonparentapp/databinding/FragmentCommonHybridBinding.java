/*
 * Inflates or wraps the fragment_common_hybrid layout and exposes its HybridLayout child as a
 * typed field. Both inflate overloads end in bind, which finds that child by id under the root and
 * casts the root to RelativeLayout. A missing child ends in a NullPointerException naming its id.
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
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.HybridLayout;

/**
 * View binding for R.layout.fragment_common_hybrid, holding its single HybridLayout child.
 */
public final class FragmentCommonHybridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HybridLayout layoutHybrid;

  private FragmentCommonHybridBinding(@NonNull RelativeLayout rootView,
      @NonNull HybridLayout layoutHybrid) {
    this.rootView = rootView;
    this.layoutHybrid = layoutHybrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonHybridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonHybridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, which bind needs. Parent still
    // supplies layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_common_hybrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonHybridBinding bind(@NonNull View rootView) {
    // The view with id layoutHybrid must be a HybridLayout, or the assignment throws
    // ClassCastException.
    int id;
    missingId: {
      id = R.id.layoutHybrid;
      HybridLayout layoutHybrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutHybrid == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view's root is not a RelativeLayout.
      return new FragmentCommonHybridBinding((RelativeLayout) rootView, layoutHybrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
