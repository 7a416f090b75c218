/*
 * Binds the item_onekeyclip_layout layout: a LinearLayout root containing a tv_item_name TextView,
 * a tv_item_view LinearLayout and a view_item_line View. Callers inflate it, optionally adding it
 * to a parent, or bind an existing view. bind checks the three IDs in that order and either builds
 * the holder or throws for the first one absent.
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

public final class ItemOnekeyclipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemName;

  /**
   * This field is typed as a LinearLayout, not a TextView, so it is a container. bind fetches
   * tv_item_view with that type.
   */
  @NonNull
  public final LinearLayout tvItemView;

  @NonNull
  public final View viewItemLine;

  private ItemOnekeyclipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemName, @NonNull LinearLayout tvItemView,
      @NonNull View viewItemLine) {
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
  public static ItemOnekeyclipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnekeyclipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onekeyclip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnekeyclipLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to LinearLayout at this assignment. If
      // the layout gives tv_item_view another view type, the call fails with ClassCastException
      // instead of taking the missing-view path.
      id = R.id.tv_item_view;
      LinearLayout tvItemView = ViewBindings.findChildViewById(rootView, id);
      if (tvItemView == null) {
        break missingId;
      }

      id = R.id.view_item_line;
      View viewItemLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemLine == null) {
        break missingId;
      }

      return new ItemOnekeyclipLayoutBinding((LinearLayout) rootView, tvItemName, tvItemView,
          viewItemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
