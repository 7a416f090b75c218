/*
 * View binding for the new_menu_bar_item_adjust_content layout: a LinearLayout root with two
 * SeekBars, an icon and a row layout for each, plus a second icon. bind finds each child by id in
 * a fixed order and builds the binding only if all six are present. headDirection is the root view
 * itself. Any missing child stops the lookup and raises a NullPointerException with that child's
 * resource name.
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

public final class NewMenuBarItemAdjustContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar brightnessSeekbar;

  @NonNull
  public final SeekBar contrastSeekbar;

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

  private NewMenuBarItemAdjustContentBinding(@NonNull LinearLayout rootView,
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
  public static NewMenuBarItemAdjustContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuBarItemAdjustContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its root; with attachToParent true, the
    // parent must not be null.
    View root = inflater.inflate(R.layout.new_menu_bar_item_adjust_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuBarItemAdjustContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in the order written here, so when several views are missing, only the first one
    // in this order (starting with brightness_seekbar) is reported.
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

      // No lookup is done for headDirection: it is the same object as rootView, so it can never be
      // reported missing.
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

      // rootView is passed twice, once as the root and once as headDirection, so getRoot and
      // headDirection return the same LinearLayout.
      return new NewMenuBarItemAdjustContentBinding((LinearLayout) rootView, brightnessSeekbar,
          contrastSeekbar, headDirection, ivBrightness, rlBrightness, rlContrastRatio,
          tvContrastRatio);
    }
    // Reached only through a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
