/*
 * Binds the item_product_desc_url_layout item: a LinearLayout root containing an ImageView and a
 * WebView, both required. inflate builds the tree and bind finds the two children by id, returning
 * a binding with both set or throwing with the name of the absent one.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;

public final class ItemProductDescUrlLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductUrl;

  /**
   * The binding only locates this WebView; it applies no settings or content to it.
   */
  @NonNull
  public final WebView ivProductWeb;

  private ItemProductDescUrlLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductUrl, @NonNull WebView ivProductWeb) {
    this.rootView = rootView;
    this.ivProductUrl = ivProductUrl;
    this.ivProductWeb = ivProductWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDescUrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDescUrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a null parent fails at addView; otherwise parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_product_desc_url_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is checked first, so if both views are missing the message names iv_product_url.
   */
  @NonNull
  public static ItemProductDescUrlLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_product_url;
      ImageView ivProductUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivProductUrl == null) {
        break missingId;
      }

      id = R.id.iv_product_web;
      WebView ivProductWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivProductWeb == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ItemProductDescUrlLayoutBinding((LinearLayout) rootView, ivProductUrl,
          ivProductWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
