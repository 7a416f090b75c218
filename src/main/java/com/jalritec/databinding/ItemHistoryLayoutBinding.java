/*
 * Binds the item_history_layout layout to a holder with its root LinearLayout, an inner
 * itemcontent LinearLayout, three TextViews (tv_item_name, tv_item_type, tv_item_view) and a plain
 * View, view_item_line. The inflate overloads create the hierarchy and hand it to bind. bind looks
 * up the five children in a fixed order and stops at the first one missing. So a returned holder
 * has all five child fields set, and callers read them straight from the public final fields.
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

public final class ItemHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemcontent;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvItemView;

  @NonNull
  public final View viewItemLine;

  private ItemHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemcontent, @NonNull TextView tvItemName,
      @NonNull TextView tvItemType, @NonNull TextView tvItemView, @NonNull View viewItemLine) {
    this.rootView = rootView;
    this.itemcontent = itemcontent;
    this.tvItemName = tvItemName;
    this.tvItemType = tvItemType;
    this.tvItemView = tvItemView;
    this.viewItemLine = viewItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.itemcontent;
      LinearLayout itemcontent = ViewBindings.findChildViewById(rootView, id);
      if (itemcontent == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Example: if tv_item_type and view_item_line are both absent, id is R.id.tv_item_type when
      // the block breaks. The exception names only tv_item_type, and view_item_line is never
      // searched.
      id = R.id.tv_item_type;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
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

      return new ItemHistoryLayoutBinding((LinearLayout) rootView, itemcontent, tvItemName,
          tvItemType, tvItemView, viewItemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
