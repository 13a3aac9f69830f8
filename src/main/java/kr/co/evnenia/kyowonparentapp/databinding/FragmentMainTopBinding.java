/*
 * Binds the fragment_main_top layout to typed fields. inflate builds the RelativeLayout-rooted
 * tree, and bind resolves btnLogo, edit, imgTopLineForHome and txtMainTop by id, throwing on the
 * first one that is missing. layoutTop is not searched for: it is the root view itself, so it and
 * getRoot return the same object.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

public final class FragmentMainTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogo;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView imgTopLineForHome;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView txtMainTop;

  private FragmentMainTopBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogo,
      @NonNull TextView edit, @NonNull ImageView imgTopLineForHome,
      @NonNull RelativeLayout layoutTop, @NonNull TextView txtMainTop) {
    this.rootView = rootView;
    this.btnLogo = btnLogo;
    this.edit = edit;
    this.imgTopLineForHome = imgTopLineForHome;
    this.layoutTop = layoutTop;
    this.txtMainTop = txtMainTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; when attachToParent is true, the explicit addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTopBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so the exception reports exactly the view whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.btnLogo;
      Button btnLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnLogo == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.imgTopLineForHome;
      ImageView imgTopLineForHome = ViewBindings.findChildViewById(rootView, id);
      if (imgTopLineForHome == null) {
        break missingId;
      }

      // The root is used as layoutTop without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, before txtMainTop is searched.
      RelativeLayout layoutTop = (RelativeLayout) rootView;

      id = R.id.txtMainTop;
      TextView txtMainTop = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTop == null) {
        break missingId;
      }

      // Reached only when all four child lookups have returned views.
      return new FragmentMainTopBinding((RelativeLayout) rootView, btnLogo, edit, imgTopLineForHome,
          layoutTop, txtMainTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing txtMainTop gives "Missing required view with ID: " followed by the
    // package name and id/txtMainTop.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
