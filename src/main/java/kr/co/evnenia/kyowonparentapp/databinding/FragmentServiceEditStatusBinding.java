/*
 * Binds the fragment_service_edit_status layout, whose root is a RelativeLayout, to typed
 * references for a content container, a WarningLayout and a RecyclerView. The inflate overloads
 * build the tree and pass its root to bind. bind looks up the three child ids in order and builds
 * the binding only when all are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.WarningLayout;

public final class FragmentServiceEditStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContentsContainer;

  @NonNull
  public final WarningLayout layoutWarning;

  @NonNull
  public final RecyclerView listMembership;

  /**
   * Private; reachable only from bind, after each argument has been checked for null.
   */
  private FragmentServiceEditStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContentsContainer, @NonNull WarningLayout layoutWarning,
      @NonNull RecyclerView listMembership) {
    this.rootView = rootView;
    this.layoutContentsContainer = layoutContentsContainer;
    this.layoutWarning = layoutWarning;
    this.listMembership = listMembership;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceEditStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceEditStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's RelativeLayout. Attaching, if requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_edit_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceEditStatusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // All three views are children of the root, so each is found by lookup; none is taken from
      // the root by cast.
      id = R.id.layoutContentsContainer;
      RelativeLayout layoutContentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentsContainer == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even though all
      // three lookups succeeded.
      return new FragmentServiceEditStatusBinding((RelativeLayout) rootView,
          layoutContentsContainer, layoutWarning, listMembership);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
