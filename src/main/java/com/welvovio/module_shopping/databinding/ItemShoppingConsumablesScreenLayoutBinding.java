/*
 * Binds the consumables-screen item, a RelativeLayout root with an ImageView and two TextViews,
 * all required. Both inflate variants end in bind, which looks the children up in order. It either
 * returns a holder of final references or throws a NullPointerException naming the first missing
 * ID.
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

public final class ItemShoppingConsumablesScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceUrl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Private; only bind calls it, after confirming all three children exist.
   */
  private ItemShoppingConsumablesScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceUrl, @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivDeviceUrl = ivDeviceUrl;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingConsumablesScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingConsumablesScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, as it is in the one-argument inflate. It is only consulted for
    // layout parameters, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_shopping_consumables_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingConsumablesScreenLayoutBinding bind(@NonNull View rootView) {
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

      // tv_size is the one ID this layout needs beyond those of the device-screen item binding;
      // the other two children are looked up by the same IDs there.
      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemShoppingConsumablesScreenLayoutBinding((RelativeLayout) rootView, ivDeviceUrl,
          tvName, tvSize);
    }
    // After a break, id holds the ID that returned null, for example R.id.tv_size when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
