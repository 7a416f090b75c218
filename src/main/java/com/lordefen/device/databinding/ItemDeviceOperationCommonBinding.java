/*
 * View binding for item_device_operation_common. It inflates the layout and looks up two
 * ImageViews, two TextViews and a RelativeLayout under a LinearLayout root. bind checks the five
 * ids in a fixed order and throws for the first one missing. Otherwise the views go to the private
 * constructor and are exposed as public final fields.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class ItemDeviceOperationCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceOperation;

  @NonNull
  public final TextView ivDeviceOperationName;

  @NonNull
  public final TextView ivDeviceOperationNameHint;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final RelativeLayout rlDeviceOperation;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so all the fields
   * are set.
   */
  private ItemDeviceOperationCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceOperation, @NonNull TextView ivDeviceOperationName,
      @NonNull TextView ivDeviceOperationNameHint, @NonNull ImageView ivHint,
      @NonNull RelativeLayout rlDeviceOperation) {
    this.rootView = rootView;
    this.ivDeviceOperation = ivDeviceOperation;
    this.ivDeviceOperationName = ivDeviceOperationName;
    this.ivDeviceOperationNameHint = ivDeviceOperationNameHint;
    this.ivHint = ivHint;
    this.rlDeviceOperation = rlDeviceOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceOperationCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceOperationCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that parent only provides layout params; the addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_operation_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceOperationCommonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // Example: if iv_hint is missing, the first three lookups succeed, id holds R.id.iv_hint, and
    // the error names it.
    missingId: {
      id = R.id.iv_device_operation;
      ImageView ivDeviceOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceOperation == null) {
        break missingId;
      }

      id = R.id.iv_device_operation_name;
      TextView ivDeviceOperationName = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceOperationName == null) {
        break missingId;
      }

      id = R.id.iv_device_operation_name_hint;
      TextView ivDeviceOperationNameHint = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceOperationNameHint == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      // The RelativeLayout is looked up last, so it is reported as missing only when the four
      // views before it exist.
      id = R.id.rl_device_operation;
      RelativeLayout rlDeviceOperation = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceOperation == null) {
        break missingId;
      }

      return new ItemDeviceOperationCommonBinding((LinearLayout) rootView, ivDeviceOperation,
          ivDeviceOperationName, ivDeviceOperationNameHint, ivHint, rlDeviceOperation);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
