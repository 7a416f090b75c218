/*
 * Holds the item_diy_material layout: a FrameLayout root and one ImageView with ID
 * diy_material_to_item_view. Inflating from a LayoutInflater and binding an existing view both end
 * in bind. bind returns a complete holder, or throws if the image view cannot be found.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class ItemDiyMaterialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView diyMaterialToItemView;

  private ItemDiyMaterialBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView diyMaterialToItemView) {
    this.rootView = rootView;
    this.diyMaterialToItemView = diyMaterialToItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. The inflater returns the new
    // FrameLayout itself, which bind later casts, and the optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_diy_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiyMaterialBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.diy_material_to_item_view;
      ImageView diyMaterialToItemView = ViewBindings.findChildViewById(rootView, id);
      if (diyMaterialToItemView == null) {
        break missingId;
      }

      return new ItemDiyMaterialBinding((FrameLayout) rootView, diyMaterialToItemView);
    }
    // Reached only when the image lookup returned null. getResourceName turns the numeric ID into
    // its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
