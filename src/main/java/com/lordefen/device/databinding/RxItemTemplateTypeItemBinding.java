/*
 * Binds the rx_item_template_type_item layout, a RelativeLayout root with an ImageView and a
 * TextView. inflate creates the tree and passes it to bind, which checks both children in order
 * and throws a NullPointerException naming the first missing id.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class RxItemTemplateTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTemplateTypeSelect;

  @NonNull
  public final TextView tvItemName;

  /**
   * Private; bind constructs it only after both lookups return non-null.
   */
  private RxItemTemplateTypeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTemplateTypeSelect, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivTemplateTypeSelect = ivTemplateTypeSelect;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemTemplateTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemTemplateTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done with addView, which needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.rx_item_template_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemTemplateTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set ahead of each lookup, so breaking out on a null leaves it on the missing view,
    // e.g. tv_item_name when only that one is absent.
    missingId: {
      id = R.id.iv_template_type_select;
      ImageView ivTemplateTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateTypeSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new RxItemTemplateTypeItemBinding((RelativeLayout) rootView, ivTemplateTypeSelect,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
