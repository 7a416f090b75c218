/*
 * Exposes the activity_shipping_balance views as final fields, among them a SmartRefreshLayout and
 * the record RecyclerView, together with a bindable ShippingBalanceViewModel whose setter the
 * concrete binding supplies. Each inflate and bind overload resolves to ViewDataBinding with
 * R.layout.activity_shipping_balance. When no component is passed, DataBindingUtil's default
 * component is used. The overloads taking the component as Object are deprecated.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.module_base.databinding.TopBarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.balance.ShippingBalanceViewModel;

/**
 * Binding for activity_shipping_balance: the balance, the recharge button, the record count and the paged payment records, with a bindable ShippingBalanceViewModel.
 */
public abstract class ActivityShippingBalanceBinding extends ViewDataBinding {
  /**
   * Field order here follows the constructor parameters, which concrete bindings fill by position.
   */
  @NonNull
  public final RecyclerView rechargeRv;

  /**
   * A public field named root; it is a separate member from getRoot(), which is inherited from
   * ViewDataBinding.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGoRecharge;

  @NonNull
  public final TextView tvRechargeRvNumber;

  /**
   * Null until setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected ShippingBalanceViewModel mViewModel;

  /**
   * The constructor's root parameter shadows the field of the same name, hence this.root on
   * assignment.
   */
  protected ActivityShippingBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rechargeRv,
      LinearLayout root,
      SmartRefreshLayout smartRefreshLayout,
      TopBarBinding toolbar,
      TextView tvBalance,
      TextView tvGoRecharge,
      TextView tvRechargeRvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeRv = rechargeRv;
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvGoRecharge = tvGoRecharge;
    this.tvRechargeRvNumber = tvRechargeRvNumber;
  }

  public abstract void setViewModel(@Nullable ShippingBalanceViewModel viewModel);

  @Nullable
  public ShippingBalanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShippingBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShippingBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added under root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityShippingBalanceBinding>inflateInternal(inflater, R.layout.activity_shipping_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShippingBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShippingBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the binding's root view.
    return ViewDataBinding.<ActivityShippingBalanceBinding>inflateInternal(inflater, R.layout.activity_shipping_balance, null, false, component);
  }

  public static ActivityShippingBalanceBinding bind(@NonNull View view) {
    // Expects the root of an already inflated activity_shipping_balance layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityShippingBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id and cast to this type.
    return (ActivityShippingBalanceBinding)bind(component, view, R.layout.activity_shipping_balance);
  }
}
