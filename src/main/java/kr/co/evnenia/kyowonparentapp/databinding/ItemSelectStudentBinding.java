/*
 * Wraps the item_select_student layout, whose root is a LinearLayout, and exposes two ImageViews,
 * a RelativeLayout and two TextViews as typed fields. The inflate overloads turn the layout into a
 * root view and forward it to bind. bind resolves each child by ID and calls the private
 * constructor only once all five are present. A missing child raises a NullPointerException with
 * its resource name instead of producing a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

public final class ItemSelectStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRoundStroke;

  @NonNull
  public final ImageView imgStudentProfile;

  @NonNull
  public final RelativeLayout layoutSelectContainer;

  @NonNull
  public final TextView txtStudentName;

  @NonNull
  public final TextView txtTabletNm;

  /**
   * The constructor is private and only bind calls it, after every lookup has returned a view, so
   * no public field can hold null.
   */
  private ItemSelectStudentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRoundStroke, @NonNull ImageView imgStudentProfile,
      @NonNull RelativeLayout layoutSelectContainer, @NonNull TextView txtStudentName,
      @NonNull TextView txtTabletNm) {
    this.rootView = rootView;
    this.imgRoundStroke = imgRoundStroke;
    this.imgStudentProfile = imgStudentProfile;
    this.layoutSelectContainer = layoutSelectContainer;
    this.txtStudentName = txtStudentName;
    this.txtTabletNm = txtTabletNm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attaching. The root comes back detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is given so its layout params apply to the root, but attaching stays false so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_select_student, parent, false);
    // Requesting attachment with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectStudentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imgRoundStroke;
      ImageView imgRoundStroke = ViewBindings.findChildViewById(rootView, id);
      if (imgRoundStroke == null) {
        break missingId;
      }

      id = R.id.imgStudentProfile;
      ImageView imgStudentProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgStudentProfile == null) {
        break missingId;
      }

      id = R.id.layoutSelectContainer;
      RelativeLayout layoutSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectContainer == null) {
        break missingId;
      }

      id = R.id.txtStudentName;
      TextView txtStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentName == null) {
        break missingId;
      }

      // This is the last of the five lookups. A gap earlier in the order is reported first; for
      // example, with both imgStudentProfile and txtTabletNm missing, the error names
      // imgStudentProfile.
      id = R.id.txtTabletNm;
      TextView txtTabletNm = ViewBindings.findChildViewById(rootView, id);
      if (txtTabletNm == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root class throws ClassCastException
      // here.
      return new ItemSelectStudentBinding((LinearLayout) rootView, imgRoundStroke,
          imgStudentProfile, layoutSelectContainer, txtStudentName, txtTabletNm);
    }
    // getResourceName gives a package:id/name string for the ID that was being looked up when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
