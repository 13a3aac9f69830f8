/*
 * Exposes the children of the layout_home_video_series layout, a LinearLayout root with three
 * ImageViews, as typed final fields. The inflate overloads build the views and route the root
 * through bind, which checks each image by id in declaration order. bind returns a binding only
 * when all three are found, and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

public final class LayoutHomeVideoSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgKids;

  @NonNull
  public final ImageView imgEvnenia;

  @NonNull
  public final ImageView imgParent;

  /**
   * The constructor is private, so every instance comes from bind with all three images found.
   */
  private LayoutHomeVideoSeriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgKids,
      @NonNull ImageView imgEvnenia, @NonNull ImageView imgParent) {
    this.rootView = rootView;
    this.imgKids = imgKids;
    this.imgEvnenia = imgEvnenia;
    this.imgParent = imgParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeVideoSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params that depend on a container are not generated, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeVideoSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root. addView then
    // attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_video_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeVideoSeriesBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.imgKids;
      ImageView imgKids = ViewBindings.findChildViewById(rootView, id);
      if (imgKids == null) {
        break missingId;
      }

      // This lookup runs only after imgKids was found, so when both are absent the error names
      // imgKids.
      id = R.id.imgEvnenia;
      ImageView imgEvnenia = ViewBindings.findChildViewById(rootView, id);
      if (imgEvnenia == null) {
        break missingId;
      }

      id = R.id.imgParent;
      ImageView imgParent = ViewBindings.findChildViewById(rootView, id);
      if (imgParent == null) {
        break missingId;
      }

      // The cast holds only if the root handed to bind is a LinearLayout.
      return new LayoutHomeVideoSeriesBinding((LinearLayout) rootView, imgKids, imgEvnenia,
          imgParent);
    }
    // id still names the failed lookup here, because a break skips every later assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
