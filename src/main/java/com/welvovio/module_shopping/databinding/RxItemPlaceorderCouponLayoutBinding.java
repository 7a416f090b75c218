/*
 * Binds the rx_item_placeorder_coupon_layout layout: a RelativeLayout root with five TextViews, a
 * selection ImageView and a LinearLayout. inflate builds the layout and passes its root to bind.
 * bind resolves the seven children in a fixed order and returns a binding holding them all, or
 * throws a NullPointerException naming the first missing id. Field names follow the ids as they
 * stand, including ic_coupon_time and tc_coupon_description for TextViews.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;

public final class RxItemPlaceorderCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView even though its id starts with ic; the assignment in bind casts the lookup result
   * to TextView.
   */
  @NonNull
  public final TextView icCouponTime;

  @NonNull
  public final ImageView ivSelect;

  /**
   * A LinearLayout child, distinct from the RelativeLayout root.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tcCouponDescription;

  @NonNull
  public final TextView tvCouponAmout;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponType;

  private RxItemPlaceorderCouponLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView icCouponTime, @NonNull ImageView ivSelect, @NonNull LinearLayout ll1,
      @NonNull TextView tcCouponDescription, @NonNull TextView tvCouponAmout,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponType) {
    this.rootView = rootView;
    this.icCouponTime = icCouponTime;
    this.ivSelect = ivSelect;
    this.ll1 = ll1;
    this.tcCouponDescription = tcCouponDescription;
    this.tvCouponAmout = tvCouponAmout;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponType = tvCouponType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemPlaceorderCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemPlaceorderCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the returned view is the layout's own root, which
    // bind requires.
    View root = inflater.inflate(R.layout.rx_item_placeorder_coupon_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemPlaceorderCouponLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block leaves id at the lookup that failed and jumps to the error
    // path. For example, with ll_1 missing, ic_coupon_time and iv_select are found, the four later
    // lookups are skipped, and the message names ll_1.
    missingId: {
      id = R.id.ic_coupon_time;
      // If the view under this id is not a TextView, the cast on assignment throws
      // ClassCastException instead of taking the null path.
      TextView icCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (icCouponTime == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tc_coupon_description;
      TextView tcCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (tcCouponDescription == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amout;
      TextView tvCouponAmout = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmout == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new RxItemPlaceorderCouponLayoutBinding((RelativeLayout) rootView, icCouponTime,
          ivSelect, ll1, tcCouponDescription, tvCouponAmout, tvCouponPrice, tvCouponType);
    }
    // getResourceName converts the numeric id for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
