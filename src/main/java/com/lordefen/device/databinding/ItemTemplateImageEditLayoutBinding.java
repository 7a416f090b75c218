/*
 * Binds a layout whose root is a RelativeLayout containing one ImageView with id
 * iv_template_image_edit, and exposes that ImageView as a field. Inflation and binding share one
 * path: inflate builds the view tree from the layout resource and delegates to bind, which does
 * the only lookup.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class ItemTemplateImageEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTemplateImageEdit;

  private ItemTemplateImageEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTemplateImageEdit) {
    this.rootView = rootView;
    this.ivTemplateImageEdit = ivTemplateImageEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateImageEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateImageEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching; parent only provides layout parameters,
    // and attachment happens through addView when attachToParent is set, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_template_image_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateImageEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_template_image_edit;
      ImageView ivTemplateImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateImageEdit == null) {
        // Leaving the labelled block skips the return and reaches the throw, with id still holding
        // this lookup's id.
        break missingId;
      }

      return new ItemTemplateImageEditLayoutBinding((RelativeLayout) rootView, ivTemplateImageEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
