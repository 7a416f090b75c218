/*
 * Binds the rx_item_template_item layout, a LinearLayout root holding a single ImageView. inflate
 * builds the tree and hands it to bind. bind returns a binding when iv_template_url is present and
 * otherwise throws a NullPointerException with that id's resource name.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class RxItemTemplateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTemplateUrl;

  private RxItemTemplateItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTemplateUrl) {
    this.rootView = rootView;
    this.ivTemplateUrl = ivTemplateUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does when asked, so an attachToParent of true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rx_item_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemTemplateItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports iv_template_url.
    missingId: {
      id = R.id.iv_template_url;
      ImageView ivTemplateUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateUrl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RxItemTemplateItemBinding((LinearLayout) rootView, ivTemplateUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
