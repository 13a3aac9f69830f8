/*
 * Inflates or wraps the dialog_common_button layout and gives typed access to its two buttons,
 * content container and text. Both inflate overloads end in bind, which finds each child by id
 * under the root. The root, cast to RelativeLayout, also serves as layoutOutSideContainer. A
 * missing child aborts binding with a NullPointerException.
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
 * Binding for R.layout.dialog_common_button: two buttons, the content container and its text under
 * a RelativeLayout root, which is the outside-touch container itself.
 */
public final class DialogCommonButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final RelativeLayout layoutContentContainer;

  /**
   * Same object as rootView, so a listener or change on either acts on the one view.
   */
  @NonNull
  public final RelativeLayout layoutOutSideContainer;

  @NonNull
  public final TextView txtContent;

  private DialogCommonButtonBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull RelativeLayout layoutContentContainer,
      @NonNull RelativeLayout layoutOutSideContainer, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutOutSideContainer = layoutOutSideContainer;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no parent to produce LayoutParams
    // from, so the root is inflated without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent. The
    // manual addView then keeps the returned view the layout root, not parent.
    View root = inflater.inflate(R.layout.dialog_common_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonButtonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnLeft;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.layoutContentContainer;
      RelativeLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up.
      RelativeLayout layoutOutSideContainer = (RelativeLayout) rootView;

      // The text view is checked last. For example, a layout lacking both btnRight and txtContent
      // stops at btnRight and reports that id, so txtContent is never looked up.
      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new DialogCommonButtonBinding((RelativeLayout) rootView, btnLeft, btnRight,
          layoutContentContainer, layoutOutSideContainer, txtContent);
    }
    // id names the first missing child in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
