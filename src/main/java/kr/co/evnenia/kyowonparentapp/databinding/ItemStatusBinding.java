/*
 * Wraps the item_status layout, whose root is a RelativeLayout, and exposes seven children as
 * typed fields. These are the same card, background, container, info and three membership
 * TextViews as in ItemServiceStatusBinding, but without a lock CheckBox or lock View. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves each ID in order and calls
 * the private constructor only when none is missing. Otherwise it throws a NullPointerException
 * naming the missing ID.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

public final class ItemStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMembership;

  @NonNull
  public final ImageView imgCardBackground;

  @NonNull
  public final RelativeLayout layoutCardContainer;

  @NonNull
  public final LinearLayout layoutInfoMore;

  @NonNull
  public final TextView txtMembershipDuration;

  @NonNull
  public final TextView txtMembershipLevel;

  @NonNull
  public final TextView txtMembershipName;

  /**
   * The constructor is only called from bind after all seven views are found, so every public
   * field is non-null once an instance exists.
   */
  private ItemStatusBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardMembership,
      @NonNull ImageView imgCardBackground, @NonNull RelativeLayout layoutCardContainer,
      @NonNull LinearLayout layoutInfoMore, @NonNull TextView txtMembershipDuration,
      @NonNull TextView txtMembershipLevel, @NonNull TextView txtMembershipName) {
    this.rootView = rootView;
    this.cardMembership = cardMembership;
    this.imgCardBackground = imgCardBackground;
    this.layoutCardContainer = layoutCardContainer;
    this.layoutInfoMore = layoutInfoMore;
    this.txtMembershipDuration = txtMembershipDuration;
    this.txtMembershipLevel = txtMembershipLevel;
    this.txtMembershipName = txtMembershipName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the inflated root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflater returns the root itself instead of the parent. Passing
    // the parent still lets its layout params be applied to that root.
    View root = inflater.inflate(R.layout.item_status, parent, false);
    // The caller must supply a non-null parent when this flag is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cardMembership;
      CardView cardMembership = ViewBindings.findChildViewById(rootView, id);
      if (cardMembership == null) {
        break missingId;
      }

      id = R.id.imgCardBackground;
      ImageView imgCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBackground == null) {
        break missingId;
      }

      id = R.id.layoutCardContainer;
      RelativeLayout layoutCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContainer == null) {
        break missingId;
      }

      id = R.id.layoutInfoMore;
      LinearLayout layoutInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoMore == null) {
        break missingId;
      }

      // Each lookup runs only if all earlier ones succeeded. For example, with layoutInfoMore and
      // txtMembershipDuration both absent, the reported ID is layoutInfoMore.
      id = R.id.txtMembershipDuration;
      TextView txtMembershipDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipDuration == null) {
        break missingId;
      }

      id = R.id.txtMembershipLevel;
      TextView txtMembershipLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipLevel == null) {
        break missingId;
      }

      id = R.id.txtMembershipName;
      TextView txtMembershipName = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another class passed to bind fails here
      // with ClassCastException.
      return new ItemStatusBinding((RelativeLayout) rootView, cardMembership, imgCardBackground,
          layoutCardContainer, layoutInfoMore, txtMembershipDuration, txtMembershipLevel,
          txtMembershipName);
    }
    // getResourceName turns the failed ID into a package:id/name string, such as one ending in
    // id/cardMembership when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
