/*
 * Binds the rx_item_my_shop_coupon_list_layout layout: a LinearLayout root with two TextViews,
 * tvCouponName and tvPrice. inflate builds the layout and passes its root to bind. bind resolves
 * both children in order and returns the binding, or throws naming the first missing id.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;

public final class RxItemMyShopCouponListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvPrice;

  private RxItemMyShopCouponListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCouponName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvCouponName = tvCouponName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemMyShopCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemMyShopCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. The layout's root is returned for bind.
    View root = inflater.inflate(R.layout.rx_item_my_shop_coupon_list_layout, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemMyShopCouponListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block leaves id at the failed lookup. If tv_coupon_name is missing,
    // tv_price is not searched and the message names tv_coupon_name.
    missingId: {
      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after both lookups returned a view.
      return new RxItemMyShopCouponListLayoutBinding((LinearLayout) rootView, tvCouponName,
          tvPrice);
    }
    // Only the first missing child is named, using its resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
