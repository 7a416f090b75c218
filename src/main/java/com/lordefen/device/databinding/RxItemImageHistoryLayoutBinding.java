/*
 * Keeps typed references to the checkbox and image view of rx_item_image_history_layout so callers
 * never look them up by ID. Both inflate overloads end in bind, which finds each child and either
 * builds the binding or throws an exception naming the absent view.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class RxItemImageHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbHistory;

  @NonNull
  public final ImageView ivImageUrl;

  /**
   * Private, so every instance comes from bind, which has already null-checked both views.
   */
  private RxItemImageHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbHistory, @NonNull ImageView ivImageUrl) {
    this.rootView = rootView;
    this.cbHistory = cbHistory;
    this.ivImageUrl = ivImageUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemImageHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemImageHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.rx_item_image_history_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemImageHistoryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_history;
      CheckBox cbHistory = ViewBindings.findChildViewById(rootView, id);
      if (cbHistory == null) {
        break missingId;
      }

      id = R.id.iv_image_url;
      ImageView ivImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivImageUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new RxItemImageHistoryLayoutBinding((ConstraintLayout) rootView, cbHistory,
          ivImageUrl);
    }
    // Reached only through a break, so id still holds the failed ID, e.g. R.id.iv_image_url when
    // the checkbox was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
