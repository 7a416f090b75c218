/*
 * Declares the data-binding contract for the tattoo_top_bar layout: the top-bar image views, the
 * bar container and a bindable BaseTopBarViewModel variable. The static inflate and bind methods
 * pass this layout's ID and a binding component to ViewDataBinding. The concrete subclass is
 * created through that call and implements setToolbarViewModel. Callers read the current model
 * through getToolbarViewModel, which returns whatever the subclass's setter last stored.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public abstract class TattooTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChooseImage;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRotateHor;

  @NonNull
  public final ImageView ivRotateVer;

  @NonNull
  public final LinearLayout topbar;

  @Bindable
  protected BaseTopBarViewModel mToolbarViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The shown subclass
   * passes 0, because it observes none of them.
   */
  protected TattooTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChooseImage, ImageView ivClear, ImageView ivLeft, ImageView ivRight,
      ImageView ivRotateHor, ImageView ivRotateVer, LinearLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChooseImage = ivChooseImage;
    this.ivClear = ivClear;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRotateHor = ivRotateHor;
    this.ivRotateVer = ivRotateVer;
    this.topbar = topbar;
  }

  /**
   * Implementations store the model and schedule a rebind. A null argument is allowed.
   */
  public abstract void setToolbarViewModel(@Nullable BaseTopBarViewModel toolbarViewModel);

  @Nullable
  public BaseTopBarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static TattooTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the app-wide default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TattooTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by ID and returns the binding that ViewDataBinding creates for it.
    return ViewDataBinding.<TattooTopBarBinding>inflateInternal(inflater, R.layout.tattoo_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TattooTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TattooTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<TattooTopBarBinding>inflateInternal(inflater, R.layout.tattoo_top_bar, null, false, component);
  }

  public static TattooTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TattooTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout ID and casts the result to this
    // type.
    return (TattooTopBarBinding)bind(component, view, R.layout.tattoo_top_bar);
  }
}
