/*
 * Wraps the dialog_show_choose_devoce tree, giving typed access to a CheckBox (cbDeviceCompile),
 * an ImageView (ivAddDevice) and a RecyclerView (rvShowDevice) under a LinearLayout root. inflate
 * builds the tree and passes it to bind, which looks up the three children by ID and either
 * returns a complete binding or throws naming the first one it could not find.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class DialogShowChooseDevoceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDeviceCompile;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final RecyclerView rvShowDevice;

  private DialogShowChooseDevoceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDeviceCompile, @NonNull ImageView ivAddDevice,
      @NonNull RecyclerView rvShowDevice) {
    this.rootView = rootView;
    this.cbDeviceCompile = cbDeviceCompile;
    this.ivAddDevice = ivAddDevice;
    this.rvShowDevice = rvShowDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; this is the view to add to a container.
    return rootView;
  }

  @NonNull
  public static DialogShowChooseDevoceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowChooseDevoceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at this point; attachment, if requested, happens in
    // the next step.
    View root = inflater.inflate(R.layout.dialog_show_choose_devoce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowChooseDevoceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      CheckBox cbDeviceCompile = ViewBindings.findChildViewById(rootView, R.id.cb_device_compile);
      if (cbDeviceCompile == null) {
        id = R.id.cb_device_compile;
        break missingId;
      }
      ImageView ivAddDevice = ViewBindings.findChildViewById(rootView, R.id.iv_add_device);
      if (ivAddDevice == null) {
        id = R.id.iv_add_device;
        break missingId;
      }
      // bind sets no adapter or layout manager on rvShowDevice; any such configuration comes from
      // the layout resource or the caller.
      RecyclerView rvShowDevice = ViewBindings.findChildViewById(rootView, R.id.rv_show_device);
      if (rvShowDevice == null) {
        id = R.id.rv_show_device;
        break missingId;
      }
      return new DialogShowChooseDevoceBinding((LinearLayout) rootView, cbDeviceCompile, ivAddDevice,
          rvShowDevice);
    }
    // Runs only after a break from the labelled block, where id holds the failing ID, for example
    // R.id.iv_add_device when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
