/*
 * Binds the rx_item_early_list_layout layout, a LinearLayout root with one ImageView and two
 * TextViews, to final fields. Inflation goes through inflate, which passes the new root to bind.
 * bind looks up the three ids in order and builds the holder only when every lookup succeeds.
 * Otherwise it throws an exception naming the first id it could not find.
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

public final class RxItemEarlyListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEarlyUrl;

  @NonNull
  public final TextView tvEarlyName;

  @NonNull
  public final TextView tvEarlyNumber;

  /**
   * Called only from bind, so none of its arguments are null.
   */
  private RxItemEarlyListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEarlyUrl, @NonNull TextView tvEarlyName,
      @NonNull TextView tvEarlyNumber) {
    this.rootView = rootView;
    this.ivEarlyUrl = ivEarlyUrl;
    this.tvEarlyName = tvEarlyName;
    this.tvEarlyNumber = tvEarlyNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemEarlyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemEarlyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params but returns the
    // row root, which bind then casts.
    View root = inflater.inflate(R.layout.rx_item_early_list_layout, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemEarlyListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then name, then number. If tv_early_name is absent, the break
    // leaves id equal to R.id.tv_early_name and tv_early_number is never checked.
    missingId: {
      id = R.id.iv_early_url;
      ImageView ivEarlyUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivEarlyUrl == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RxItemEarlyListLayoutBinding((LinearLayout) rootView, ivEarlyUrl, tvEarlyName,
          tvEarlyNumber);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
