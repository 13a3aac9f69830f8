/*
 * Binds the layout_home_banner layout, a RelativeLayout holding an image, a LinearLayout and an
 * EventCatchViewPager, to typed fields. inflate creates the views and bind resolves the three
 * children in declaration order. bind stops at the first absent child and reports it by resource
 * name in a NullPointerException, and it constructs the binding only when every lookup succeeds.
 * getRoot returns the same root view that bind was handed.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.EventCatchViewPager;

public final class LayoutHomeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTouchDetectContainer;

  @NonNull
  public final LinearLayout layoutDotContainer;

  @NonNull
  public final EventCatchViewPager viewPagerBanner;

  /**
   * The constructor is private, so instances come only from bind, and only after all three
   * children were found.
   */
  private LayoutHomeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTouchDetectContainer, @NonNull LinearLayout layoutDotContainer,
      @NonNull EventCatchViewPager viewPagerBanner) {
    this.rootView = rootView;
    this.imgTouchDetectContainer = imgTouchDetectContainer;
    this.layoutDotContainer = layoutDotContainer;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes that depend on a container are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this inflate call, so the returned view is the layout root itself.
    // When attachToParent is true, addView attaches it afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.imgTouchDetectContainer;
      ImageView imgTouchDetectContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgTouchDetectContainer == null) {
        break missingId;
      }

      id = R.id.layoutDotContainer;
      LinearLayout layoutDotContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDotContainer == null) {
        break missingId;
      }

      id = R.id.viewPagerBanner;
      // findChildViewById returns a generic type inferred from this assignment, so a view with
      // this id that is not an EventCatchViewPager fails with ClassCastException instead of
      // returning null.
      EventCatchViewPager viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutHomeBannerBinding((RelativeLayout) rootView, imgTouchDetectContainer,
          layoutDotContainer, viewPagerBanner);
    }
    // id still holds the child whose lookup failed, so the resource name in the message points at
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
