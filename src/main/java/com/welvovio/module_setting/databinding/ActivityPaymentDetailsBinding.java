/*
 * Exposes typed references to the views of the activity_payment_details layout and a nullable
 * RechargeDetailsViewModel slot, along with static factories that inflate or bind that layout.
 * Callers get an instance from inflate or bind, which resolve to the concrete subclass tied to the
 * layout. That subclass fills every final view field through the protected constructor and
 * implements setViewModel. The view fields are fixed at construction, while the view model can be
 * swapped later and read back through getViewModel.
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
 * The final view fields are assigned once in the constructor and never change, so a reference
 * taken from them stays valid for the life of this binding; only mViewModel is mutable.
 */
public abstract class ActivityPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCustomerChat;

  @NonNull
  public final ImageView ivOrderNumberCopy;

  @NonNull
  public final ImageView ivRechargeMethod;

  @NonNull
  public final ImageView ivStatusMore;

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
  public final TextView tvBernard;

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

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the last value given to setViewModel and stays null until then; the subclass reads it
   * when it applies bindings, so writing it directly would skip the rebind that setViewModel
   * schedules.
   */
  @Bindable
  protected RechargeDetailsViewModel mViewModel;

  protected ActivityPaymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCustomerChat, ImageView ivOrderNumberCopy,
      ImageView ivRechargeMethod, ImageView ivStatusMore, RelativeLayout rlCompletionTime,
      RelativeLayout rlCreationTime, RelativeLayout rlRechargeMethod,
      RelativeLayout rlRefundRequestTime, TextView tvAmount, TextView tvBernard,
      TextView tvCompletionTime, TextView tvCreationTime, TextView tvOrderNumber,
      TextView tvRefundRequestTime, TextView tvStatus, TextView tvStatus1, TextView tvTime) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomerChat = ivCustomerChat;
    this.ivOrderNumberCopy = ivOrderNumberCopy;
    this.ivRechargeMethod = ivRechargeMethod;
    this.ivStatusMore = ivStatusMore;
    this.rlCompletionTime = rlCompletionTime;
    this.rlCreationTime = rlCreationTime;
    this.rlRechargeMethod = rlRechargeMethod;
    this.rlRefundRequestTime = rlRefundRequestTime;
    this.tvAmount = tvAmount;
    this.tvBernard = tvBernard;
    this.tvCompletionTime = tvCompletionTime;
    this.tvCreationTime = tvCreationTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRefundRequestTime = tvRefundRequestTime;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind, so
   * callers should use this rather than assigning mViewModel.
   */
  public abstract void setViewModel(@Nullable RechargeDetailsViewModel viewModel);

  @Nullable
  public RechargeDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot false the parent only
    // supplies layout params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_payment_details and returns the binding tied to
    // that layout, typed as this class.
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached, so the caller must
    // attach getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, null, false, component);
  }

  public static ActivityPaymentDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build from the given view, and the
    // result is cast to this type.
    return (ActivityPaymentDetailsBinding)bind(component, view, R.layout.activity_payment_details);
  }
}
