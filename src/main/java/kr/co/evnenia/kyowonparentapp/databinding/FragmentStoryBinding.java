/*
 * Binds the fragment_story layout, a RelativeLayout root holding one HybridLayout, so callers get
 * both as typed references. inflate creates the tree and passes its root to bind. bind throws a
 * NullPointerException naming the id when the HybridLayout child is absent.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.HybridLayout;

public final class FragmentStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HybridLayout layoutHybrid;

  /**
   * Private; bind is the only caller and supplies a non-null HybridLayout.
   */
  private FragmentStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull HybridLayout layoutHybrid) {
    this.rootView = rootView;
    this.layoutHybrid = layoutHybrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the RelativeLayout; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutHybrid;
      HybridLayout layoutHybrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutHybrid == null) {
        break missingId;
      }

      return new FragmentStoryBinding((RelativeLayout) rootView, layoutHybrid);
    }
    // Only one lookup exists, so when this line runs id always holds R.id.layoutHybrid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
