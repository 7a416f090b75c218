/*
 * Binds the rx_item_text_select_view layout, a RelativeLayout root holding an ImageView and a
 * TextView. Both inflate overloads end in bind, which finds the two children in order and throws a
 * NullPointerException naming the first that is missing.
 */
package com.lordefen.device.databinding;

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

import com.lordefen.device.R;

public final class RxItemTextSelectViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsselect;

  @NonNull
  public final TextView tvName;

  private RxItemTextSelectViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIsselect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIsselect = ivIsselect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemTextSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemTextSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rx_item_text_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemTextSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup and the block exits at the first null, a missing
    // iv_isselect is reported even when tv_name is also missing.
    missingId: {
      id = R.id.iv_isselect;
      ImageView ivIsselect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsselect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RxItemTextSelectViewBinding((RelativeLayout) rootView, ivIsselect, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
