/*
 * Binds the fragment_home layout, a ScrollView root that is also exposed as scrollHome, to six
 * app-specific layout views found by id. Both inflate overloads build the tree and then call bind.
 * bind looks up the six children in order, casting each to its own view type, and throws a
 * NullPointerException with the resource name of the first one missing. Only after all six are
 * found is the root reused as scrollHome and the instance built, so getRoot and scrollHome return
 * the same ScrollView.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.HomeFooterLayout;
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.HomeMembershipLayout;
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.HomeNewsLayout;
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.HomeNoticeLayout;
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.HomeStoryCategoryLayout;
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.HomeStoryRecommendLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HomeFooterLayout layoutHomeFooter;

  @NonNull
  public final HomeMembershipLayout layoutHomeMembership;

  @NonNull
  public final HomeNewsLayout layoutHomeNews;

  @NonNull
  public final HomeNoticeLayout layoutHomeNotice;

  @NonNull
  public final HomeStoryCategoryLayout layoutHomeStoryCategory;

  @NonNull
  public final HomeStoryRecommendLayout layoutHomeStoryRecommend;

  @NonNull
  public final ScrollView scrollHome;

  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull HomeFooterLayout layoutHomeFooter,
      @NonNull HomeMembershipLayout layoutHomeMembership, @NonNull HomeNewsLayout layoutHomeNews,
      @NonNull HomeNoticeLayout layoutHomeNotice,
      @NonNull HomeStoryCategoryLayout layoutHomeStoryCategory,
      @NonNull HomeStoryRecommendLayout layoutHomeStoryRecommend, @NonNull ScrollView scrollHome) {
    this.rootView = rootView;
    this.layoutHomeFooter = layoutHomeFooter;
    this.layoutHomeMembership = layoutHomeMembership;
    this.layoutHomeNews = layoutHomeNews;
    this.layoutHomeNotice = layoutHomeNotice;
    this.layoutHomeStoryCategory = layoutHomeStoryCategory;
    this.layoutHomeStoryRecommend = layoutHomeStoryRecommend;
    this.scrollHome = scrollHome;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated ScrollView gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; the attach flag
    // is false here, and attaching, if asked for, is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layoutHomeFooter;
      // findChildViewById returns the found view typed as the declared variable, here
      // HomeFooterLayout. A view with this id but of another class throws ClassCastException at
      // this assignment instead of breaking out.
      HomeFooterLayout layoutHomeFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeFooter == null) {
        break missingId;
      }

      id = R.id.layoutHomeMembership;
      HomeMembershipLayout layoutHomeMembership = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeMembership == null) {
        break missingId;
      }

      id = R.id.layoutHomeNews;
      HomeNewsLayout layoutHomeNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeNews == null) {
        break missingId;
      }

      id = R.id.layoutHomeNotice;
      HomeNoticeLayout layoutHomeNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeNotice == null) {
        break missingId;
      }

      id = R.id.layoutHomeStoryCategory;
      HomeStoryCategoryLayout layoutHomeStoryCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeStoryCategory == null) {
        break missingId;
      }

      id = R.id.layoutHomeStoryRecommend;
      HomeStoryRecommendLayout layoutHomeStoryRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeStoryRecommend == null) {
        break missingId;
      }

      // The scroll container is the root itself, so it needs no lookup and this step cannot fail
      // for a missing id. A root that is not a ScrollView throws ClassCastException here.
      ScrollView scrollHome = (ScrollView) rootView;

      return new FragmentHomeBinding((ScrollView) rootView, layoutHomeFooter, layoutHomeMembership,
          layoutHomeNews, layoutHomeNotice, layoutHomeStoryCategory, layoutHomeStoryRecommend,
          scrollHome);
    }
    // Example: if layoutHomeNotice is absent, the first three lookups succeed, id is left at
    // R.id.layoutHomeNotice, and the message ends with its entry name, id/layoutHomeNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
