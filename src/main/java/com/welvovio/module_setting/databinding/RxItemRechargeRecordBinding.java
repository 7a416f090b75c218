/*
 * Binds an inflated rx_item_recharge_record row whose ConstraintLayout root is also exposed as
 * clBg, alongside two required ImageViews and three required TextViews. Both inflate overloads
 * feed bind, which casts the root, then finds each child by id in field order. It returns the
 * binding only when all five exist; otherwise it reports the first missing id by resource name in
 * a NullPointerException.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_setting.R;

public final class RxItemRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivRechargeState;

  @NonNull
  public final TextView tvRechargeNumber;

  @NonNull
  public final TextView tvRechargeTime;

  @NonNull
  public final TextView tvRechargeType;

  private RxItemRechargeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivHint,
      @NonNull ImageView ivRechargeState, @NonNull TextView tvRechargeNumber,
      @NonNull TextView tvRechargeTime, @NonNull TextView tvRechargeType) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivHint = ivHint;
    this.ivRechargeState = ivRechargeState;
    this.tvRechargeNumber = tvRechargeNumber;
    this.tvRechargeTime = tvRechargeTime;
    this.tvRechargeType = tvRechargeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the result is always the item's
    // own root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.rx_item_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemRechargeRecordBinding bind(@NonNull View rootView) {
    // The root view itself is the background layout.
    ConstraintLayout clBg = (ConstraintLayout) rootView;

    // From here on the root is already cast and held as clBg, so only the five descendants can
    // still cause a failure. Each is recorded in id before its lookup; for example, with iv_hint
    // present and iv_recharge_state absent, the message names iv_recharge_state.
    int id;
    missingId: {
      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_recharge_state;
      ImageView ivRechargeState = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeState == null) {
        break missingId;
      }

      id = R.id.tv_recharge_number;
      TextView tvRechargeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNumber == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      id = R.id.tv_recharge_type;
      TextView tvRechargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeType == null) {
        break missingId;
      }

      // clBg and the cast rootView refer to the same ConstraintLayout, so getRoot and clBg return
      // one object.
      return new RxItemRechargeRecordBinding((ConstraintLayout) rootView, clBg, ivHint,
          ivRechargeState, tvRechargeNumber, tvRechargeTime, tvRechargeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
