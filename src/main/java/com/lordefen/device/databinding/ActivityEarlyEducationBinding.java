/*
 * Declares what callers see of the early education screen binding: the RecyclerView, the
 * SmartRefreshLayout and the nullable view model. Static factories either inflate
 * activity_early_education or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which returns the concrete
 * subclass. The shorter overloads only add DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.early.EarlyEducationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_early_education: the refreshable category list under the top bar.
 */
public abstract class ActivityEarlyEducationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Read by getViewModel but written only by the subclass setter, which also flags it dirty.
   * Assigning the field directly would skip the rebind.
   */
  @Bindable
  protected EarlyEducationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must hold listeners for.
   * The views arrive already found by the subclass.
   */
  protected ActivityEarlyEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Abstract so the concrete binding can mark the new view model dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable EarlyEducationViewModel viewModel);

  @Nullable
  public EarlyEducationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEarlyEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends its layout params and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarlyEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarlyEducationBinding>inflateInternal(inflater, R.layout.activity_early_education, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarlyEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarlyEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the caller must place binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityEarlyEducationBinding>inflateInternal(inflater, R.layout.activity_early_education, null, false, component);
  }

  public static ActivityEarlyEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarlyEducationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_early_education.
    return (ActivityEarlyEducationBinding)bind(component, view, R.layout.activity_early_education);
  }
}
