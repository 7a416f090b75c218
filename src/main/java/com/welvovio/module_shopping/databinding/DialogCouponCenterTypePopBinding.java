/*
 * Gives typed access to four TextViews (category voucher, coupon center, general voucher and
 * product voucher) in the dialog_coupon_center_type_pop layout, whose root is a LinearLayout.
 * inflate builds the view tree and hands it to bind. bind resolves the four ids in order and
 * returns the binding only when all are found, or else throws naming the first missing id.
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

public final class DialogCouponCenterTypePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategoryVoucher;

  @NonNull
  public final TextView tvCouponCenter;

  @NonNull
  public final TextView tvGeneralVoucher;

  @NonNull
  public final TextView tvProductVoucher;

  private DialogCouponCenterTypePopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCategoryVoucher, @NonNull TextView tvCouponCenter,
      @NonNull TextView tvGeneralVoucher, @NonNull TextView tvProductVoucher) {
    this.rootView = rootView;
    this.tvCategoryVoucher = tvCategoryVoucher;
    this.tvCouponCenter = tvCouponCenter;
    this.tvGeneralVoucher = tvGeneralVoucher;
    this.tvProductVoucher = tvProductVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponCenterTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater builds no LayoutParams for the root until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponCenterTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coupon_center_type_pop, parent, false);
    // Reached only when attachToParent is true, and parent must then be non-null or this call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponCenterTypePopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // tv_category_voucher is checked first, so if all four children are absent, its name is the
    // one in the exception. The break keeps id at whichever lookup failed.
    missingId: {
      id = R.id.tv_category_voucher;
      TextView tvCategoryVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryVoucher == null) {
        break missingId;
      }

      id = R.id.tv_coupon_center;
      TextView tvCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCenter == null) {
        break missingId;
      }

      id = R.id.tv_general_voucher;
      TextView tvGeneralVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralVoucher == null) {
        break missingId;
      }

      id = R.id.tv_product_voucher;
      TextView tvProductVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVoucher == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four children resolve. A root of another type
      // throws ClassCastException here.
      return new DialogCouponCenterTypePopBinding((LinearLayout) rootView, tvCategoryVoucher,
          tvCouponCenter, tvGeneralVoucher, tvProductVoucher);
    }
    // The numeric id is converted to package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
