/*
 * Holds the item_new_diy_material layout, whose FrameLayout root contains one ImageView with ID
 * diy_material_to_item_view. inflate creates the views and passes them to bind. bind finds that
 * child and builds the holder, or throws a NullPointerException naming the ID when it is missing.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class ItemNewDiyMaterialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView diyMaterialToItemView;

  private ItemNewDiyMaterialBinding(@NonNull FrameLayout rootView,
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
  public static ItemNewDiyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDiyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached while still letting parent supply layout params. The attach below runs
    // only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_diy_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDiyMaterialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As the only required child, this lookup is the sole source of the missing-view error.
      id = R.id.diy_material_to_item_view;
      ImageView diyMaterialToItemView = ViewBindings.findChildViewById(rootView, id);
      if (diyMaterialToItemView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout requires the layout's root to be one, otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemNewDiyMaterialBinding((FrameLayout) rootView, diyMaterialToItemView);
    }
    // Converts the failed ID into its resource name so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
