/*
 * Declares the views of fragment_text_to_image and its AIPicturesViewModel variable for the data
 * binding runtime, and offers static factories that inflate or attach that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind, all keyed by R.layout.fragment_text_to_image. A concrete subclass supplies
 * setViewModel and the view lookups.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.bucks.AIPicturesViewModel;

public abstract class FragmentTextToImageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrompt;

  @NonNull
  public final ImageView ivShowTxttoimage;

  @NonNull
  public final LinearLayout llPictureHint;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBucksNumber;

  @NonNull
  public final TextView tvBuyNew;

  @Bindable
  protected AIPicturesViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the view arguments are
   * stored as-is in the public final fields.
   */
  protected FragmentTextToImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPrompt, ImageView ivShowTxttoimage, LinearLayout llPictureHint,
      LinearLayout root, TextView tvBucksNumber, TextView tvBuyNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrompt = etPrompt;
    this.ivShowTxttoimage = ivShowTxttoimage;
    this.llPictureHint = llPictureHint;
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
  public static FragmentTextToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextToImageBinding>inflateInternal(inflater, R.layout.fragment_text_to_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextToImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied to
    // the root.
    return ViewDataBinding.<FragmentTextToImageBinding>inflateInternal(inflater, R.layout.fragment_text_to_image, null, false, component);
  }

  public static FragmentTextToImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextToImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextToImageBinding)bind(component, view, R.layout.fragment_text_to_image);
  }
}
