/*
 * Binds the rx_item_template_list_size layout, whose RelativeLayout root holds an ImageView and a
 * TextView. Callers inflate through either overload or pass a view to bind. bind finds both
 * children in order and throws a NullPointerException naming the first one missing.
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

public final class RxItemTemplateListSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvType;

  private RxItemTemplateListSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemTemplateListSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root takes no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemTemplateListSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of inflate and done by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rx_item_template_list_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemTemplateListSizeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so if iv_select exists but tv_type does not, the message
    // names tv_type.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new RxItemTemplateListSizeBinding((RelativeLayout) rootView, ivSelect, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
