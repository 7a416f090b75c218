/*
 * Gives typed access to the shopping-cart row: a RelativeLayout root with thirteen required
 * children, among them an EditText, several ImageViews, nested RelativeLayouts and TextViews.
 * inflate builds the tree and always finishes through bind, which looks each child up in field
 * order and returns a holder of final references. A layout missing any of the IDs produces no
 * binding, only a NullPointerException naming the first missing ID in lookup order.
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

public final class ItemShoppingCartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView. bind assigns the view under R.id.cb_cart_select through a cast, so that ID
   * must belong to an ImageView or a subclass in the layout.
   */
  @NonNull
  public final ImageView cbCartSelect;

  /**
   * The only editable child. This class neither reads nor validates its text.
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
  public final RelativeLayout rlCartSelect;

  @NonNull
  public final RelativeLayout rlErrorState;

  @NonNull
  public final RelativeLayout rlProductUrl;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvShoppingIntegral;

  @NonNull
  public final TextView tvStateHint;

  /**
   * Private, so instances only come from bind, after every reference has been checked for null.
   */
  private ItemShoppingCartLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cbCartSelect, @NonNull EditText etBuyNumber, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMinus, @NonNull ImageView ivProductUrl,
      @NonNull RelativeLayout rlCartSelect, @NonNull RelativeLayout rlErrorState,
      @NonNull RelativeLayout rlProductUrl, @NonNull TextView tvItemName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvShoppingIntegral,
      @NonNull TextView tvStateHint) {
    this.rootView = rootView;
    this.cbCartSelect = cbCartSelect;
    this.etBuyNumber = etBuyNumber;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivProductUrl = ivProductUrl;
    this.rlCartSelect = rlCartSelect;
    this.rlErrorState = rlErrorState;
    this.rlProductUrl = rlProductUrl;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvShoppingIntegral = tvShoppingIntegral;
    this.tvStateHint = tvStateHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the item's own root while still
    // taking layout parameters from parent.
    View root = inflater.inflate(R.layout.item_shopping_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with id still
    // set. The id assignment before each lookup is what makes the message name the right view.
    missingId: {
      id = R.id.cb_cart_select;
      ImageView cbCartSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbCartSelect == null) {
        break missingId;
      }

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

      // Nested layouts are found the same way as leaf widgets: a match anywhere below the root
      // counts, not only a direct child.
      id = R.id.rl_cart_select;
      RelativeLayout rlCartSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlCartSelect == null) {
        break missingId;
      }

      id = R.id.rl_error_state;
      RelativeLayout rlErrorState = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorState == null) {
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

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_shopping_integral;
      TextView tvShoppingIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingIntegral == null) {
        break missingId;
      }

      id = R.id.tv_state_hint;
      TextView tvStateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStateHint == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root is cast to
      // RelativeLayout here, so a different root type throws ClassCastException rather than the
      // missing-ID error.
      return new ItemShoppingCartLayoutBinding((RelativeLayout) rootView, cbCartSelect, etBuyNumber,
          ivAdd, ivMinus, ivProductUrl, rlCartSelect, rlErrorState, rlProductUrl, tvItemName,
          tvPrice, tvPriceUnit, tvShoppingIntegral, tvStateHint);
    }
    // Example: if tv_price is absent but all earlier IDs exist, id holds R.id.tv_price and the
    // message ends with a resource name ending in id/tv_price. tv_price_unit and the later IDs are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
