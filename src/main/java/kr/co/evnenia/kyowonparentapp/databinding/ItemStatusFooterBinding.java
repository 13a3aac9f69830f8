/*
 * Wraps the item_status_footer layout, whose root is a LinearLayout, and exposes an ImageView and
 * three TextViews from under it. Both inflate overloads finish in bind. bind looks up the four
 * children by ID in a fixed order and constructs the object only when all are present. A missing
 * child instead raises a NullPointerException that names its resource ID.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

public final class ItemStatusFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final TextView txtContent1;

  @NonNull
  public final TextView txtContent2;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private and reached only from bind after every lookup succeeds, so each
   * field holds a view.
   */
  private ItemStatusFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDot,
      @NonNull TextView txtContent1, @NonNull TextView txtContent2, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.txtContent1 = txtContent1;
    this.txtContent2 = txtContent2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, while the
    // parent, if any, still sets the root's layout params.
    View root = inflater.inflate(R.layout.item_status_footer, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException before
    // bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusFooterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.txtContent1;
      TextView txtContent1 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent1 == null) {
        break missingId;
      }

      id = R.id.txtContent2;
      TextView txtContent2 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent2 == null) {
        break missingId;
      }

      // This is the last lookup, so it runs only after imgDot, txtContent1 and txtContent2 were
      // found. With txtContent2 and txtTitle both absent, txtContent2 is the one reported.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other class throws ClassCastException
      // here.
      return new ItemStatusFooterBinding((LinearLayout) rootView, imgDot, txtContent1, txtContent2,
          txtTitle);
    }
    // The message carries a package:id/name string for the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
