/*
 * Exposes the views of activity_version as final fields and offers factories that inflate the
 * layout or bind to existing views. Each overload adds the default DataBindingUtil component and
 * ends in inflateInternal or bind with R.layout.activity_version. ActivityVersionBindingImpl fills
 * the fields from its view array and implements setViewModel, which writes mViewModel for
 * getViewModel to return.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.databinding.TopBarBinding;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.version.VersionViewModel;

/**
 * Binding for activity_version: the installed version, the newest release with its update button and the features row, with a bindable VersionViewModel.
 */
public abstract class ActivityVersionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlFeatures;

  /**
   * Holds the top bar's own binding; the implementation passes it the model's toolbarViewModel.
   */
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Null until setViewModel runs; read through getViewModel.
   */
  @Bindable
  protected VersionViewModel mViewModel;

  /**
   * Assigned once; each argument comes from a fixed slot of the mapped view array.
   */
  protected ActivityVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlFeatures,
      TopBarBinding toolbar,
      TextView tvNewVersion,
      TextView tvUpdate,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFeatures = rlFeatures;
    this.toolbar = toolbar;
    this.tvNewVersion = tvNewVersion;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable VersionViewModel viewModel);

  @Nullable
  public VersionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root supplies layout parameters and, when
    // attachToRoot is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, null, false, component);
  }

  public static ActivityVersionBinding bind(@NonNull View view) {
    // Intended for a view that is already the root of activity_version.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding created for R.layout.activity_version.
    return (ActivityVersionBinding)bind(component, view, R.layout.activity_version);
  }
}
