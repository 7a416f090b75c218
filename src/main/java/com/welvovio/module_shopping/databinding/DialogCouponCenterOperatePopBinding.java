/*
 * Gives typed access to the redeem-voucher and rules-explanation TextViews in the
 * dialog_coupon_center_operate_pop layout, whose root is a RelativeLayout. Both inflate overloads
 * end in bind. bind finds the two children by id in order and returns the binding, or throws
 * naming the first id it could not find.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;

public final class DialogCouponCenterOperatePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRedeemVoucher;

  @NonNull
  public final TextView tvRulesExplanation;

  private DialogCouponCenterOperatePopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvRedeemVoucher, @NonNull TextView tvRulesExplanation) {
    this.rootView = rootView;
    this.tvRedeemVoucher = tvRedeemVoucher;
    this.tvRulesExplanation = tvRulesExplanation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponCenterOperatePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from the inflater until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponCenterOperatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is added below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coupon_center_operate_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponCenterOperatePopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The break leaves id at the failed lookup's value. tv_rules_explanation can be reported only
    // when tv_redeem_voucher was found first.
    missingId: {
      id = R.id.tv_redeem_voucher;
      TextView tvRedeemVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemVoucher == null) {
        break missingId;
      }

      id = R.id.tv_rules_explanation;
      TextView tvRulesExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesExplanation == null) {
        break missingId;
      }

      // The root cast comes after both lookups. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new DialogCouponCenterOperatePopBinding((RelativeLayout) rootView, tvRedeemVoucher,
          tvRulesExplanation);
    }
    // getResourceName renders the id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
