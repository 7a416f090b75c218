/*
 * Gives typed access to the rx_item_select_material_image layout: a RelativeLayout root with three
 * ImageViews and a LinearLayout stored as ivImageFix. Callers inflate through either overload or
 * pass an existing view to bind. bind finds every required child in order and throws a
 * NullPointerException with the resource name of the first one absent.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class RxItemSelectMaterialImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Declared as a LinearLayout although named like the image fields; bind assigns the iv_image_fix
   * child to this type.
   */
  @NonNull
  public final LinearLayout ivImageFix;

  @NonNull
  public final ImageView ivImageUrl;

  @NonNull
  public final ImageView ivSelect;

  private RxItemSelectMaterialImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull LinearLayout ivImageFix,
      @NonNull ImageView ivImageUrl, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivImageFix = ivImageFix;
    this.ivImageUrl = ivImageUrl;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemSelectMaterialImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemSelectMaterialImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it, and a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.rx_item_select_material_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemSelectMaterialImageBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a null result exits the block with id naming the
    // missing view, e.g. iv_select if only that one is absent.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_image_fix;
      LinearLayout ivImageFix = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFix == null) {
        break missingId;
      }

      id = R.id.iv_image_url;
      ImageView ivImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivImageUrl == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new RxItemSelectMaterialImageBinding((RelativeLayout) rootView, ivCover, ivImageFix,
          ivImageUrl, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
