/*
 * Binds the item_product_url_layout item: a LinearLayout root with a required ImageView and a
 * StandardGSYVideoPlayer from the GSYVideoPlayer library. inflate builds the tree and bind looks
 * up both children, so holding a binding means both views are present.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ItemProductUrlLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductUrl;

  /**
   * Typed as the library's player view; the binding only finds it and neither configures it nor
   * starts playback.
   */
  @NonNull
  public final StandardGSYVideoPlayer player;

  private ItemProductUrlLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductUrl, @NonNull StandardGSYVideoPlayer player) {
    this.rootView = rootView;
    this.ivProductUrl = ivProductUrl;
    this.player = player;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductUrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductUrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.item_product_url_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is checked before the player, so a layout missing both reports iv_product_url.
   */
  @NonNull
  public static ItemProductUrlLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_product_url;
      ImageView ivProductUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivProductUrl == null) {
        break missingId;
      }

      id = R.id.player;
      StandardGSYVideoPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
      return new ItemProductUrlLayoutBinding((LinearLayout) rootView, ivProductUrl, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
