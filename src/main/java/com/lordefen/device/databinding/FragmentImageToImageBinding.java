/*
 * Declares the typed view holder for fragment_image_to_image: an EditText for the prompt, three
 * ImageViews, a RelativeLayout around the shown image, a LinearLayout and two TextViews, plus an
 * AIPicturesViewModel slot. A subclass constructor supplies all eight views in one call and they
 * never change afterwards. The static inflate and bind methods resolve to ViewDataBinding helpers
 * keyed by R.layout.fragment_image_to_image, returning a concrete subclass whose setViewModel
 * fills mViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.bucks.AIPicturesViewModel;

public abstract class FragmentImageToImageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrompt;

  @NonNull
  public final ImageView ivGoChangeImage;

  @NonNull
  public final ImageView ivGoSelectImage;

  @NonNull
  public final ImageView ivShowImage;

  @NonNull
  public final RelativeLayout rlShowImage;

  /**
   * Holds the LinearLayout with id R.id.root, which FragmentImageToImageBindingImpl takes from
   * slot 1; it is not the outermost view of the layout, which that subclass keeps privately.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBucksNumber;

  @NonNull
  public final TextView tvBuyNew;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored, including null.
   */
  @Bindable
  protected AIPicturesViewModel mViewModel;

  /**
   * Parameters after _localFieldCount are in alphabetical field order, not the order of the views
   * in the layout, so a subclass must match this signature exactly.
   */
  protected FragmentImageToImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPrompt, ImageView ivGoChangeImage, ImageView ivGoSelectImage,
      ImageView ivShowImage, RelativeLayout rlShowImage, LinearLayout root, TextView tvBucksNumber,
      TextView tvBuyNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrompt = etPrompt;
    this.ivGoChangeImage = ivGoChangeImage;
    this.ivGoSelectImage = ivGoSelectImage;
    this.ivShowImage = ivShowImage;
    this.rlShowImage = rlShowImage;
    this.root = root;
    this.tvBucksNumber = tvBucksNumber;
    this.tvBuyNew = tvBuyNew;
  }

  public abstract void setViewModel(@Nullable AIPicturesViewModel viewModel);

  @Nullable
  public AIPicturesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImageToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to the parent; otherwise the parent only
    // provides layout parameters.
    return ViewDataBinding.<FragmentImageToImageBinding>inflateInternal(inflater, R.layout.fragment_image_to_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageToImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters declared on the root element are ignored and
    // the caller must attach the view.
    return ViewDataBinding.<FragmentImageToImageBinding>inflateInternal(inflater, R.layout.fragment_image_to_image, null, false, component);
  }

  public static FragmentImageToImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageToImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_image_to_image; the cast assumes the binding
    // registered for that layout is this type.
    return (FragmentImageToImageBinding)bind(component, view, R.layout.fragment_image_to_image);
  }
}
