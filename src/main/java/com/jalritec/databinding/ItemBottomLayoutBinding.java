/*
 * Binds the item_bottom_layout layout, a LinearLayout root with a TextView and a plain View below
 * it. inflate delegates to bind, which looks both up by ID and either returns the binding or
 * throws a NullPointerException carrying the missing ID's resource name.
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

public final class ItemBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemValue;

  @NonNull
  public final View viewItemLine;

  private ItemBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemValue,
      @NonNull View viewItemLine) {
    this.rootView = rootView;
    this.tvItemValue = tvItemValue;
    this.viewItemLine = viewItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument overload, the inflater builds no layout params
    // for the root, so the container it is later added to supplies default params.
    View root = inflater.inflate(R.layout.item_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_value;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      id = R.id.view_item_line;
      View viewItemLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemLine == null) {
        break missingId;
      }

      return new ItemBottomLayoutBinding((LinearLayout) rootView, tvItemValue, viewItemLine);
    }
    // Reached only by a break from the block above, with id still set to the failed lookup, e.g.
    // view_item_line when only the TextView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
