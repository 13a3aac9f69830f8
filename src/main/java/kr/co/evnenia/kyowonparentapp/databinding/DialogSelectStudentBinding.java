/*
 * Inflates or wraps the dialog_select_student layout and exposes its close button and student
 * RecyclerView. Both inflate overloads end in bind, which finds the two children by id under the
 * root. The root, cast to RelativeLayout, is reused as layoutContainer. The first missing child
 * stops binding with a NullPointerException naming its id.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

/**
 * Binding for R.layout.dialog_select_student: the close button and the student list under a
 * RelativeLayout root, which is layoutContainer itself.
 */
public final class DialogSelectStudentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseDialog;

  /**
   * The same view as rootView and getRoot(), not a child.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  /**
   * Typed as RecyclerView, so a view with this id but of another type makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerStudent;

  private DialogSelectStudentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseDialog, @NonNull RelativeLayout layoutContainer,
      @NonNull RecyclerView recyclerStudent) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.layoutContainer = layoutContainer;
    this.recyclerStudent = recyclerStudent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here. Adding the view afterwards keeps bind
    // working on the layout root, and with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_select_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectStudentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCloseDialog;
      Button btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      // The root itself, so only the close button and the list can be missing.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.recyclerStudent;
      RecyclerView recyclerStudent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStudent == null) {
        break missingId;
      }

      return new DialogSelectStudentBinding((RelativeLayout) rootView, btnCloseDialog,
          layoutContainer, recyclerStudent);
    }
    // For example, a layout without recyclerStudent passes the button lookup and reaches here with
    // id set to R.id.recyclerStudent, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
