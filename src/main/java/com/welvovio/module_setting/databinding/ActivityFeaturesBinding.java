/*
 * Exposes the features screen's included top bar and its features text as non-null fields, and
 * holds a FeaturesViewModel for a concrete subclass to apply. An instance comes from inflating
 * activity_features through an inflate overload, or from wrapping an existing view with bind. The
 * shorter overloads supply the default component and delegate to the deprecated ones. getViewModel
 * returns null until setViewModel has been implemented and called.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.databinding.TopBarBinding;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.features.FeaturesViewModel;

/**
 * Binding for activity_features: the text that introduces the app's features, with a bindable FeaturesViewModel.
 */
public abstract class ActivityFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final TextView tvFeatures;

  /**
   * Assigned only through the subclass's setViewModel; it is null before that.
   */
  @Bindable
  protected FeaturesViewModel mViewModel;

  /**
   * Stores the views the subclass found; _localFieldCount is how many observed child slots the
   * base class tracks.
   */
  protected ActivityFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBinding toolbar,
      TextView tvFeatures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvFeatures = tvFeatures;
  }

  /**
   * Each subclass decides how a new view model is recorded and when views are refreshed.
   */
  public abstract void setViewModel(@Nullable FeaturesViewModel viewModel);

  @Nullable
  public FeaturesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller must add the view.
    return ViewDataBinding.<ActivityFeaturesBinding>inflateInternal(inflater, R.layout.activity_features, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout_ attributes are ignored until the view is
    // placed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root and no attaching.
    return ViewDataBinding.<ActivityFeaturesBinding>inflateInternal(inflater, R.layout.activity_features, null, false, component);
  }

  public static ActivityFeaturesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_features.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_features inflation; the result is cast to this type.
    return (ActivityFeaturesBinding)bind(component, view, R.layout.activity_features);
  }
}
