/*
 * Wraps the item_pdf_layout layout: a RelativeLayout root holding a CheckBox cb_select, an
 * ImageView img and six TextViews (line, tv_name, tv_size, tv_time, tv_time2, tv_type). The
 * inflate overloads build the hierarchy and pass it to bind, which resolves the eight children one
 * by one in that order. Only when all eight are present does it construct the holder. Otherwise it
 * throws, naming the first absent ID, so a returned holder never carries a null field.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class ItemPdfLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView img;

  /**
   * This field is bound as a TextView, the same type as the labels below, because bind requests
   * R.id.line with that type.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvType;

  private ItemPdfLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView img, @NonNull TextView line, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull TextView tvTime, @NonNull TextView tvTime2,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.img = img;
    this.line = line;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root itself, which bind needs
    // for its cast. Passing parent still lets the root take that container's layout params.
    View root = inflater.inflate(R.layout.item_pdf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Example: with cb_select, img and line present but tv_name missing, the block exits here
      // with id equal to R.id.tv_name. tv_size through tv_type are never looked up, and the
      // message names tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several are TextViews, so swapping
      // two would still compile but would bind the wrong view to a field.
      return new ItemPdfLayoutBinding((RelativeLayout) rootView, cbSelect, img, line, tvName,
          tvSize, tvTime, tvTime2, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
