/*
 * Binds the iten_barcode_layout layout: a LinearLayout root holding the TextViews tv_item_name,
 * tv_item_type and tv_item_view and a plain View, view_item_line. Both inflate overloads delegate
 * to bind, which searches for the four children in that order. bind either builds the holder or
 * throws for the first one absent, so every field of a returned holder is non-null.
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

public final class ItenBarcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvItemView;

  /**
   * This field is typed as a plain View, so only generic View operations such as visibility or
   * background are available without a cast.
   */
  @NonNull
  public final View viewItemLine;

  private ItenBarcodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemName,
      @NonNull TextView tvItemType, @NonNull TextView tvItemView, @NonNull View viewItemLine) {
    this.rootView = rootView;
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
  public static ItenBarcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItenBarcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's root rather than the
    // parent, which bind requires. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.iten_barcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItenBarcodeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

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

      return new ItenBarcodeLayoutBinding((LinearLayout) rootView, tvItemName, tvItemType,
          tvItemView, viewItemLine);
    }
    // id holds whichever of the four IDs was assigned last before the break. For example, it is
    // R.id.tv_item_view if the two earlier lookups succeeded and that one returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
