/*
 * Binds the fragment_learner_edit_status layout. inflate creates the view tree, and bind resolves
 * three required children by id (a RelativeLayout, a WarningLayout and a RecyclerView) into final
 * fields, throwing if any of them is absent. The root must be a RelativeLayout and is exposed
 * through getRoot.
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

public final class FragmentLearnerEditStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContentsContainer;

  @NonNull
  public final WarningLayout layoutWarning;

  @NonNull
  public final RecyclerView listDevice;

  private FragmentLearnerEditStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContentsContainer, @NonNull WarningLayout layoutWarning,
      @NonNull RecyclerView listDevice) {
    this.rootView = rootView;
    this.layoutContentsContainer = layoutContentsContainer;
    this.layoutWarning = layoutWarning;
    this.listDevice = listDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnerEditStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnerEditStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_learner_edit_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnerEditStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id keeps the id being searched, so the first missing view is
    // the one named in the exception.
    missingId: {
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

      id = R.id.listDevice;
      RecyclerView listDevice = ViewBindings.findChildViewById(rootView, id);
      if (listDevice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout; that can only
      // happen after all three lookups have succeeded.
      return new FragmentLearnerEditStatusBinding((RelativeLayout) rootView,
          layoutContentsContainer, layoutWarning, listDevice);
    }
    // getResourceName gives the package:id/name form; for example, the message ends in
    // id/listDevice when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
