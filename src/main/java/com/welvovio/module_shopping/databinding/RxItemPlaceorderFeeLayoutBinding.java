/*
 * Binds the rx_item_placeorder_fee_layout layout: a RelativeLayout root holding a selection
 * ImageView, a LinearLayout and two TextViews. inflate builds the layout and passes its root to
 * bind. bind resolves the four children in a fixed order and returns the binding, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class RxItemPlaceorderFeeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * A LinearLayout child, distinct from the RelativeLayout root.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvFeePrice;

  @NonNull
  public final TextView tvFeeType;

  private RxItemPlaceorderFeeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout ll1, @NonNull TextView tvFeePrice,
      @NonNull TextView tvFeeType) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ll1 = ll1;
    this.tvFeePrice = tvFeePrice;
    this.tvFeeType = tvFeeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemPlaceorderFeeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemPlaceorderFeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's root, not the parent, is returned to bind;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.rx_item_placeorder_fee_layout, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemPlaceorderFeeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so a break leaves it naming the failed child. If tv_fee_price
    // is missing, iv_select and ll_1 are found, tv_fee_type is never searched, and the message
    // names tv_fee_price.
    missingId: {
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

      id = R.id.tv_fee_price;
      TextView tvFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePrice == null) {
        break missingId;
      }

      id = R.id.tv_fee_type;
      TextView tvFeeType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeType == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new RxItemPlaceorderFeeLayoutBinding((RelativeLayout) rootView, ivSelect, ll1,
          tvFeePrice, tvFeeType);
    }
    // The first missing id is reported by resource name; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
