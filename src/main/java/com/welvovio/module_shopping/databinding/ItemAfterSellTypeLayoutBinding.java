/*
 * Binds the item_after_sell_type_layout row, which has two required children, a TextView and an
 * ImageView, under a RelativeLayout root. Inflation and binding follow one path: inflate builds
 * the view tree, attaches it if asked, and hands it to bind, which returns a complete binding or
 * throws.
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

public final class ItemAfterSellTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final ImageView ivSelect;

  private ItemAfterSellTypeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivName,
      @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSellTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSellTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately, and with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_after_sell_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSellTypeLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      // Checked after iv_name, so when both views are missing the error names iv_name.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      return new ItemAfterSellTypeLayoutBinding((RelativeLayout) rootView, ivName, ivSelect);
    }
    // Only reached by a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
