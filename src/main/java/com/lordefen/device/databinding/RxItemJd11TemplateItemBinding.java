/*
 * Binds rx_item_jd11_template_item, a LinearLayout holding one image view and two text views, to
 * typed fields. inflate produces the root view and passes it to bind. bind resolves the three
 * children in order, stops at the first missing one, and reports that view's resource name in a
 * NullPointerException.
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

public final class RxItemJd11TemplateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTemplateUrl;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final TextView tvTemplateSize;

  /**
   * Private, so instances exist only after bind has confirmed all three views.
   */
  private RxItemJd11TemplateItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTemplateUrl, @NonNull TextView tvTemplateName,
      @NonNull TextView tvTemplateSize) {
    this.rootView = rootView;
    this.ivTemplateUrl = ivTemplateUrl;
    this.tvTemplateName = tvTemplateName;
    this.tvTemplateSize = tvTemplateSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type instead of plain View, so layout-specific calls need no cast.
    return rootView;
  }

  @NonNull
  public static RxItemJd11TemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemJd11TemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is this layout's root, which bind needs; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.rx_item_jd11_template_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemJd11TemplateItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The order of the lookups decides which ID is reported: with both text views missing, the
    // exception names tv_template_name.
    missingId: {
      id = R.id.iv_template_url;
      ImageView ivTemplateUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateUrl == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.tv_template_size;
      TextView tvTemplateSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateSize == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the bound root is another type.
      return new RxItemJd11TemplateItemBinding((LinearLayout) rootView, ivTemplateUrl,
          tvTemplateName, tvTemplateSize);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
