/*
 * Holds typed references to the views of the fragment_detail_top layout: a LinearLayout root with
 * two Buttons, an ImageView and a TextView. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by id and builds an instance only when all four are found.
 * Otherwise it throws a NullPointerException that names the missing id's resource. The fields are
 * final, so an instance keeps pointing at the same views for its whole life.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

public final class FragmentDetailTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final ImageView imgTopLine;

  @NonNull
  public final TextView txtDetailTitle;

  private FragmentDetailTopBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnHome, @NonNull ImageView imgTopLine, @NonNull TextView txtDetailTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.imgTopLine = imgTopLine;
    this.txtDetailTitle = txtDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; attaching, when asked, happens just below. A true attachToParent
    // therefore needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailTopBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.imgTopLine;
      ImageView imgTopLine = ViewBindings.findChildViewById(rootView, id);
      if (imgTopLine == null) {
        break missingId;
      }

      id = R.id.txtDetailTitle;
      TextView txtDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The cast requires the layout's
      // root to be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentDetailTopBinding((LinearLayout) rootView, btnBack, btnHome, imgTopLine,
          txtDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
