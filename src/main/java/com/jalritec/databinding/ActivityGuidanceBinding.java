/*
 * Declares the typed view fields of the activity_guidance layout on the data-binding
 * ViewDataBinding base, leaving the binding logic to a subclass. Every inflate and bind overload
 * ends in a ViewDataBinding helper given the activity_guidance layout ID and a binding component.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The instance
 * returned is built by the data-binding library for that layout ID, so callers see only this
 * abstract type.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalritec.R;
import com.youth.banner.Banner;

public abstract class ActivityGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivGuidance;

  @NonNull
  public final ImageView ivPermissionHint;

  @NonNull
  public final RelativeLayout rlAddDevice;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvSkip;

  /**
   * Protected, so only subclasses create it; the first three arguments go straight to the base and
   * the rest fill the view fields in order.
   */
  protected ActivityGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivGuidance, ImageView ivPermissionHint, RelativeLayout rlAddDevice,
      View statusBarView, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivGuidance = ivGuidance;
    this.ivPermissionHint = ivPermissionHint;
    this.rlAddDevice = rlAddDevice;
    this.statusBarView = statusBarView;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed through here rather than handled by
    // hand.
    return ViewDataBinding.<ActivityGuidanceBinding>inflateInternal(inflater, R.layout.activity_guidance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mirror the single-argument inflate.
    return ViewDataBinding.<ActivityGuidanceBinding>inflateInternal(inflater, R.layout.activity_guidance, null, false, component);
  }

  public static ActivityGuidanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class's static bind with the layout ID; the cast assumes that layout is bound
    // to this type.
    return (ActivityGuidanceBinding)bind(component, view, R.layout.activity_guidance);
  }
}
