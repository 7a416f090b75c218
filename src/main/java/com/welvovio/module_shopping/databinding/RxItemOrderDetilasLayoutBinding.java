/*
 * Binds the rx_item_order_detilas_layout layout: a RelativeLayout root holding an ImageView, a
 * nested RelativeLayout and three TextViews. inflate creates the views and passes the root to
 * bind. bind resolves the five children in a fixed order and either returns a binding holding all
 * of them or throws a NullPointerException naming the first id it could not find.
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

public final class RxItemOrderDetilasLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProductUrl;

  /**
   * A RelativeLayout nested under the root, separate from rootView itself.
   */
  @NonNull
  public final RelativeLayout rlProductUrl;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderItemname;

  @NonNull
  public final TextView tvOrderPrice;

  private RxItemOrderDetilasLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProductUrl, @NonNull RelativeLayout rlProductUrl,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderItemname,
      @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.ivProductUrl = ivProductUrl;
    this.rlProductUrl = rlProductUrl;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderItemname = tvOrderItemname;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemOrderDetilasLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemOrderDetilasLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's own root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.rx_item_order_detilas_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemOrderDetilasLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the child that failed. If
    // tv_order_count is absent, the first two lookups succeed, the last two are skipped, and the
    // message names tv_order_count.
    missingId: {
      id = R.id.iv_product_url;
      ImageView ivProductUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivProductUrl == null) {
        break missingId;
      }

      // Each lookup's result type is checked by a cast at assignment, so a view of the wrong class
      // under rl_product_url throws ClassCastException rather than breaking.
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

      // Reached only when all five lookups returned a view.
      return new RxItemOrderDetilasLayoutBinding((RelativeLayout) rootView, ivProductUrl,
          rlProductUrl, tvOrderCount, tvOrderItemname, tvOrderPrice);
    }
    // The numeric id is turned into its resource name for the message; getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is reported, however many are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
