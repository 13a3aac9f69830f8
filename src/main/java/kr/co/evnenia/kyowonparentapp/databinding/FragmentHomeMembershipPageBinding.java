/*
 * Binds the fragment_home_membership_page layout to typed final fields so callers can reach its
 * views without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by id, stops at the first one that is absent, and otherwise
 * hands them all to the private constructor. The root RelativeLayout is also stored as
 * layoutServiceLayoutContainer, so that field and getRoot return the same view. Every field is
 * assigned once in the constructor and never reassigned.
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
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.GraphTranslateAnimView;

/**
 * Holds one reference per required view of the layout; because the constructor is private, an
 * instance can only be obtained through bind, either directly or via inflate.
 */
public final class FragmentHomeMembershipPageBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind stores the same object in
   * layoutServiceLayoutContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGraph;

  @NonNull
  public final ImageView imgGraphFrame;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout layoutBtnDetail;

  @NonNull
  public final RelativeLayout layoutGraphContainer;

  @NonNull
  public final RelativeLayout layoutProcess;

  @NonNull
  public final LinearLayout layoutProcessSub;

  @NonNull
  public final LinearLayout layoutSchedule;

  /**
   * Not searched for among the children: bind stores the root view itself here, so no lookup for
   * this field can fail.
   */
  @NonNull
  public final RelativeLayout layoutServiceLayoutContainer;

  @NonNull
  public final LinearLayout layoutStudyProcess;

  @NonNull
  public final TextView txtMembershipInfo;

  @NonNull
  public final TextView txtMembershipTitle;

  @NonNull
  public final TextView txtNextSchedule;

  @NonNull
  public final TextView txtProcessNm;

  @NonNull
  public final TextView txtProcessSub;

  @NonNull
  public final TextView txtProcessSubNm;

  @NonNull
  public final TextView txtProcessSubUnit;

  @NonNull
  public final TextView txtProgressDetail;

  @NonNull
  public final TextView txtStudyProcess;

  @NonNull
  public final TextView txtStudyProcessUnit;

  @NonNull
  public final GraphTranslateAnimView viewGraphTranslateAnim;

  /**
   * Only stores views that bind has already resolved and performs no checks of its own, so every
   * argument must be non-null as annotated.
   */
  private FragmentHomeMembershipPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGraph, @NonNull ImageView imgGraphFrame, @NonNull ImageView imgLine,
      @NonNull LinearLayout layoutBtnDetail, @NonNull RelativeLayout layoutGraphContainer,
      @NonNull RelativeLayout layoutProcess, @NonNull LinearLayout layoutProcessSub,
      @NonNull LinearLayout layoutSchedule, @NonNull RelativeLayout layoutServiceLayoutContainer,
      @NonNull LinearLayout layoutStudyProcess, @NonNull TextView txtMembershipInfo,
      @NonNull TextView txtMembershipTitle, @NonNull TextView txtNextSchedule,
      @NonNull TextView txtProcessNm, @NonNull TextView txtProcessSub,
      @NonNull TextView txtProcessSubNm, @NonNull TextView txtProcessSubUnit,
      @NonNull TextView txtProgressDetail, @NonNull TextView txtStudyProcess,
      @NonNull TextView txtStudyProcessUnit,
      @NonNull GraphTranslateAnimView viewGraphTranslateAnim) {
    this.rootView = rootView;
    this.imgGraph = imgGraph;
    this.imgGraphFrame = imgGraphFrame;
    this.imgLine = imgLine;
    this.layoutBtnDetail = layoutBtnDetail;
    this.layoutGraphContainer = layoutGraphContainer;
    this.layoutProcess = layoutProcess;
    this.layoutProcessSub = layoutProcessSub;
    this.layoutSchedule = layoutSchedule;
    this.layoutServiceLayoutContainer = layoutServiceLayoutContainer;
    this.layoutStudyProcess = layoutStudyProcess;
    this.txtMembershipInfo = txtMembershipInfo;
    this.txtMembershipTitle = txtMembershipTitle;
    this.txtNextSchedule = txtNextSchedule;
    this.txtProcessNm = txtProcessNm;
    this.txtProcessSub = txtProcessSub;
    this.txtProcessSubNm = txtProcessSubNm;
    this.txtProcessSubUnit = txtProcessSubUnit;
    this.txtProgressDetail = txtProgressDetail;
    this.txtStudyProcess = txtStudyProcess;
    this.txtStudyProcessUnit = txtStudyProcessUnit;
    this.viewGraphTranslateAnim = viewGraphTranslateAnim;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the same instance as
   * layoutServiceLayoutContainer.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no container to produce
   * layout params, and the tree is not attached anywhere.
   */
  @NonNull
  public static FragmentHomeMembershipPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMembershipPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated from it; attaching is left to
    // the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_home_membership_page, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Resolves the required views in declaration order under rootView, which must be this layout's
   * root; a root that is not a RelativeLayout makes the cast throw ClassCastException.
   */
  @NonNull
  public static FragmentHomeMembershipPageBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies the view that
    // was not found.
    int id;
    // Labeled block: any break skips the return and falls through to the error path below, with
    // the first missing id left in id.
    missingId: {
      id = R.id.imgGraph;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when there is no match or rootView is not a ViewGroup.
      ImageView imgGraph = ViewBindings.findChildViewById(rootView, id);
      if (imgGraph == null) {
        break missingId;
      }

      id = R.id.imgGraphFrame;
      ImageView imgGraphFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgGraphFrame == null) {
        break missingId;
      }

      id = R.id.imgLine;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.layoutBtnDetail;
      LinearLayout layoutBtnDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDetail == null) {
        break missingId;
      }

      id = R.id.layoutGraphContainer;
      RelativeLayout layoutGraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutGraphContainer == null) {
        break missingId;
      }

      id = R.id.layoutProcess;
      RelativeLayout layoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcess == null) {
        break missingId;
      }

      id = R.id.layoutProcessSub;
      LinearLayout layoutProcessSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcessSub == null) {
        break missingId;
      }

      id = R.id.layoutSchedule;
      LinearLayout layoutSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchedule == null) {
        break missingId;
      }

      // This step does no lookup and does not update id, so it can never break out; a root of
      // another type fails here with ClassCastException instead.
      RelativeLayout layoutServiceLayoutContainer = (RelativeLayout) rootView;

      id = R.id.layoutStudyProcess;
      LinearLayout layoutStudyProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudyProcess == null) {
        break missingId;
      }

      id = R.id.txtMembershipInfo;
      TextView txtMembershipInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipInfo == null) {
        break missingId;
      }

      id = R.id.txtMembershipTitle;
      TextView txtMembershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipTitle == null) {
        break missingId;
      }

      id = R.id.txtNextSchedule;
      TextView txtNextSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtNextSchedule == null) {
        break missingId;
      }

      id = R.id.txtProcessNm;
      TextView txtProcessNm = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessNm == null) {
        break missingId;
      }

      id = R.id.txtProcessSub;
      TextView txtProcessSub = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessSub == null) {
        break missingId;
      }

      id = R.id.txtProcessSubNm;
      TextView txtProcessSubNm = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessSubNm == null) {
        break missingId;
      }

      id = R.id.txtProcessSubUnit;
      TextView txtProcessSubUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessSubUnit == null) {
        break missingId;
      }

      id = R.id.txtProgressDetail;
      TextView txtProgressDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressDetail == null) {
        break missingId;
      }

      id = R.id.txtStudyProcess;
      TextView txtStudyProcess = ViewBindings.findChildViewById(rootView, id);
      if (txtStudyProcess == null) {
        break missingId;
      }

      id = R.id.txtStudyProcessUnit;
      TextView txtStudyProcessUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtStudyProcessUnit == null) {
        break missingId;
      }

      id = R.id.viewGraphTranslateAnim;
      GraphTranslateAnimView viewGraphTranslateAnim = ViewBindings.findChildViewById(rootView, id);
      if (viewGraphTranslateAnim == null) {
        break missingId;
      }

      // Reached only when all twenty child lookups have returned a view.
      return new FragmentHomeMembershipPageBinding((RelativeLayout) rootView, imgGraph,
          imgGraphFrame, imgLine, layoutBtnDetail, layoutGraphContainer, layoutProcess,
          layoutProcessSub, layoutSchedule, layoutServiceLayoutContainer, layoutStudyProcess,
          txtMembershipInfo, txtMembershipTitle, txtNextSchedule, txtProcessNm, txtProcessSub,
          txtProcessSubNm, txtProcessSubUnit, txtProgressDetail, txtStudyProcess, txtStudyProcessUnit,
          viewGraphTranslateAnim);
    }
    // getResourceName gives the id in package:id/name form; for example, a missing txtNextSchedule
    // produces a message ending in id/txtNextSchedule.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so bind and both inflate overloads
    // can throw it without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
