/*
 * Binds the fragment_home_banner_page layout, whose RelativeLayout root doubles as
 * layoutNewsContainer, together with an ImageView and a TextView found by id. bind checks the two
 * children in order and throws a NullPointerException naming the first one not found. Otherwise it
 * returns an instance whose getRoot and layoutNewsContainer refer to the same view.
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

public final class FragmentHomeBannerPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNewsBg;

  @NonNull
  public final RelativeLayout layoutNewsContainer;

  @NonNull
  public final TextView txtBannerTitle;

  private FragmentHomeBannerPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNewsBg, @NonNull RelativeLayout layoutNewsContainer,
      @NonNull TextView txtBannerTitle) {
    this.rootView = rootView;
    this.imgNewsBg = imgNewsBg;
    this.layoutNewsContainer = layoutNewsContainer;
    this.txtBannerTitle = txtBannerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_banner_page, parent, false);
    // Attaching after inflation keeps bind working on the same tree either way; a true flag needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerPageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgNewsBg;
      ImageView imgNewsBg = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsBg == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, so this step cannot break out, and id
      // keeps R.id.imgNewsBg until the next assignment.
      RelativeLayout layoutNewsContainer = (RelativeLayout) rootView;

      id = R.id.txtBannerTitle;
      TextView txtBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerTitle == null) {
        break missingId;
      }

      // The first argument and layoutNewsContainer are the same root, cast twice; a root that is
      // not a RelativeLayout fails at the first cast.
      return new FragmentHomeBannerPageBinding((RelativeLayout) rootView, imgNewsBg,
          layoutNewsContainer, txtBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
