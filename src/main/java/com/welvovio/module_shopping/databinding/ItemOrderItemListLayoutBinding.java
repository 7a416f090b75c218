/*
 * Binds the item_order_item_list_layout row: a RelativeLayout root with six required children, an
 * ImageView, a nested RelativeLayout and four TextViews. inflate creates the tree and passes it to
 * bind, which looks each child up by id and either builds a binding with all six set or throws,
 * naming the first missing id. The fields are final, so a binding always reflects the tree it was
 * built from and must be recreated for a new root.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;

public final class ItemOrderItemListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProductUrl;

  @NonNull
  public final RelativeLayout rlProductUrl;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderItemname;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvShoppingIntegral;

  private ItemOrderItemListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProductUrl, @NonNull RelativeLayout rlProductUrl,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderItemname,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvShoppingIntegral) {
    this.rootView = rootView;
    this.ivProductUrl = ivProductUrl;
    this.rlProductUrl = rlProductUrl;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderItemname = tvOrderItemname;
    this.tvOrderPrice = tvOrderPrice;
    this.tvShoppingIntegral = tvShoppingIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in sequence; for example, with tv_order_price and tv_shopping_integral both
   * absent, the checks stop at tv_order_price, and that is the id in the message.
   */
  @NonNull
  public static ItemOrderItemListLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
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

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_order_itemname;
      TextView tvOrderItemname = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemname == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_shopping_integral;
      TextView tvShoppingIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingIntegral == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes the layout's top element is one; otherwise a
      // ClassCastException is thrown here.
      return new ItemOrderItemListLayoutBinding((RelativeLayout) rootView, ivProductUrl,
          rlProductUrl, tvOrderCount, tvOrderItemname, tvOrderPrice, tvShoppingIntegral);
    }
    // id holds the value from the failed lookup, since every break leaves right after that id's
    // assignment and check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
