/*
 * Gives typed access to the twelve required views of the fragment_find_center layout, which sit
 * under a RelativeLayout root: four Buttons, an EditText, an ImageView, five RelativeLayouts and a
 * RecyclerView. Both inflate overloads build the tree and pass it to bind. bind resolves every
 * child by id in a fixed order and constructs the binding only once all twelve are found. A
 * missing child stops the lookup and raises a NullPointerException naming that child's resource,
 * so a caller gets either a fully populated instance or none.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

public final class FragmentFindCenterBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseOneBottomSheet;

  @NonNull
  public final Button btnFindMyLocation;

  @NonNull
  public final Button btnIcon;

  @NonNull
  public final Button btnSearchDelete;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final RelativeLayout layoutMapWrapper;

  @NonNull
  public final RelativeLayout layoutSearchBar;

  @NonNull
  public final RelativeLayout layoutSearchContainer;

  @NonNull
  public final RelativeLayout layoutSearchList;

  @NonNull
  public final RelativeLayout layoutSelectOneBottomSheet;

  @NonNull
  public final RecyclerView recyclerMapSearchResult;

  private FragmentFindCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseOneBottomSheet, @NonNull Button btnFindMyLocation,
      @NonNull Button btnIcon, @NonNull Button btnSearchDelete, @NonNull EditText editSearch,
      @NonNull ImageView imgLine, @NonNull RelativeLayout layoutMapWrapper,
      @NonNull RelativeLayout layoutSearchBar, @NonNull RelativeLayout layoutSearchContainer,
      @NonNull RelativeLayout layoutSearchList,
      @NonNull RelativeLayout layoutSelectOneBottomSheet,
      @NonNull RecyclerView recyclerMapSearchResult) {
    this.rootView = rootView;
    this.btnCloseOneBottomSheet = btnCloseOneBottomSheet;
    this.btnFindMyLocation = btnFindMyLocation;
    this.btnIcon = btnIcon;
    this.btnSearchDelete = btnSearchDelete;
    this.editSearch = editSearch;
    this.imgLine = imgLine;
    this.layoutMapWrapper = layoutMapWrapper;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutSearchContainer = layoutSearchContainer;
    this.layoutSearchList = layoutSearchList;
    this.layoutSelectOneBottomSheet = layoutSelectOneBottomSheet;
    this.recyclerMapSearchResult = recyclerMapSearchResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root has no parent and no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater derive layout params from parent while leaving
    // the view unattached until the addView below.
    View root = inflater.inflate(R.layout.fragment_find_center, parent, false);
    // Attaching after inflation means bind runs on the same tree whether or not it was attached. A
    // true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindCenterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // id is assigned before each lookup, so a break leaves it at the id that was not found. For
    // example, if editSearch is absent, the first four lookups succeed, id equals R.id.editSearch,
    // and the message below names that resource.
    missingId: {
      id = R.id.btnCloseOneBottomSheet;
      Button btnCloseOneBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseOneBottomSheet == null) {
        break missingId;
      }

      id = R.id.btnFindMyLocation;
      Button btnFindMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnFindMyLocation == null) {
        break missingId;
      }

      id = R.id.btnIcon;
      Button btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btnSearchDelete;
      Button btnSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchDelete == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imgLine;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.layoutMapWrapper;
      RelativeLayout layoutMapWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapWrapper == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      RelativeLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.layoutSearchContainer;
      RelativeLayout layoutSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchContainer == null) {
        break missingId;
      }

      id = R.id.layoutSearchList;
      RelativeLayout layoutSearchList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchList == null) {
        break missingId;
      }

      id = R.id.layoutSelectOneBottomSheet;
      RelativeLayout layoutSelectOneBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectOneBottomSheet == null) {
        break missingId;
      }

      id = R.id.recyclerMapSearchResult;
      RecyclerView recyclerMapSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMapSearchResult == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the layout root
      // to be a RelativeLayout.
      return new FragmentFindCenterBinding((RelativeLayout) rootView, btnCloseOneBottomSheet,
          btnFindMyLocation, btnIcon, btnSearchDelete, editSearch, imgLine, layoutMapWrapper,
          layoutSearchBar, layoutSearchContainer, layoutSearchList, layoutSelectOneBottomSheet,
          recyclerMapSearchResult);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message ends
    // with something like id/editSearch rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
