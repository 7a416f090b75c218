/*
 * Binds the rx_item_template_a4_item layout, a RelativeLayout root with two ImageViews, to final
 * typed fields. Inflation goes through bind, which finds both children in order. If either is
 * absent, bind throws a NullPointerException whose message carries that child's resource name.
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

public final class RxItemTemplateA4ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivA4TemplateBg;

  @NonNull
  public final ImageView ivA4TemplateFavorite;

  /**
   * Private; bind is the only caller, after confirming both children exist.
   */
  private RxItemTemplateA4ItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivA4TemplateBg, @NonNull ImageView ivA4TemplateFavorite) {
    this.rootView = rootView;
    this.ivA4TemplateBg = ivA4TemplateBg;
    this.ivA4TemplateFavorite = ivA4TemplateFavorite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemTemplateA4ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemTemplateA4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done with addView, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.rx_item_template_a4_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemTemplateA4ItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup under way; if iv_a4_template_bg is found but iv_a4_template_favorite is
    // not, the error names the latter.
    missingId: {
      id = R.id.iv_a4_template_bg;
      ImageView ivA4TemplateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivA4TemplateBg == null) {
        break missingId;
      }

      id = R.id.iv_a4_template_favorite;
      ImageView ivA4TemplateFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivA4TemplateFavorite == null) {
        break missingId;
      }

      return new RxItemTemplateA4ItemBinding((RelativeLayout) rootView, ivA4TemplateBg,
          ivA4TemplateFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
