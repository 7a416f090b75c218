/*
 * Holds typed references to the views of the d116_new_menu_bar_item_adjust_content layout. inflate
 * builds the hierarchy and passes its root to bind, which looks up each required child by id and
 * constructs the holder; getRoot returns that root LinearLayout. headDirection is not a lookup but
 * the root view itself cast to LinearLayout, so it and rootView are the same object. If any child
 * is missing, bind throws NullPointerException naming the resource instead of returning a partial
 * binding.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class D116NewMenuBarItemAdjustContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar brightnessSeekbar;

  @NonNull
  public final SeekBar contrastSeekbar;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final LinearLayout headDirection;

  @NonNull
  public final ImageView ivBrightness;

  @NonNull
  public final LinearLayout rlBrightness;

  @NonNull
  public final LinearLayout rlContrastRatio;

  @NonNull
  public final ImageView tvContrastRatio;

  private D116NewMenuBarItemAdjustContentBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar brightnessSeekbar, @NonNull SeekBar contrastSeekbar,
      @NonNull LinearLayout headDirection, @NonNull ImageView ivBrightness,
      @NonNull LinearLayout rlBrightness, @NonNull LinearLayout rlContrastRatio,
      @NonNull ImageView tvContrastRatio) {
    this.rootView = rootView;
    this.brightnessSeekbar = brightnessSeekbar;
    this.contrastSeekbar = contrastSeekbar;
    this.headDirection = headDirection;
    this.ivBrightness = ivBrightness;
    this.rlBrightness = rlBrightness;
    this.rlContrastRatio = rlContrastRatio;
    this.tvContrastRatio = tvContrastRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D116NewMenuBarItemAdjustContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D116NewMenuBarItemAdjustContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view separately keeps root equal to the layout's
    // own root, which bind needs; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.d116_new_menu_bar_item_adjust_content, parent, false);
    // Passing true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D116NewMenuBarItemAdjustContentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first one,
    // brightness_seekbar before contrast_seekbar and so on.
    missingId: {
      id = R.id.brightness_seekbar;
      SeekBar brightnessSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekbar == null) {
        break missingId;
      }

      id = R.id.contrast_seekbar;
      SeekBar contrastSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (contrastSeekbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any later
      // lookup runs.
      LinearLayout headDirection = (LinearLayout) rootView;

      id = R.id.iv_brightness;
      ImageView ivBrightness = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightness == null) {
        break missingId;
      }

      id = R.id.rl_brightness;
      LinearLayout rlBrightness = ViewBindings.findChildViewById(rootView, id);
      if (rlBrightness == null) {
        break missingId;
      }

      id = R.id.rl_contrast_ratio;
      LinearLayout rlContrastRatio = ViewBindings.findChildViewById(rootView, id);
      if (rlContrastRatio == null) {
        break missingId;
      }

      id = R.id.tv_contrast_ratio;
      ImageView tvContrastRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvContrastRatio == null) {
        break missingId;
      }

      return new D116NewMenuBarItemAdjustContentBinding((LinearLayout) rootView, brightnessSeekbar,
          contrastSeekbar, headDirection, ivBrightness, rlBrightness, rlContrastRatio,
          tvContrastRatio);
    }
    // getResourceName returns the full package:type/entry name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
