/*
 * Wraps the item_map_result layout, whose root is a LinearLayout, and exposes three TextViews
 * found under it. Each inflate overload hands its root to bind. bind fetches the three views by ID
 * in a fixed order and constructs the object only if none is missing. Otherwise it throws a
 * NullPointerException that names the first absent ID.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

public final class ItemMapResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPlaceTitle;

  private ItemMapResultBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAddress,
      @NonNull TextView txtPhone, @NonNull TextView txtPlaceTitle) {
    this.rootView = rootView;
    this.txtAddress = txtAddress;
    this.txtPhone = txtPhone;
    this.txtPlaceTitle = txtPlaceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the new root while still taking
    // layout params from the parent. The addView below does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.item_map_result, parent, false);
    // When this flag is true, the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPlaceTitle;
      TextView txtPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another class passed to bind fails here
      // with ClassCastException after all three lookups have succeeded.
      return new ItemMapResultBinding((LinearLayout) rootView, txtAddress, txtPhone, txtPlaceTitle);
    }
    // The message takes the form package:id/name. For example, if only txtPhone is absent, it ends
    // in id/txtPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
