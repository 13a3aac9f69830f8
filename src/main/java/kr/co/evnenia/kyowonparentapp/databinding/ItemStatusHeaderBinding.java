/*
 * Exposes the children of the item_status_header layout, a RelativeLayout root with one ImageView
 * and two TextViews, as typed final fields. Both inflate overloads build the view tree and pass
 * its root to bind, and bind can also be called directly on a view that is already inflated. bind
 * looks up each child by id in a fixed order and builds the binding only when all three exist. The
 * private constructor sets every field once, so each binding stays tied to one view tree.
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

import kr.co.evnenia.kyowonparentapp.R;

public final class ItemStatusHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSecuritySign;

  @NonNull
  public final TextView txtStudentName;

  @NonNull
  public final TextView txtTabletNm;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what backs the
   * NonNull markings on the fields.
   */
  private ItemStatusHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSecuritySign, @NonNull TextView txtStudentName,
      @NonNull TextView txtTabletNm) {
    this.rootView = rootView;
    this.imgSecuritySign = imgSecuritySign;
    this.txtStudentName = txtStudentName;
    this.txtTabletNm = txtTabletNm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root. Attaching is left to
    // addView so that bind receives the inflated root and not the parent. attachToParent set to
    // true needs a non-null parent, because that parent is dereferenced.
    View root = inflater.inflate(R.layout.item_status_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusHeaderBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.imgSecuritySign;
      ImageView imgSecuritySign = ViewBindings.findChildViewById(rootView, id);
      if (imgSecuritySign == null) {
        break missingId;
      }

      id = R.id.txtStudentName;
      TextView txtStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentName == null) {
        break missingId;
      }

      id = R.id.txtTabletNm;
      TextView txtTabletNm = ViewBindings.findChildViewById(rootView, id);
      if (txtTabletNm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, and any other root type fails here
      // with ClassCastException.
      return new ItemStatusHeaderBinding((RelativeLayout) rootView, imgSecuritySign, txtStudentName,
          txtTabletNm);
    }
    // This line is reached only through a break. If txtStudentName is absent, txtTabletNm is never
    // checked and the message names txtStudentName's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
