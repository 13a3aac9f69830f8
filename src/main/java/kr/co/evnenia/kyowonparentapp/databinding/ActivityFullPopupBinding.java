/*
 * Inflates or wraps the activity_full_popup layout and exposes its root and top fragment container
 * as typed fields. Both inflate overloads go through bind. bind finds the container among the
 * root's children and casts the root to LinearLayout. If the container is missing, it throws a
 * NullPointerException naming the container's resource id.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

/**
 * Binding for R.layout.activity_full_popup: a LinearLayout root holding the container of the top
 * fragment; the content container is only used through its id.
 */
public final class ActivityFullPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTopFragmentContainer;

  private ActivityFullPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutTopFragmentContainer) {
    this.rootView = rootView;
    this.layoutTopFragmentContainer = layoutTopFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters. The view is
    // attached by hand afterwards so that bind always gets the layout's own root rather than
    // parent, which must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullPopupBinding bind(@NonNull View rootView) {
    // A single lookup; a layout without the top container cannot be bound.
    int id;
    missingId: {
      id = R.id.layoutTopFragmentContainer;
      RelativeLayout layoutTopFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopFragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a LinearLayout.
      return new ActivityFullPopupBinding((LinearLayout) rootView, layoutTopFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
