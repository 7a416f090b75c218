/*
 * Binds the item_barcode_layout layout, a LinearLayout root with two TextViews and a plain View,
 * each found by ID. Both inflate overloads inflate the layout and delegate to bind, so every path
 * shares the same lookups and the same failure: a NullPointerException whose message carries the
 * resource name of the first absent child.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class ItemBarcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemView;

  /**
   * Held as plain View, so bind accepts any view type under view_item_line and only checks that
   * the view exists.
   */
  @NonNull
  public final View viewItemLine;

  private ItemBarcodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemName,
      @NonNull TextView tvItemView, @NonNull View viewItemLine) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvItemView = tvItemView;
    this.viewItemLine = viewItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_barcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarcodeLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; if tv_item_view is missing, for example, it still holds
    // that ID at the break, and the message ends with id/tv_item_view.
    int id;
    missingId: {
      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_view;
      TextView tvItemView = ViewBindings.findChildViewById(rootView, id);
      if (tvItemView == null) {
        break missingId;
      }

      id = R.id.view_item_line;
      View viewItemLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemLine == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException for a root of any other type.
      return new ItemBarcodeLayoutBinding((LinearLayout) rootView, tvItemName, tvItemView,
          viewItemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
