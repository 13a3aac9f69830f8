/*
 * Inflates or wraps the view_permission layout and exposes its OK button as a typed field. Both
 * inflate overloads end in bind, which needs that button under the root and reuses the root, as a
 * RelativeLayout, for layoutOutSideContainer. A missing button ends in a NullPointerException
 * naming its id.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

/**
 * Binding for R.layout.view_permission: the OK button under a RelativeLayout root, which is the
 * outside-touch container itself.
 */
public final class ViewPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * The same view as rootView, so it can never be missing.
   */
  @NonNull
  public final RelativeLayout layoutOutSideContainer;

  private ViewPermissionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull RelativeLayout layoutOutSideContainer) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.layoutOutSideContainer = layoutOutSideContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root for bind. Parent only lends
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionBinding bind(@NonNull View rootView) {
    // Only the OK button is looked up; the root is taken by cast.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      RelativeLayout layoutOutSideContainer = (RelativeLayout) rootView;

      return new ViewPermissionBinding((RelativeLayout) rootView, btnOk, layoutOutSideContainer);
    }
    // btnOk is the only lookup that can break out, so the message always names R.id.btnOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
