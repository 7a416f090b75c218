/*
 * Abstract data-binding class for the activity_add_device layout. It exposes the app bar, two
 * ImageViews, four TextViews and the RecyclerView as fields and holds an AddDeviceViewModel
 * variable. The Impl subclass resolves the views and pushes the values. The static inflate and
 * bind overloads follow the same pattern as the other binding classes here, with the short ones
 * forwarding using DataBindingUtil's default component.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lordefen.device.R;
import com.lordefen.device.ui.adddevice.AddDeviceViewModel;

public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout addDeviceAbl;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSearching;

  @NonNull
  public final TextView listOfSea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEnablePosition;

  @NonNull
  public final TextView tvEnablePositionHint;

  @NonNull
  public final TextView tvNotFoundDevice;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected AddDeviceViewModel mViewModel;

  /**
   * Parameters follow field-name order, not layout order, so each argument must match its field's
   * type and name.
   */
  protected ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout addDeviceAbl, ImageView ivLoading, ImageView ivSearching, TextView listOfSea,
      RecyclerView recyclerView, TextView tvEnablePosition, TextView tvEnablePositionHint,
      TextView tvNotFoundDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceAbl = addDeviceAbl;
    this.ivLoading = ivLoading;
    this.ivSearching = ivSearching;
    this.listOfSea = listOfSea;
    this.recyclerView = recyclerView;
    this.tvEnablePosition = tvEnablePosition;
    this.tvEnablePositionHint = tvEnablePositionHint;
    this.tvNotFoundDevice = tvNotFoundDevice;
  }

  public abstract void setViewModel(@Nullable AddDeviceViewModel viewModel);

  @Nullable
  public AddDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; inflateInternal inflates and binds
   * in one step.
   */
  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
  }

  /**
   * No parent and not attached, so the caller adds getRoot() itself.
   */
  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, null, false, component);
  }

  /**
   * For a view already inflated from activity_add_device; the cast assumes that layout's binding
   * comes back.
   */
  public static ActivityAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddDeviceBinding)bind(component, view, R.layout.activity_add_device);
  }
}
