/*
 * Binds the layout_home_video_recommend layout, a LinearLayout with three
 * HomeStoryRecommendItemView children, to typed fields. inflate creates the tree and bind resolves
 * itemVideo1, itemVideo2 and itemVideo3 in that order. bind constructs the binding only when all
 * three are present and otherwise throws a NullPointerException naming the first absent id.
 * getRoot returns the LinearLayout that was handed to bind.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.HomeStoryRecommendItemView;

public final class LayoutHomeVideoRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeStoryRecommendItemView itemVideo1;

  @NonNull
  public final HomeStoryRecommendItemView itemVideo2;

  @NonNull
  public final HomeStoryRecommendItemView itemVideo3;

  /**
   * bind calls this only with three non-null item views, so each field can be used without a null
   * check.
   */
  private LayoutHomeVideoRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull HomeStoryRecommendItemView itemVideo1,
      @NonNull HomeStoryRecommendItemView itemVideo2,
      @NonNull HomeStoryRecommendItemView itemVideo3) {
    this.rootView = rootView;
    this.itemVideo1 = itemVideo1;
    this.itemVideo2 = itemVideo2;
    this.itemVideo3 = itemVideo3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root receives no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below by addView and not by the inflater, so bind gets the layout
    // root. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeVideoRecommendBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.itemVideo1;
      // The result's type comes from this declaration, so a view with this id of another class
      // fails with ClassCastException instead of giving null.
      HomeStoryRecommendItemView itemVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (itemVideo1 == null) {
        break missingId;
      }

      id = R.id.itemVideo2;
      HomeStoryRecommendItemView itemVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (itemVideo2 == null) {
        break missingId;
      }

      id = R.id.itemVideo3;
      HomeStoryRecommendItemView itemVideo3 = ViewBindings.findChildViewById(rootView, id);
      if (itemVideo3 == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws.
      return new LayoutHomeVideoRecommendBinding((LinearLayout) rootView, itemVideo1, itemVideo2,
          itemVideo3);
    }
    // Reached only when a lookup returned null. If itemVideo2 is missing, itemVideo3 is never
    // checked and the message names itemVideo2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
