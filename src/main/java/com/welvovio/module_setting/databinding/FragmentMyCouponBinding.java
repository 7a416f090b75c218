/*
 * Holds typed references to the three views of the fragment_my_coupon layout and the bindable
 * MyCouponViewModel, so callers reach those views without looking them up by id. Every inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_my_coupon, and the library returns the binding instance for that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The abstract
 * setViewModel is left to the concrete subclass, and getViewModel reads back whatever that setter
 * last stored.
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
import com.welvovio.module_setting.coupon.MyCouponViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected MyCouponViewModel mViewModel;

  /**
   * Takes views the subclass has already resolved and only stores them. _localFieldCount is the
   * number of observable fields the superclass watches for change callbacks.
   */
  protected FragmentMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, LinearLayout root, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MyCouponViewModel viewModel);

  @Nullable
  public MyCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil holds as the default component, which may be null when none
    // has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   **/
  @NonNull
  @Deprecated
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   **/
  @NonNull
  @Deprecated
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, null, false, component);
  }

  @NonNull
  public static FragmentMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated Use {@link #bind(View)}
   **/
  @NonNull
  @Deprecated
  public static FragmentMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated fragment_my_coupon layout.
    return (FragmentMyCouponBinding)bind(component, view, R.layout.fragment_my_coupon);
  }
}
