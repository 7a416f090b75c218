/*
 * Gives typed access to the views of the activity_recharge_details layout together with a
 * swappable RechargeDetailsViewModel, and provides static factories that inflate that layout or
 * wrap an existing view. inflate and bind return the subclass tied to the layout. That subclass
 * supplies every view reference through the protected constructor and implements setViewModel so
 * that changing the model schedules a rebind. Compared with the payment details binding for the
 * same view model type, it lacks ivStatusMore, tvBernard, tvStatus1 and tvTime.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvovio.module_setting.R;
import com.welvovio.module_setting.balance.RechargeDetailsViewModel;

/**
 * Every view field is final and set once in the constructor; mViewModel is the only value that
 * changes afterwards.
 */
public abstract class ActivityRechargeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCustomerChat;

  @NonNull
  public final ImageView ivOrderNumberCopy;

  @NonNull
  public final ImageView ivRechargeMethod;

  @NonNull
  public final RelativeLayout rlCompletionTime;

  @NonNull
  public final RelativeLayout rlCreationTime;

  @NonNull
  public final RelativeLayout rlRechargeMethod;

  @NonNull
  public final RelativeLayout rlRefundRequestTime;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompletionTime;

  @NonNull
  public final TextView tvCreationTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRefundRequestTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected RechargeDetailsViewModel mViewModel;

  protected ActivityRechargeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCustomerChat, ImageView ivOrderNumberCopy,
      ImageView ivRechargeMethod, RelativeLayout rlCompletionTime, RelativeLayout rlCreationTime,
      RelativeLayout rlRechargeMethod, RelativeLayout rlRefundRequestTime, TextView tvAmount,
      TextView tvCompletionTime, TextView tvCreationTime, TextView tvOrderNumber,
      TextView tvRefundRequestTime, TextView tvStatus) {
    // The count of locally observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomerChat = ivCustomerChat;
    this.ivOrderNumberCopy = ivOrderNumberCopy;
    this.ivRechargeMethod = ivRechargeMethod;
    this.rlCompletionTime = rlCompletionTime;
    this.rlCreationTime = rlCreationTime;
    this.rlRechargeMethod = rlRechargeMethod;
    this.rlRefundRequestTime = rlRefundRequestTime;
    this.tvAmount = tvAmount;
    this.tvCompletionTime = tvCompletionTime;
    this.tvCreationTime = tvCreationTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRefundRequestTime = tvRefundRequestTime;
    this.tvStatus = tvStatus;
  }

  /**
   * Callers should use this instead of writing mViewModel, because the implementation also flags
   * the change and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RechargeDetailsViewModel viewModel);

  @Nullable
  public RechargeDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_recharge_details under the given parent; with attachToRoot true
    // the new view is added to root, otherwise root only provides layout params.
    return ViewDataBinding.<ActivityRechargeDetailsBinding>inflateInternal(inflater, R.layout.activity_recharge_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view tree is returned detached and must be attached by the caller.
    return ViewDataBinding.<ActivityRechargeDetailsBinding>inflateInternal(inflater, R.layout.activity_recharge_details, null, false, component);
  }

  public static ActivityRechargeDetailsBinding bind(@NonNull View view) {
    // For a view whose layout was already inflated, such as after setContentView, this builds the
    // binding without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRechargeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build from the view; the result is cast
    // to this type.
    return (ActivityRechargeDetailsBinding)bind(component, view, R.layout.activity_recharge_details);
  }
}
