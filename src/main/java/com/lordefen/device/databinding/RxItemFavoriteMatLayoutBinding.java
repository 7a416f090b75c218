/*
 * Binds the rx_item_favorite_mat_layout layout, a LinearLayout root with two ImageViews and two
 * TextViews. Three of the ids, iv_early_url, tv_early_name and tv_early_number, are the same names
 * bound by RxItemEarlyListLayoutBinding, and this layout adds iv_mat_select. inflate produces the
 * tree and bind checks the four ids in order. A holder is built only when all are found.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class RxItemFavoriteMatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEarlyUrl;

  @NonNull
  public final ImageView ivMatSelect;

  @NonNull
  public final TextView tvEarlyName;

  @NonNull
  public final TextView tvEarlyNumber;

  /**
   * Private. bind is the only caller and passes four non-null views.
   */
  private RxItemFavoriteMatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEarlyUrl, @NonNull ImageView ivMatSelect,
      @NonNull TextView tvEarlyName, @NonNull TextView tvEarlyNumber) {
    this.rootView = rootView;
    this.ivEarlyUrl = ivEarlyUrl;
    this.ivMatSelect = ivMatSelect;
    this.tvEarlyName = tvEarlyName;
    this.tvEarlyNumber = tvEarlyNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemFavoriteMatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemFavoriteMatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.rx_item_favorite_mat_layout, parent, false);
    // A null parent with attachToParent true would fail here, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemFavoriteMatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_early_url, iv_mat_select, tv_early_name, tv_early_number. If only iv_mat_select
    // is missing, the break leaves id at R.id.iv_mat_select and the two text lookups are skipped.
    missingId: {
      id = R.id.iv_early_url;
      ImageView ivEarlyUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivEarlyUrl == null) {
        break missingId;
      }

      id = R.id.iv_mat_select;
      ImageView ivMatSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMatSelect == null) {
        break missingId;
      }

      id = R.id.tv_early_name;
      TextView tvEarlyName = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyName == null) {
        break missingId;
      }

      id = R.id.tv_early_number;
      TextView tvEarlyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new RxItemFavoriteMatLayoutBinding((LinearLayout) rootView, ivEarlyUrl, ivMatSelect,
          tvEarlyName, tvEarlyNumber);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
