/*
 * Binds the device-screen item, a RelativeLayout root with a required ImageView and TextView.
 * inflate builds the views without attaching them, optionally adds the root to parent, then calls
 * bind. bind returns a holder of final references or throws, naming the first ID it could not
 * find.
 */
package com.welvovio.module_shopping.databinding;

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

import com.welvovio.module_shopping.R;

public final class ItemShoppingDeviceScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceUrl;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ItemShoppingDeviceScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceUrl, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDeviceUrl = ivDeviceUrl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingDeviceScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingDeviceScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_device_screen_layout, parent, false);
    // addView runs only when attachToParent is true, and then needs a non-null parent. The
    // one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingDeviceScreenLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_device_url;
      ImageView ivDeviceUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceUrl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ItemShoppingDeviceScreenLayoutBinding((RelativeLayout) rootView, ivDeviceUrl,
          tvName);
    }
    // If iv_device_url is missing, tv_name is never looked up, so the message names iv_device_url
    // even when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
