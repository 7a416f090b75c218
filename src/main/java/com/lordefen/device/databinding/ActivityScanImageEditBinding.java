/*
 * Abstract holder for the scan-image edit layout: it keeps final references to nine views and the
 * current ScanImageEditViewModel, and offers static inflate and bind entry points. Those entry
 * points hand R.layout.activity_scan_image_edit to ViewDataBinding, which builds the concrete
 * subclass. That subclass supplies the views through the protected constructor and implements
 * setViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.scanimage.ScanImageEditViewModel;
import com.lordefen.device.weight.ErasureImageView;

public abstract class ActivityScanImageEditBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEditEdit;

  @NonNull
  public final ErasureImageView eImage;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llEditDown;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvEditReset;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ScanImageEditViewModel mViewModel;

  /**
   * The subclass passes these arguments by position, casting each one from its bindings array.
   * Reordering the parameters would put views in the wrong fields or make the casts fail.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityScanImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEditEdit, ErasureImageView eImage, ImageView ivLeft, ImageView ivRight,
      LinearLayout llEditDown, SeekBar seekbar, View statusBarView, TextView tvEditReset,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEditEdit = cbEditEdit;
    this.eImage = eImage;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llEditDown = llEditDown;
    this.seekbar = seekbar;
    this.statusBarView = statusBarView;
    this.tvEditReset = tvEditReset;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ScanImageEditViewModel viewModel);

  @Nullable
  public ScanImageEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScanImageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanImageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityScanImageEditBinding>inflateInternal(inflater, R.layout.activity_scan_image_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanImageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container until the
    // caller adds it to one.
    return ViewDataBinding.<ActivityScanImageEditBinding>inflateInternal(inflater, R.layout.activity_scan_image_edit, null, false, component);
  }

  public static ActivityScanImageEditBinding bind(@NonNull View view) {
    // The view must be the root of an activity_scan_image_edit layout, or the cast in the
    // two-argument form fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanImageEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the framework pick the binding class for this layout, and the cast
    // narrows the result to this type.
    return (ActivityScanImageEditBinding)bind(component, view, R.layout.activity_scan_image_edit);
  }
}
