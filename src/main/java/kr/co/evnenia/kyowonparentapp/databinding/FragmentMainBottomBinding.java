/*
 * Binds the fragment_main_bottom layout, whose root is a LinearLayout holding a RadioGroup and
 * four ToggleRadioButton views. inflate creates the tree, optionally adds it to a parent, and then
 * hands it to bind. bind looks up each view by id in the order btnHome, btnMore, btnStatus,
 * btnStory, menuBtnGroup and stops at the first one that is absent.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.ToggleRadioButton;

public final class FragmentMainBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleRadioButton btnHome;

  @NonNull
  public final ToggleRadioButton btnMore;

  @NonNull
  public final ToggleRadioButton btnStatus;

  @NonNull
  public final ToggleRadioButton btnStory;

  @NonNull
  public final RadioGroup menuBtnGroup;

  private FragmentMainBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleRadioButton btnHome, @NonNull ToggleRadioButton btnMore,
      @NonNull ToggleRadioButton btnStatus, @NonNull ToggleRadioButton btnStory,
      @NonNull RadioGroup menuBtnGroup) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnMore = btnMore;
    this.btnStatus = btnStatus;
    this.btnStory = btnStory;
    this.menuBtnGroup = menuBtnGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView, so the root is added at most once; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the current id to the error path. For example, if btnStatus is absent,
    // btnHome and btnMore have been found, btnStory and menuBtnGroup are never searched, and the
    // message names id/btnStatus.
    missingId: {
      id = R.id.btnHome;
      ToggleRadioButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ToggleRadioButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnStatus;
      ToggleRadioButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.btnStory;
      ToggleRadioButton btnStory = ViewBindings.findChildViewById(rootView, id);
      if (btnStory == null) {
        break missingId;
      }

      id = R.id.menuBtnGroup;
      RadioGroup menuBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuBtnGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree with a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentMainBottomBinding((LinearLayout) rootView, btnHome, btnMore, btnStatus,
          btnStory, menuBtnGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException carrying the resource name, which bind and both inflate
    // overloads can throw without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
