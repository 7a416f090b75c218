/*
 * Binds an inflated rx_item_my_coupon_list_layout row: a LinearLayout root with ten required
 * children, namely one ImageView, a nested LinearLayout and eight TextViews. The inflate overloads
 * create the view and defer to bind. bind looks up the children by id one after another and
 * constructs the binding only after every lookup succeeds. A single missing child aborts the whole
 * bind with a NullPointerException naming it, so a layout edit that drops or renames an id breaks
 * every caller at bind time rather than at first use.
 */
package com.welvovio.module_setting.databinding;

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

import com.welvovio.module_setting.R;

public final class RxItemMyCouponListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOperation;

  /**
   * A descendant LinearLayout found by id, distinct from the root, which is exposed only through
   * getRoot.
   */
  @NonNull
  public final LinearLayout llMycouponBg;

  @NonNull
  public final TextView tvMycouponDiscounts;

  @NonNull
  public final TextView tvMycouponName;

  @NonNull
  public final TextView tvMycouponNumber;

  @NonNull
  public final TextView tvMycouponRemark;

  @NonNull
  public final TextView tvMycouponTime;

  @NonNull
  public final TextView tvMycouponType;

  @NonNull
  public final TextView tvMycouponUnit;

  @NonNull
  public final TextView tvUseNow;

  /**
   * Private, so instances come only from bind, which passes in views it has already found under
   * rootView and checked for null.
   */
  private RxItemMyCouponListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOperation, @NonNull LinearLayout llMycouponBg,
      @NonNull TextView tvMycouponDiscounts, @NonNull TextView tvMycouponName,
      @NonNull TextView tvMycouponNumber, @NonNull TextView tvMycouponRemark,
      @NonNull TextView tvMycouponTime, @NonNull TextView tvMycouponType,
      @NonNull TextView tvMycouponUnit, @NonNull TextView tvUseNow) {
    this.rootView = rootView;
    this.ivOperation = ivOperation;
    this.llMycouponBg = llMycouponBg;
    this.tvMycouponDiscounts = tvMycouponDiscounts;
    this.tvMycouponName = tvMycouponName;
    this.tvMycouponNumber = tvMycouponNumber;
    this.tvMycouponRemark = tvMycouponRemark;
    this.tvMycouponTime = tvMycouponTime;
    this.tvMycouponType = tvMycouponType;
    this.tvMycouponUnit = tvMycouponUnit;
    this.tvUseNow = tvUseNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemMyCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached, and the root's layout attributes have
    // no container to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemMyCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params, while attaching is left to addView so that bind
    // always sees the inflated root. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rx_item_my_coupon_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemMyCouponListLayoutBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so a break leaves id at the failing lookup. For
    // example, if the first six views exist but tv_mycoupon_time does not, the error names
    // tv_mycoupon_time and the later ids are never searched.
    int id;
    missingId: {
      id = R.id.iv_operation;
      ImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.ll_mycoupon_bg;
      LinearLayout llMycouponBg = ViewBindings.findChildViewById(rootView, id);
      if (llMycouponBg == null) {
        break missingId;
      }

      id = R.id.tv_mycoupon_discounts;
      TextView tvMycouponDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvMycouponDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_mycoupon_name;
      TextView tvMycouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvMycouponName == null) {
        break missingId;
      }

      id = R.id.tv_mycoupon_number;
      TextView tvMycouponNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMycouponNumber == null) {
        break missingId;
      }

      id = R.id.tv_mycoupon_remark;
      TextView tvMycouponRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvMycouponRemark == null) {
        break missingId;
      }

      id = R.id.tv_mycoupon_time;
      TextView tvMycouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMycouponTime == null) {
        break missingId;
      }

      id = R.id.tv_mycoupon_type;
      TextView tvMycouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvMycouponType == null) {
        break missingId;
      }

      id = R.id.tv_mycoupon_unit;
      TextView tvMycouponUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMycouponUnit == null) {
        break missingId;
      }

      id = R.id.tv_use_now;
      TextView tvUseNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNow == null) {
        break missingId;
      }

      // Eight arguments share the TextView type, so the order here must match the constructor's
      // parameter order; swapping two of them would still compile.
      return new RxItemMyCouponListLayoutBinding((LinearLayout) rootView, ivOperation, llMycouponBg,
          tvMycouponDiscounts, tvMycouponName, tvMycouponNumber, tvMycouponRemark, tvMycouponTime,
          tvMycouponType, tvMycouponUnit, tvUseNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
