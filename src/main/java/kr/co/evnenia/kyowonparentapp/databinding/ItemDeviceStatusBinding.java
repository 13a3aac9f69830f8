/*
 * Wraps the item_device_status layout, whose root is a RelativeLayout, and exposes three child
 * views from it: an ImageView, a CheckBox and a TextView. Both inflate overloads end in bind. bind
 * looks up each child by ID and calls the private constructor only after all three are found, so
 * any instance holds non-null views. If a child is absent, a NullPointerException names its ID
 * instead.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

public final class ItemDeviceStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final CheckBox cbDevice;

  @NonNull
  public final TextView userPadName;

  private ItemDeviceStatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnMore,
      @NonNull CheckBox cbDevice, @NonNull TextView userPadName) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.cbDevice = cbDevice;
    this.userPadName = userPadName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching stays false. This lets the inflater build the root's
    // layout params from the parent, yet the call still returns the inflated root that bind
    // expects. Inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.item_device_status, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so a parent must be
    // supplied whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceStatusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cbDevice;
      CheckBox cbDevice = ViewBindings.findChildViewById(rootView, id);
      if (cbDevice == null) {
        break missingId;
      }

      id = R.id.userPadName;
      TextView userPadName = ViewBindings.findChildViewById(rootView, id);
      if (userPadName == null) {
        break missingId;
      }

      return new ItemDeviceStatusBinding((RelativeLayout) rootView, btnMore, cbDevice, userPadName);
    }
    // getResourceName turns the int ID into a package:id/name string. For example, if cbDevice and
    // userPadName are both absent, the break happens while id still holds R.id.cbDevice, so the
    // message ends in id/cbDevice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
