/*
 * Wraps the layout_home_notice layout, a LinearLayout root holding three RelativeLayouts and four
 * TextViews, as typed final fields. inflate turns the layout into views and passes the root to
 * bind, and callers with an existing view call bind themselves. bind fetches the seven children in
 * a fixed sequence. It either returns a binding with all seven set or throws a
 * NullPointerException for the first one missing. The order of checks therefore decides which id
 * appears in the error when more than one child is absent.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

public final class LayoutHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutNotice1;

  @NonNull
  public final RelativeLayout layoutNotice2;

  @NonNull
  public final RelativeLayout layoutPrompt;

  @NonNull
  public final TextView txtNotice1;

  @NonNull
  public final TextView txtNotice1Date;

  @NonNull
  public final TextView txtNotice2;

  @NonNull
  public final TextView txtNotice2Date;

  /**
   * The constructor is private, and bind calls it only after all seven lookups return non-null
   * views.
   */
  private LayoutHomeNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutNotice1, @NonNull RelativeLayout layoutNotice2,
      @NonNull RelativeLayout layoutPrompt, @NonNull TextView txtNotice1,
      @NonNull TextView txtNotice1Date, @NonNull TextView txtNotice2,
      @NonNull TextView txtNotice2Date) {
    this.rootView = rootView;
    this.layoutNotice1 = layoutNotice1;
    this.layoutNotice2 = layoutNotice2;
    this.layoutPrompt = layoutPrompt;
    this.txtNotice1 = txtNotice1;
    this.txtNotice1Date = txtNotice1Date;
    this.txtNotice2 = txtNotice2;
    this.txtNotice2Date = txtNotice2Date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the method gets back the root of this layout. When attachToParent
    // is true, addView attaches the root afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNoticeBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id still held in "id".
    int id;
    missingId: {
      // The checks run in field order. If layoutNotice1 is absent, the remaining six are never
      // looked up.
      id = R.id.layoutNotice1;
      RelativeLayout layoutNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice1 == null) {
        break missingId;
      }

      id = R.id.layoutNotice2;
      RelativeLayout layoutNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice2 == null) {
        break missingId;
      }

      id = R.id.layoutPrompt;
      RelativeLayout layoutPrompt = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrompt == null) {
        break missingId;
      }

      id = R.id.txtNotice1;
      TextView txtNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice1 == null) {
        break missingId;
      }

      // For example, if txtNotice1Date is the only missing child, the four lookups before it
      // succeed and the error names txtNotice1Date.
      id = R.id.txtNotice1Date;
      TextView txtNotice1Date = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice1Date == null) {
        break missingId;
      }

      id = R.id.txtNotice2;
      TextView txtNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice2 == null) {
        break missingId;
      }

      id = R.id.txtNotice2Date;
      TextView txtNotice2Date = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice2Date == null) {
        break missingId;
      }

      // The cast needs the root view to be a LinearLayout.
      return new LayoutHomeNoticeBinding((LinearLayout) rootView, layoutNotice1, layoutNotice2,
          layoutPrompt, txtNotice1, txtNotice1Date, txtNotice2, txtNotice2Date);
    }
    // This code runs only after a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
