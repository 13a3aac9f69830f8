/*
 * Wraps the item_service_status layout, whose root is a RelativeLayout, and exposes nine
 * descendants: a CardView, a CheckBox, an ImageView, two layouts, a plain View and three
 * TextViews. Both inflate overloads produce a root and pass it to bind. bind looks up every child
 * by ID in declaration order and constructs the object only when all nine exist. A missing child
 * stops construction with a NullPointerException naming its resource ID. As a result, callers
 * never see a partly filled instance.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ItemServiceStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The CardView type comes from the androidx cardview library, so that library must be present
   * for this class and its lookup to resolve.
   */
  @NonNull
  public final CardView cardMembership;

  @NonNull
  public final CheckBox cbServiceLock;

  @NonNull
  public final ImageView imgCardBackground;

  @NonNull
  public final RelativeLayout layoutCardContainer;

  @NonNull
  public final LinearLayout layoutInfoMore;

  /**
   * This is typed as plain View, so any view class carrying the lockScreen ID satisfies the
   * lookup. Only View methods are available on it without a cast.
   */
  @NonNull
  public final View lockScreen;

  @NonNull
  public final TextView txtMembershipDuration;

  @NonNull
  public final TextView txtMembershipLevel;

  @NonNull
  public final TextView txtMembershipName;

  /**
   * The constructor is private; bind is its only caller and reaches it after all nine lookups
   * succeed, which keeps every field non-null.
   */
  private ItemServiceStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardMembership, @NonNull CheckBox cbServiceLock,
      @NonNull ImageView imgCardBackground, @NonNull RelativeLayout layoutCardContainer,
      @NonNull LinearLayout layoutInfoMore, @NonNull View lockScreen,
      @NonNull TextView txtMembershipDuration, @NonNull TextView txtMembershipLevel,
      @NonNull TextView txtMembershipName) {
    this.rootView = rootView;
    this.cardMembership = cardMembership;
    this.cbServiceLock = cbServiceLock;
    this.imgCardBackground = imgCardBackground;
    this.layoutCardContainer = layoutCardContainer;
    this.layoutInfoMore = layoutInfoMore;
    this.lockScreen = lockScreen;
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
  public static ItemServiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays false. That way the inflater returns
    // the new root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_service_status, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceStatusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cardMembership;
      CardView cardMembership = ViewBindings.findChildViewById(rootView, id);
      if (cardMembership == null) {
        break missingId;
      }

      id = R.id.cbServiceLock;
      CheckBox cbServiceLock = ViewBindings.findChildViewById(rootView, id);
      if (cbServiceLock == null) {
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

      // Lookups stop at the first gap. For example, if lockScreen and txtMembershipName are both
      // absent, only lockScreen is reported, and the last three lookups are skipped.
      id = R.id.lockScreen;
      View lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a RelativeLayout; another class throws
      // ClassCastException after the lookups pass.
      return new ItemServiceStatusBinding((RelativeLayout) rootView, cardMembership, cbServiceLock,
          imgCardBackground, layoutCardContainer, layoutInfoMore, lockScreen, txtMembershipDuration,
          txtMembershipLevel, txtMembershipName);
    }
    // id holds the ID of the failed lookup, which getResourceName turns into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
