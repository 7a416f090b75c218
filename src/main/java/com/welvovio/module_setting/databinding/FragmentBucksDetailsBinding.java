/*
 * Declares the data-binding holder for fragment_bucks_details. It exposes public fields for the
 * RecyclerView recycler, the LinearLayout root and the SmartRefreshLayout, plus a bindable
 * BucksDetailsViewModel that subclasses set through setViewModel. The inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with the layout id to
 * obtain the concrete instance.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovio.module_setting.R;
import com.welvovio.module_setting.bucks.BucksDetailsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBucksDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Protected so the subclass's setViewModel can write it. getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected BucksDetailsViewModel mViewModel;

  /**
   * The three views are passed in already found, so this class does no lookups of its own.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected FragmentBucksDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, LinearLayout root, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable BucksDetailsViewModel viewModel);

  @Nullable
  public BucksDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBucksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBucksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBucksDetailsBinding>inflateInternal(inflater, R.layout.fragment_bucks_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBucksDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBucksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBucksDetailsBinding>inflateInternal(inflater, R.layout.fragment_bucks_details, null, false, component);
  }

  @NonNull
  public static FragmentBucksDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBucksDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the data-binding machinery picks the binding for
    // fragment_bucks_details. The result is then cast to this type.
    return (FragmentBucksDetailsBinding)bind(component, view, R.layout.fragment_bucks_details);
  }
}
