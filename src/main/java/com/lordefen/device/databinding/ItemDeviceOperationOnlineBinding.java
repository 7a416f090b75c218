/*
 * View binding for item_device_operation_online that inflates the layout and resolves its two
 * ImageViews under a LinearLayout root, throwing if either is absent.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class ItemDeviceOperationOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceOperation;

  @NonNull
  public final ImageView ivDeviceOperationMore;

  /**
   * Reached only through bind, after both lookups return non-null views.
   */
  private ItemDeviceOperationOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceOperation, @NonNull ImageView ivDeviceOperationMore) {
    this.rootView = rootView;
    this.ivDeviceOperation = ivDeviceOperation;
    this.ivDeviceOperationMore = ivDeviceOperationMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceOperationOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceOperationOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached by hand, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_device_operation_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceOperationOnlineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is assigned before each lookup. If iv_device_operation_more is missing, the first lookup
    // passes, id holds its id, and the break jumps to the error.
    missingId: {
      id = R.id.iv_device_operation;
      ImageView ivDeviceOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceOperation == null) {
        break missingId;
      }

      id = R.id.iv_device_operation_more;
      ImageView ivDeviceOperationMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceOperationMore == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of any other type throws ClassCastException.
      return new ItemDeviceOperationOnlineBinding((LinearLayout) rootView, ivDeviceOperation,
          ivDeviceOperationMore);
    }
    // Builds the message from the resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
