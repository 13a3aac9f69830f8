/*
 * Inflates or wraps the dialog_common_notice layout and exposes its close button and notice text
 * as typed fields. Both inflate overloads lead to bind, which finds each child by id under the
 * root. The root, cast to RelativeLayout, is reused as layoutOutSideContainer. The first missing
 * child ends binding with a NullPointerException naming its id.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

/**
 * Binding for R.layout.dialog_common_notice: a close button and the notice text under a
 * RelativeLayout root, which is the outside-touch container itself.
 */
public final class DialogCommonNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout layoutOutSideContainer;

  @NonNull
  public final TextView txtContent;

  private DialogCommonNoticeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull RelativeLayout layoutOutSideContainer, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutOutSideContainer = layoutOutSideContainer;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned root is the layout's own view. With
    // attachToParent true, it is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_common_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonNoticeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up.
      RelativeLayout layoutOutSideContainer = (RelativeLayout) rootView;

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // Reached only when btnClose and txtContent were both found. The cast throws
      // ClassCastException for a root that is not a RelativeLayout.
      return new DialogCommonNoticeBinding((RelativeLayout) rootView, btnClose,
          layoutOutSideContainer, txtContent);
    }
    // id holds the id of btnClose or txtContent, whichever lookup failed first, and is turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
