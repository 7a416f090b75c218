/*
 * Binds the rx_item_view_view layout to typed fields: one image view for the selection state, one
 * for the style image, and the root layout. Inflation always goes through bind, which checks each
 * child ID in turn and either returns the binding or throws with the resource name of the first
 * one missing.
 */
package com.lordefen.device.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

/**
 * A view binding class for the layout file {@code rx_item_view_view.xml}.
 */
public final class RxItemViewViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsselect;

  @NonNull
  public final ImageView ivStyle;

  /**
   * This is the root itself rather than a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlStyle;

  private RxItemViewViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIsselect,
      @NonNull ImageView ivStyle, @NonNull RelativeLayout rlStyle) {
    this.rootView = rootView;
    this.ivIsselect = ivIsselect;
    this.ivStyle = ivStyle;
    this.rlStyle = rlStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressLint("InflateParams")
  public static RxItemViewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemViewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and only added to parent afterwards when
    // requested. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rx_item_view_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemViewViewBinding bind(@NonNull View rootView) {
    int id;
    // The break out of this labeled block skips the return, so the code after it runs only when a
    // lookup failed. The name reported comes from whichever id was assigned last.
    missingId: {
      id = R.id.iv_isselect;
      ImageView ivIsselect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsselect == null) {
        break missingId;
      }

      id = R.id.iv_style;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      // No lookup is done here because rl_style resolves to the root view, so this step cannot
      // fail.
      RelativeLayout rlStyle = (RelativeLayout) rootView;

      return new RxItemViewViewBinding((RelativeLayout) rootView, ivIsselect, ivStyle, rlStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
