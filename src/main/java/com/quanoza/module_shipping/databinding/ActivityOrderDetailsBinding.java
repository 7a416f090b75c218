/*
 * Holds typed references to the fourteen image and text views of the activity_order_details
 * layout, plus the OrderDetailViewModel variable that layout binds. Static inflate and bind
 * helpers fill in DataBindingUtil's default component and call ViewDataBinding, which builds the
 * concrete subclass that supplies these views and implements setViewModel.
 */
package com.quanoza.module_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.orderDetails.OrderDetailViewModel;

/**
 * Each view field is final and set only in the constructor, so it keeps the same view for the life
 * of the binding.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLabelNum;

  @NonNull
  public final ImageView ivLabelSee;

  @NonNull
  public final ImageView ivLogistics;

  @NonNull
  public final ImageView ivShippingLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFromAddress;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvLabelNum;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvShippingLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToAddress;

  @NonNull
  public final TextView tvToName;

  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * The caller must pass the views in exactly this order, four ImageViews then ten TextViews,
   * since each one is assigned by position.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLabelNum, ImageView ivLabelSee, ImageView ivLogistics, ImageView ivShippingLabel,
      TextView tvAmount, TextView tvFromAddress, TextView tvFromName, TextView tvLabelNum,
      TextView tvLogisticsName, TextView tvOrderType, TextView tvShippingLabel, TextView tvTime,
      TextView tvToAddress, TextView tvToName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabelNum = ivLabelNum;
    this.ivLabelSee = ivLabelSee;
    this.ivLogistics = ivLogistics;
    this.ivShippingLabel = ivShippingLabel;
    this.tvAmount = tvAmount;
    this.tvFromAddress = tvFromAddress;
    this.tvFromName = tvFromName;
    this.tvLabelNum = tvLabelNum;
    this.tvLogisticsName = tvLogisticsName;
    this.tvOrderType = tvOrderType;
    this.tvShippingLabel = tvShippingLabel;
    this.tvTime = tvTime;
    this.tvToAddress = tvToAddress;
    this.tvToName = tvToName;
  }

  /**
   * Left abstract; the subclass decides how a new or null view model is recorded and rebound.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_order_details and returns the binding created for
    // it.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same inflation with no parent and no attachment.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, bindingComponent);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from activity_order_details, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Cast because the inherited bind returns a general ViewDataBinding.
    return (ActivityOrderDetailsBinding)bind(bindingComponent, view, R.layout.activity_order_details);
  }
}
