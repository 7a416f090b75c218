/*
 * Binds an inflated rx_item_recharge_amount view whose RelativeLayout root doubles as the
 * rlRechargeBg field, plus one required TextView. inflate always routes into bind. bind casts the
 * root first, then looks up tv_recharge_amount and throws, naming it, if it is absent.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_setting.R;

public final class RxItemRechargeAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRechargeBg;

  @NonNull
  public final TextView tvRechargeAmount;

  private RxItemRechargeAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRechargeBg, @NonNull TextView tvRechargeAmount) {
    this.rootView = rootView;
    this.rlRechargeBg = rlRechargeBg;
    this.tvRechargeAmount = tvRechargeAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked, so the returned binding wraps
    // the item rather than parent. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.rx_item_recharge_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemRechargeAmountBinding bind(@NonNull View rootView) {
    // The root view itself is the background layout.
    RelativeLayout rlRechargeBg = (RelativeLayout) rootView;

    // rootView and rlRechargeBg end up as the same object, so changes made through either field
    // affect the one root. The cast runs before the lookup, so a root that is not a RelativeLayout
    // fails first with ClassCastException.
    int id;
    missingId: {
      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      return new RxItemRechargeAmountBinding((RelativeLayout) rootView, rlRechargeBg,
          tvRechargeAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
