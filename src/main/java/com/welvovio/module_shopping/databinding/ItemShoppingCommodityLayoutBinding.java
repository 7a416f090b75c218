/*
 * Wraps the commodity list item, a LinearLayout root with nine required children: two ImageViews,
 * a nested LinearLayout and six TextViews. inflate produces the tree and passes it to bind, which
 * finds each child by ID in a fixed order and builds a holder of final references exposed as
 * public fields. If any ID is absent, the first missing one is reported through a
 * NullPointerException and no holder is returned.
 */
package com.welvovio.module_shopping.databinding;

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

import com.welvovio.module_shopping.R;

public final class ItemShoppingCommodityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivCommodityUrl;

  @NonNull
  public final LinearLayout llShowSale;

  @NonNull
  public final TextView tvIntegralNumber;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvLocalName;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvShoppingIntegral;

  /**
   * Private, so the only way to get an instance is bind, which ensures each argument is non-null.
   */
  private ItemShoppingCommodityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddCart, @NonNull ImageView ivCommodityUrl,
      @NonNull LinearLayout llShowSale, @NonNull TextView tvIntegralNumber,
      @NonNull TextView tvItemName, @NonNull TextView tvLocalName, @NonNull TextView tvOriginal,
      @NonNull TextView tvSavePrice, @NonNull TextView tvShoppingIntegral) {
    this.rootView = rootView;
    this.ivAddCart = ivAddCart;
    this.ivCommodityUrl = ivCommodityUrl;
    this.llShowSale = llShowSale;
    this.tvIntegralNumber = tvIntegralNumber;
    this.tvItemName = tvItemName;
    this.tvLocalName = tvLocalName;
    this.tvOriginal = tvOriginal;
    this.tvSavePrice = tvSavePrice;
    this.tvShoppingIntegral = tvShoppingIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root is returned rather than parent, so bind receives
    // the item's LinearLayout.
    View root = inflater.inflate(R.layout.item_shopping_commodity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCommodityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID currently being looked up, so every break leaves it pointing at the view
    // that was not found.
    missingId: {
      id = R.id.iv_add_cart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.iv_commodity_url;
      ImageView ivCommodityUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCommodityUrl == null) {
        break missingId;
      }

      id = R.id.ll_show_sale;
      LinearLayout llShowSale = ViewBindings.findChildViewById(rootView, id);
      if (llShowSale == null) {
        break missingId;
      }

      id = R.id.tv_integral_number;
      TextView tvIntegralNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // This lookup uses R.id.tv_Local_name with a capital L. The layout's ID must match that
      // spelling exactly, because resource names are case-sensitive.
      id = R.id.tv_Local_name;
      TextView tvLocalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalName == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_save_price;
      TextView tvSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePrice == null) {
        break missingId;
      }

      id = R.id.tv_shopping_integral;
      TextView tvShoppingIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingIntegral == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed. A root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ItemShoppingCommodityLayoutBinding((LinearLayout) rootView, ivAddCart,
          ivCommodityUrl, llShowSale, tvIntegralNumber, tvItemName, tvLocalName, tvOriginal,
          tvSavePrice, tvShoppingIntegral);
    }
    // Example: a layout lacking ll_show_sale passes the first two lookups and breaks with id set
    // to R.id.ll_show_sale. The message then ends with a resource name ending in id/ll_show_sale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
