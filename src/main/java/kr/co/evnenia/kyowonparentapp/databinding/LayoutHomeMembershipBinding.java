/*
 * Binds the layout_home_membership layout, a RelativeLayout with two RelativeLayout buttons, four
 * ImageViews, a ViewPager and two TextViews, to nine typed fields. The inflate overloads inflate
 * the tree and delegate to bind, the single place where the binding is constructed. bind resolves
 * the nine children one after another and halts at the first absent one. In that case it throws a
 * NullPointerException that carries the resource name of that id. Each field is final and set
 * once, so a binding always refers to the views of the single tree it was built from.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kr.co.evnenia.kyowonparentapp.R;

public final class LayoutHomeMembershipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is declared as a RelativeLayout, so the view with this id must be that type or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnMembershipNext;

  @NonNull
  public final RelativeLayout btnMembershipPrev;

  @NonNull
  public final ImageView imgMembershipNext;

  @NonNull
  public final ImageView imgMembershipPrev;

  @NonNull
  public final ImageView imgStudentProfile;

  @NonNull
  public final ImageView imgStudentProfileChangeIcon;

  /**
   * This field is typed as the androidx ViewPager, so the view with this id must be an androidx
   * ViewPager or a subclass of it.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView txtStudentNm;

  @NonNull
  public final TextView txtTabletNm;

  /**
   * Every argument comes from a successful lookup in bind, so none of the nine fields is ever
   * null.
   */
  private LayoutHomeMembershipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnMembershipNext, @NonNull RelativeLayout btnMembershipPrev,
      @NonNull ImageView imgMembershipNext, @NonNull ImageView imgMembershipPrev,
      @NonNull ImageView imgStudentProfile, @NonNull ImageView imgStudentProfileChangeIcon,
      @NonNull ViewPager pager, @NonNull TextView txtStudentNm, @NonNull TextView txtTabletNm) {
    this.rootView = rootView;
    this.btnMembershipNext = btnMembershipNext;
    this.btnMembershipPrev = btnMembershipPrev;
    this.imgMembershipNext = imgMembershipNext;
    this.imgMembershipPrev = imgMembershipPrev;
    this.imgStudentProfile = imgStudentProfile;
    this.imgStudentProfileChangeIcon = imgStudentProfileChangeIcon;
    this.pager = pager;
    this.txtStudentNm = txtStudentNm;
    this.txtTabletNm = txtTabletNm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately so that bind always
    // receives the inflated root, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMembershipBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id still held in "id".
    int id;
    missingId: {
      // The lookups follow the field order. The first absent child decides the error, and nothing
      // after it is checked.
      id = R.id.btnMembershipNext;
      RelativeLayout btnMembershipNext = ViewBindings.findChildViewById(rootView, id);
      if (btnMembershipNext == null) {
        break missingId;
      }

      id = R.id.btnMembershipPrev;
      RelativeLayout btnMembershipPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnMembershipPrev == null) {
        break missingId;
      }

      id = R.id.imgMembershipNext;
      ImageView imgMembershipNext = ViewBindings.findChildViewById(rootView, id);
      if (imgMembershipNext == null) {
        break missingId;
      }

      id = R.id.imgMembershipPrev;
      ImageView imgMembershipPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgMembershipPrev == null) {
        break missingId;
      }

      id = R.id.imgStudentProfile;
      ImageView imgStudentProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgStudentProfile == null) {
        break missingId;
      }

      id = R.id.imgStudentProfileChangeIcon;
      ImageView imgStudentProfileChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStudentProfileChangeIcon == null) {
        break missingId;
      }

      // For example, if pager and txtStudentNm are both absent, control breaks here with id set to
      // R.id.pager, so only the pager is reported.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.txtStudentNm;
      TextView txtStudentNm = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentNm == null) {
        break missingId;
      }

      id = R.id.txtTabletNm;
      TextView txtTabletNm = ViewBindings.findChildViewById(rootView, id);
      if (txtTabletNm == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and all nine children have been found
      // by this point.
      return new LayoutHomeMembershipBinding((RelativeLayout) rootView, btnMembershipNext,
          btnMembershipPrev, imgMembershipNext, imgMembershipPrev, imgStudentProfile,
          imgStudentProfileChangeIcon, pager, txtStudentNm, txtTabletNm);
    }
    // id is assigned on every path before a break, so it always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
