/*
 * Holds typed references to the activity_order_all views: two RecyclerViews, a LinearLayout with
 * id root, and a SmartRefreshLayout. It also holds the OrderAllViewModel variable the layout
 * binds. The static inflate and bind helpers fill in DataBindingUtil's default component and go
 * through ViewDataBinding, which returns the concrete subclass that supplies these views;
 * setViewModel is left to that subclass.
 */
package com.quanoza.module_shipping.databinding;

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

import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.shipping.OrderAllViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final RecyclerView orderTopRv;

  /**
   * This is the LinearLayout with id root, a child view, and is not the binding's own root view,
   * which the subclass keeps in slot 0.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected OrderAllViewModel mViewModel;

  /**
   * The subclass supplies each view already cast, in this parameter order; orderRv, for example,
   * comes from slot 5.
   */
  protected ActivityOrderAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderRv, RecyclerView orderTopRv, LinearLayout root,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderRv = orderRv;
    this.orderTopRv = orderTopRv;
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrderAllViewModel viewModel);

  @Nullable
  public OrderAllViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_order_all through ViewDataBinding, which creates the matching
    // binding.
    return ViewDataBinding.<ActivityOrderAllBinding>inflateInternal(inflater, R.layout.activity_order_all, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment.
    return ViewDataBinding.<ActivityOrderAllBinding>inflateInternal(inflater, R.layout.activity_order_all, null, false, bindingComponent);
  }

  public static ActivityOrderAllBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_order_all.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderAllBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Cast needed because the base bind returns ViewDataBinding.
    return (ActivityOrderAllBinding)bind(bindingComponent, view, R.layout.activity_order_all);
  }
}
