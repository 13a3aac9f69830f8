/*
 * Binds the fragment_status layout, rooted in a RelativeLayout, to typed references for a content
 * container, a RelativeLayout and a plain View for user guidance, a WarningLayout, a RecyclerView
 * and a Spinner. inflate builds the tree and hands its root to bind. bind looks up six child ids
 * in order and creates the binding only when all exist. The first missing id is reported through a
 * NullPointerException carrying its resource name.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.WarningLayout;

public final class FragmentStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutContentsContainer;

  @NonNull
  public final RelativeLayout layoutUserGuidance;

  @NonNull
  public final WarningLayout layoutWarning;

  @NonNull
  public final RecyclerView listMembership;

  @NonNull
  public final Spinner spinnerTabletList;

  /**
   * Typed only as View, so callers must cast it themselves to use any subclass methods.
   */
  @NonNull
  public final View userGuidancePointView;

  /**
   * Private; only bind calls it, after checking every argument for null.
   */
  private FragmentStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutContentsContainer, @NonNull RelativeLayout layoutUserGuidance,
      @NonNull WarningLayout layoutWarning, @NonNull RecyclerView listMembership,
      @NonNull Spinner spinnerTabletList, @NonNull View userGuidancePointView) {
    this.rootView = rootView;
    this.layoutContentsContainer = layoutContentsContainer;
    this.layoutUserGuidance = layoutUserGuidance;
    this.layoutWarning = layoutWarning;
    this.listMembership = listMembership;
    this.spinnerTabletList = spinnerTabletList;
    this.userGuidancePointView = userGuidancePointView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not converted into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, keeping root as the inflated
    // RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_status, parent, false);
    // When attachToParent is true, parent must not be null. The view is added before bind runs, so
    // a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // All six views are children of the root. Lookups run in this order, so if several are
      // absent only the earliest is named; layoutContentsContainer comes before any other.
      id = R.id.layoutContentsContainer;
      LinearLayout layoutContentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentsContainer == null) {
        break missingId;
      }

      id = R.id.layoutUserGuidance;
      RelativeLayout layoutUserGuidance = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserGuidance == null) {
        break missingId;
      }

      id = R.id.layoutWarning;
      WarningLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.listMembership;
      RecyclerView listMembership = ViewBindings.findChildViewById(rootView, id);
      if (listMembership == null) {
        break missingId;
      }

      id = R.id.spinnerTabletList;
      Spinner spinnerTabletList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTabletList == null) {
        break missingId;
      }

      // userGuidancePointView is checked like the rest, so even a plain View with this id must
      // exist in the layout.
      id = R.id.userGuidancePointView;
      View userGuidancePointView = ViewBindings.findChildViewById(rootView, id);
      if (userGuidancePointView == null) {
        break missingId;
      }

      return new FragmentStatusBinding((RelativeLayout) rootView, layoutContentsContainer,
          layoutUserGuidance, layoutWarning, listMembership, spinnerTabletList,
          userGuidancePointView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
