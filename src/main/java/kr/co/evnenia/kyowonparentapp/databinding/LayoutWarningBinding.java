/*
 * Inflates or wraps the layout_warning layout and exposes its two buttons, warning image and
 * message as typed fields. Both inflate overloads end in bind, which looks up the four children by
 * id under the root and casts the root to LinearLayout. A missing child stops binding with a
 * NullPointerException naming its resource id.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

/**
 * Binding for R.layout.layout_warning: the warning image, message and two buttons under a
 * LinearLayout root.
 */
public final class LayoutWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRed;

  @NonNull
  public final Button btnWhite;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextView txtWarning;

  private LayoutWarningBinding(@NonNull LinearLayout rootView, @NonNull Button btnRed,
      @NonNull Button btnWhite, @NonNull ImageView imgWarning, @NonNull TextView txtWarning) {
    this.rootView = rootView;
    this.btnRed = btnRed;
    this.btnWhite = btnWhite;
    this.imgWarning = imgWarning;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view, so the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind always gets the layout root. With attachToParent
    // true, it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarningBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first absent child.
    int id;
    missingId: {
      id = R.id.btnRed;
      Button btnRed = ViewBindings.findChildViewById(rootView, id);
      if (btnRed == null) {
        break missingId;
      }

      // If both btnWhite and txtWarning are absent, binding stops here. The message then names
      // btnWhite, and imgWarning and txtWarning are never looked up.
      id = R.id.btnWhite;
      Button btnWhite = ViewBindings.findChildViewById(rootView, id);
      if (btnWhite == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      TextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the bound view is not a LinearLayout.
      return new LayoutWarningBinding((LinearLayout) rootView, btnRed, btnWhite, imgWarning,
          txtWarning);
    }
    // id still holds the child that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
