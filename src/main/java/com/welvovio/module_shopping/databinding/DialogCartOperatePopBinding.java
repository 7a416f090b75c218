/*
 * Gives typed access to five TextViews (address, after-sell, order, saved-list and service) inside
 * the dialog_cart_operate_pop layout, whose root is a RelativeLayout. inflate builds the view tree
 * and passes it to bind. bind resolves the five ids in a fixed order and builds the binding only
 * when all are found; otherwise it throws naming the first missing id.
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

public final class DialogCartOperatePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCartAddress;

  @NonNull
  public final TextView tvCartAfterSell;

  @NonNull
  public final TextView tvCartOrder;

  @NonNull
  public final TextView tvCartSavedList;

  @NonNull
  public final TextView tvCartService;

  private DialogCartOperatePopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCartAddress, @NonNull TextView tvCartAfterSell,
      @NonNull TextView tvCartOrder, @NonNull TextView tvCartSavedList,
      @NonNull TextView tvCartService) {
    this.rootView = rootView;
    this.tvCartAddress = tvCartAddress;
    this.tvCartAfterSell = tvCartAfterSell;
    this.tvCartOrder = tvCartOrder;
    this.tvCartSavedList = tvCartSavedList;
    this.tvCartService = tvCartService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartOperatePopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are generated for the root at inflation; they come from
    // whichever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartOperatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens below when requested, and then
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_cart_operate_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartOperatePopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each lookup that fails breaks out with id left at its own value. For example, if
    // tv_cart_order is absent, the two later ids are never searched and the message names
    // tv_cart_order.
    missingId: {
      id = R.id.tv_cart_address;
      TextView tvCartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCartAddress == null) {
        break missingId;
      }

      id = R.id.tv_cart_after_sell;
      TextView tvCartAfterSell = ViewBindings.findChildViewById(rootView, id);
      if (tvCartAfterSell == null) {
        break missingId;
      }

      id = R.id.tv_cart_order;
      TextView tvCartOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCartOrder == null) {
        break missingId;
      }

      id = R.id.tv_cart_saved_list;
      TextView tvCartSavedList = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSavedList == null) {
        break missingId;
      }

      id = R.id.tv_cart_service;
      TextView tvCartService = ViewBindings.findChildViewById(rootView, id);
      if (tvCartService == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all five children resolve. A root of another
      // type throws ClassCastException here.
      return new DialogCartOperatePopBinding((RelativeLayout) rootView, tvCartAddress,
          tvCartAfterSell, tvCartOrder, tvCartSavedList, tvCartService);
    }
    // The failing id is turned into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
