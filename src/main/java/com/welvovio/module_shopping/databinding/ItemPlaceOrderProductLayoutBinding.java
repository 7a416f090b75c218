/*
 * Binds the item_place_order_product_layout row, whose RelativeLayout root holds an EditText,
 * three ImageViews, a nested RelativeLayout and three TextViews. Control runs from inflate to
 * bind, which finds all eight children by id and builds the binding only when every one exists.
 * The fields are final references into that one view tree.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;

public final class ItemPlaceOrderProductLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only editable view in this binding; because it is a live reference, reading its text gives
   * whatever is currently typed in this row.
   */
  @NonNull
  public final EditText etBuyNumber;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivProductUrl;

  @NonNull
  public final RelativeLayout rlProductUrl;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShoppingIntegral;

  private ItemPlaceOrderProductLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etBuyNumber, @NonNull ImageView ivAdd, @NonNull ImageView ivMinus,
      @NonNull ImageView ivProductUrl, @NonNull RelativeLayout rlProductUrl,
      @NonNull TextView tvItemName, @NonNull TextView tvPrice,
      @NonNull TextView tvShoppingIntegral) {
    this.rootView = rootView;
    this.etBuyNumber = etBuyNumber;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivProductUrl = ivProductUrl;
    this.rlProductUrl = rlProductUrl;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvShoppingIntegral = tvShoppingIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceOrderProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceOrderProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params while attach stays false; the explicit addView below does
    // the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_place_order_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, starting with et_buy_number; the first one that returns null
   * ends the block and becomes the reported id.
   */
  @NonNull
  public static ItemPlaceOrderProductLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id in place for the
      // error message.
      id = R.id.et_buy_number;
      EditText etBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBuyNumber == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_product_url;
      ImageView ivProductUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivProductUrl == null) {
        break missingId;
      }

      id = R.id.rl_product_url;
      RelativeLayout rlProductUrl = ViewBindings.findChildViewById(rootView, id);
      if (rlProductUrl == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shopping_integral;
      TextView tvShoppingIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingIntegral == null) {
        break missingId;
      }

      // All eight views were found; the root cast needs a RelativeLayout at the top of the layout,
      // or a ClassCastException is raised.
      return new ItemPlaceOrderProductLayoutBinding((RelativeLayout) rootView, etBuyNumber, ivAdd,
          ivMinus, ivProductUrl, rlProductUrl, tvItemName, tvPrice, tvShoppingIntegral);
    }
    // getResourceName gives the full name of the id, so the exception text shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
