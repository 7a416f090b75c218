/*
 * Binds the rx_item_template_type layout, a RelativeLayout root with two ImageViews and a
 * TextView, to final fields. Both inflate overloads funnel into bind, which searches for each
 * child in a fixed order. It stops at the first absent one and throws a NullPointerException with
 * its resource name.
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

public final class RxItemTemplateTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsSelect;

  @NonNull
  public final ImageView ivTabFavorite;

  @NonNull
  public final TextView tvTemplateName;

  /**
   * Private, so instances exist only once bind has found all three children.
   */
  private RxItemTemplateTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIsSelect, @NonNull ImageView ivTabFavorite,
      @NonNull TextView tvTemplateName) {
    this.rootView = rootView;
    this.ivIsSelect = ivIsSelect;
    this.ivTabFavorite = ivTabFavorite;
    this.tvTemplateName = tvTemplateName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemTemplateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemTemplateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params; addView below
    // requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rx_item_template_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemTemplateTypeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run iv_is_select, iv_tab_favorite, tv_template_name. id holds whichever was
    // being sought when a null broke out, so only the first absent one is reported.
    missingId: {
      id = R.id.iv_is_select;
      ImageView ivIsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSelect == null) {
        break missingId;
      }

      id = R.id.iv_tab_favorite;
      ImageView ivTabFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivTabFavorite == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new RxItemTemplateTypeBinding((RelativeLayout) rootView, ivIsSelect, ivTabFavorite,
          tvTemplateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
