/*
 * Declares the typed view handles and the view-model slot for the activity_camera layout, plus
 * static factories that inflate or bind that layout. Every overload without a component argument
 * fetches DataBindingUtil's default component and delegates to the overload that takes one. That
 * overload calls into ViewDataBinding with R.layout.activity_camera. The concrete subclass
 * implements setViewModel and fills the final view fields through this constructor.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.cameraview.CameraView;
import com.lordefen.device.R;
import com.lordefen.device.ui.ocr.CameraViewModel;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cv;

  @NonNull
  public final ImageView flashlightIcon;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final View statusBarView;

  /**
   * Written only by the subclass's setViewModel; it stays null until then.
   */
  @Bindable
  protected CameraViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * camera view and icon views arrive already resolved from the inflated layout.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cv, ImageView flashlightIcon, ImageView galleryIcon, ImageView photoIcon,
      View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.flashlightIcon = flashlightIcon;
    this.galleryIcon = galleryIcon;
    this.photoIcon = photoIcon;
    this.statusBarView = statusBarView;
  }

  /**
   * Implementations store the model in mViewModel, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the base class builds for this layout.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_camera layout for the binding lookup and the cast to
    // match.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
