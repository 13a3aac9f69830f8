/*
 * Binds the fragment_splash layout to a GraphTranslateAnimView, a logo ImageView and its
 * RelativeLayout container. inflate creates the tree and hands it to bind. bind looks up the two
 * child ids in order and throws a NullPointerException naming the first missing one.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.GraphTranslateAnimView;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GraphTranslateAnimView graphAnimView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Same object as rootView and getRoot(), since bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout layoutSplashContainer;

  /**
   * Private; bind passes the root twice, as rootView and as layoutSplashContainer.
   */
  private FragmentSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull GraphTranslateAnimView graphAnimView, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout layoutSplashContainer) {
    this.rootView = rootView;
    this.graphAnimView = graphAnimView;
    this.imgLogo = imgLogo;
    this.layoutSplashContainer = layoutSplashContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.graphAnimView;
      GraphTranslateAnimView graphAnimView = ViewBindings.findChildViewById(rootView, id);
      if (graphAnimView == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be reported missing. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutSplashContainer = (RelativeLayout) rootView;

      return new FragmentSplashBinding((RelativeLayout) rootView, graphAnimView, imgLogo,
          layoutSplashContainer);
    }
    // Reached only through a break, so id names either graphAnimView or imgLogo, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
