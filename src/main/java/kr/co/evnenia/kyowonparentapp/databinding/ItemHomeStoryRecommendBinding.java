/*
 * Wraps the item_home_story_recommend layout, whose root is a LinearLayout, and exposes eight
 * descendants as typed final fields: two ImageViews, a nested LinearLayout, a RelativeLayout and
 * four TextViews. The inflate overloads produce a root view and pass it to bind. bind resolves
 * each ID in turn and builds the object only when all eight lookups succeed. The private
 * constructor therefore never receives null, and callers read the fields directly after
 * construction.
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

public final class ItemHomeStoryRecommendBinding implements ViewBinding {
  /**
   * This field is kept private and returned through getRoot, which narrows the ViewBinding return
   * type to LinearLayout so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlaying;

  @NonNull
  public final ImageView imgVideoThumbnail;

  @NonNull
  public final LinearLayout layoutContainerVideoRecommend;

  @NonNull
  public final RelativeLayout layoutThumbnail;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtNotLogin;

  @NonNull
  public final TextView txtVideoContent;

  @NonNull
  public final TextView txtVideoTitle;

  /**
   * The constructor is reachable only from bind, which calls it after every lookup has returned a
   * view. This is what keeps the NonNull promise on each public field.
   */
  private ItemHomeStoryRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPlaying, @NonNull ImageView imgVideoThumbnail,
      @NonNull LinearLayout layoutContainerVideoRecommend, @NonNull RelativeLayout layoutThumbnail,
      @NonNull TextView txtDuration, @NonNull TextView txtNotLogin, @NonNull TextView txtVideoContent,
      @NonNull TextView txtVideoTitle) {
    this.rootView = rootView;
    this.imgPlaying = imgPlaying;
    this.imgVideoThumbnail = imgVideoThumbnail;
    this.layoutContainerVideoRecommend = layoutContainerVideoRecommend;
    this.layoutThumbnail = layoutThumbnail;
    this.txtDuration = txtDuration;
    this.txtNotLogin = txtNotLogin;
    this.txtVideoContent = txtVideoContent;
    this.txtVideoTitle = txtVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStoryRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the inflater no parent. The root then gets no layout params from any
    // container and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStoryRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false even when requested, so that the returned value is the inflated root
    // rather than the parent. The attach step is done by hand below.
    View root = inflater.inflate(R.layout.item_home_story_recommend, parent, false);
    // A true flag requires a non-null parent; with null, addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStoryRecommendBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imgPlaying;
      ImageView imgPlaying = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaying == null) {
        break missingId;
      }

      id = R.id.imgVideoThumbnail;
      ImageView imgVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoThumbnail == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first gap. For example, if
      // layoutContainerVideoRecommend and txtDuration are both missing, only
      // layoutContainerVideoRecommend is reported, and the later lookups never run.
      id = R.id.layoutContainerVideoRecommend;
      LinearLayout layoutContainerVideoRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerVideoRecommend == null) {
        break missingId;
      }

      id = R.id.layoutThumbnail;
      RelativeLayout layoutThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbnail == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtNotLogin;
      TextView txtNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtNotLogin == null) {
        break missingId;
      }

      id = R.id.txtVideoContent;
      TextView txtVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoContent == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      TextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a view of any other class
      // reaching bind throws ClassCastException here.
      return new ItemHomeStoryRecommendBinding((LinearLayout) rootView, imgPlaying,
          imgVideoThumbnail, layoutContainerVideoRecommend, layoutThumbnail, txtDuration,
          txtNotLogin, txtVideoContent, txtVideoTitle);
    }
    // id still holds the value set just before the failing lookup, so the resource name reported
    // is that of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
