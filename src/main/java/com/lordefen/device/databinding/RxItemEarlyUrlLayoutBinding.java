/*
 * Binds the rx_item_early_url_layout layout, whose ConstraintLayout root has a single required
 * ImageView. inflate creates the tree and hands it to bind, which finds that one child and returns
 * a holder for it. If the child is missing, bind throws.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class RxItemEarlyUrlLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMaterialUrl;

  /**
   * Only bind calls this, once ivMaterialUrl has been found.
   */
  private RxItemEarlyUrlLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMaterialUrl) {
    this.rootView = rootView;
    this.ivMaterialUrl = ivMaterialUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemEarlyUrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemEarlyUrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.rx_item_early_url_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemEarlyUrlLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean iv_material_url is missing, and id already holds
    // that value.
    missingId: {
      id = R.id.iv_material_url;
      ImageView ivMaterialUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialUrl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RxItemEarlyUrlLayoutBinding((ConstraintLayout) rootView, ivMaterialUrl);
    }
    // Names the missing iv_material_url in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
