/*
 * Gives typed access to the dialog_bottom_edit_pin layout, a FrameLayout root holding one EditText
 * and two TextViews. inflate loads the layout detached, attaches it only on request, and then
 * calls bind. bind resolves the three children in order and passes them to the private
 * constructor. An instance exists only after every child is found, so its public fields are never
 * null.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class DialogBottomEditPinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText dialogDeviceListEdit;

  @NonNull
  public final TextView dialogDeviceListEditCancel;

  @NonNull
  public final TextView dialogDeviceListEditOk;

  private DialogBottomEditPinBinding(@NonNull FrameLayout rootView,
      @NonNull EditText dialogDeviceListEdit, @NonNull TextView dialogDeviceListEditCancel,
      @NonNull TextView dialogDeviceListEditOk) {
    this.rootView = rootView;
    this.dialogDeviceListEdit = dialogDeviceListEdit;
    this.dialogDeviceListEditCancel = dialogDeviceListEditCancel;
    this.dialogDeviceListEditOk = dialogDeviceListEditOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEditPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEditPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater's return value is the layout root, which
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_bottom_edit_pin, parent, false);
    if (attachToParent) {
      // parent is used only here, so a null parent is accepted unless attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomEditPinBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups stop at the first failure. If this EditText and both TextViews are all missing,
      // only this id's name appears in the exception.
      id = R.id.dialog_device_list_edit;
      EditText dialogDeviceListEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceListEdit == null) {
        break missingId;
      }

      id = R.id.dialog_device_list_edit_cancel;
      TextView dialogDeviceListEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceListEditCancel == null) {
        break missingId;
      }

      id = R.id.dialog_device_list_edit_ok;
      TextView dialogDeviceListEditOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceListEditOk == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. Otherwise bind fails after all
      // lookups have passed.
      return new DialogBottomEditPinBinding((FrameLayout) rootView, dialogDeviceListEdit,
          dialogDeviceListEditCancel, dialogDeviceListEditOk);
    }
    // id holds the last value assigned before the break, which is the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
