/*
 * Gives typed access to the activity_custom_scan layout and its one bindable value, a
 * ScanViewModel. The static inflate and bind methods build an instance through the ViewDataBinding
 * helpers with the layout id activity_custom_scan. The instance that comes back is a subclass,
 * which stores the model and passes it on to the included top bar. Callers inflate or bind, call
 * setViewModel, and the framework then runs the pending bindings.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.scan.ScanViewModel;

public abstract class ActivityCustomScanBinding extends ViewDataBinding {
  @Bindable
  protected ScanViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes zero.
   */
  protected ActivityCustomScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @Nullable
  public ScanViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityCustomScanBinding>inflateInternal(inflater, R.layout.activity_custom_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ActivityCustomScanBinding>inflateInternal(inflater, R.layout.activity_custom_scan, null, false, component);
  }

  public static ActivityCustomScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_custom_scan layout for this cast to succeed.
    return (ActivityCustomScanBinding)bind(component, view, R.layout.activity_custom_scan);
  }
}
