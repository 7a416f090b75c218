/*
 * Binds the rx_item_editing_operation layout, a LinearLayout root with one ImageView and one
 * TextView. inflate creates the view tree, and bind resolves both children by id, failing fast if
 * either is absent. The holder keeps final references and returns the root from getRoot.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class RxItemEditingOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditingOperation;

  @NonNull
  public final TextView tvEditingName;

  /**
   * Private, so a holder exists only after bind has found both views.
   */
  private RxItemEditingOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEditingOperation, @NonNull TextView tvEditingName) {
    this.rootView = rootView;
    this.ivEditingOperation = ivEditingOperation;
    this.tvEditingName = tvEditingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemEditingOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemEditingOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns this layout's root instead of the parent.
    View root = inflater.inflate(R.layout.rx_item_editing_operation, parent, false);
    // Requires a non-null parent when true, since addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemEditingOperationBinding bind(@NonNull View rootView) {
    int id;
    // The image id is checked first. If it is missing, the text id is never looked up, and id
    // stays at R.id.iv_editing_operation.
    missingId: {
      id = R.id.iv_editing_operation;
      ImageView ivEditingOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivEditingOperation == null) {
        break missingId;
      }

      id = R.id.tv_editing_name;
      TextView tvEditingName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditingName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or ClassCastException is thrown.
      return new RxItemEditingOperationBinding((LinearLayout) rootView, ivEditingOperation,
          tvEditingName);
    }
    // Only runs after a break and names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
