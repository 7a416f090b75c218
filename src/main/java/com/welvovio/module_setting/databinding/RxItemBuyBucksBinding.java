/*
 * Binds an inflated rx_item_buy_bucks row, whose root is a LinearLayout, to four required TextView
 * children found by id. The inflate overloads create the view and always hand it to bind. bind
 * looks up each child and builds the immutable binding only when all four are present; otherwise
 * it throws, naming the first missing id. Callers then read the public final fields directly.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_setting.R;

public final class RxItemBuyBucksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyNew;

  @NonNull
  public final TextView tvBuybucksBucks;

  @NonNull
  public final TextView tvBuybucksPrint;

  @NonNull
  public final TextView tvName;

  private RxItemBuyBucksBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuyNew,
      @NonNull TextView tvBuybucksBucks, @NonNull TextView tvBuybucksPrint,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvBuyNew = tvBuyNew;
    this.tvBuybucksBucks = tvBuybucksBucks;
    this.tvBuybucksPrint = tvBuybucksPrint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemBuyBucksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no container to produce
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemBuyBucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the inflated root rather than parent. Attaching
    // is done by addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rx_item_buy_bucks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemBuyBucksBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names exactly the view that
    // was missing. Lookups run in field order and stop at the first failure.
    int id;
    missingId: {
      id = R.id.tv_buy_new;
      TextView tvBuyNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNew == null) {
        break missingId;
      }

      id = R.id.tv_buybucks_bucks;
      TextView tvBuybucksBucks = ViewBindings.findChildViewById(rootView, id);
      if (tvBuybucksBucks == null) {
        break missingId;
      }

      id = R.id.tv_buybucks_print;
      TextView tvBuybucksPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvBuybucksPrint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RxItemBuyBucksBinding((LinearLayout) rootView, tvBuyNew, tvBuybucksBucks,
          tvBuybucksPrint, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
