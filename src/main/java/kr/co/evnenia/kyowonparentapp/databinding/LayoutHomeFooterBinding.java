/*
 * Maps the layout_home_footer layout, a LinearLayout root with two TextViews, onto a binding
 * object. inflate produces the root view and always finishes through bind, which checks both
 * children in order and builds the binding only if both exist. When a child is missing, bind
 * throws a NullPointerException that names the first absent id.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

public final class LayoutHomeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtRulePrivacy;

  @NonNull
  public final TextView txtRuleService;

  private LayoutHomeFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView txtRulePrivacy,
      @NonNull TextView txtRuleService) {
    this.rootView = rootView;
    this.txtRulePrivacy = txtRulePrivacy;
    this.txtRuleService = txtRuleService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so nothing is attached and no container layout params are
    // created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. addView then
    // attaches it only on request, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFooterBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.txtRulePrivacy;
      TextView txtRulePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtRulePrivacy == null) {
        break missingId;
      }

      // This lookup runs only after txtRulePrivacy was found, so a layout missing both children
      // reports txtRulePrivacy.
      id = R.id.txtRuleService;
      TextView txtRuleService = ViewBindings.findChildViewById(rootView, id);
      if (txtRuleService == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new LayoutHomeFooterBinding((LinearLayout) rootView, txtRulePrivacy, txtRuleService);
    }
    // The resource name is looked up only on the failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
