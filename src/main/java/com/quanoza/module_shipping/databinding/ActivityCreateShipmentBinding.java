/*
 * Holds typed references to the views of the activity_create_shipment layout, plus the
 * CreateShipmentViewModel that the layout binds. The static inflate and bind helpers fill in
 * DataBindingUtil's default component, then pass to ViewDataBinding.inflateInternal or bind. Those
 * calls return the concrete subclass, which locates each view and passes it to the constructor
 * here. Callers must inflate or bind first and only then call setViewModel, which this class
 * leaves abstract so the subclass can record the change and schedule a rebind.
 */
package com.quanoza.module_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.widget.InputViewNull;
import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.create.CreateShipmentViewModel;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public abstract class ActivityCreateShipmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icShippingBox;

  /**
   * The five InputViewNull fields (height, length, oz, weight, width) are not kept in layout
   * order; the subclass maps each one to its own slot, for example inputCreateWidth comes from
   * slot 22.
   */
  @NonNull
  public final InputViewNull inputCreateHeight;

  @NonNull
  public final InputViewNull inputCreateLength;

  @NonNull
  public final InputViewNull inputCreateOz;

  @NonNull
  public final InputViewNull inputCreateWeight;

  @NonNull
  public final InputViewNull inputCreateWidth;

  @NonNull
  public final ImageView ivAddOptional;

  @NonNull
  public final ImageView ivCreateForm;

  @NonNull
  public final ImageView ivCreateSwitch;

  @NonNull
  public final ImageView ivCreateTo;

  @NonNull
  public final ImageView ivShippingOptional;

  @NonNull
  public final LinearLayout llOperationContent;

  @NonNull
  public final RelativeLayout rlForm;

  @NonNull
  public final RelativeLayout rlOptional;

  @NonNull
  public final RelativeLayout rlTo;

  @NonNull
  public final TextView tvFormAddress;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvFormPhone;

  @NonNull
  public final TextView tvHintTo;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPreset;

  @NonNull
  public final TextView tvShippingBox;

  @NonNull
  public final TextView tvToAddress;

  @NonNull
  public final TextView tvToName;

  @NonNull
  public final TextView tvToPhone;

  @NonNull
  public final TextView tvTvHintForm;

  @Bindable
  protected CreateShipmentViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass, and their order must match this
   * parameter list exactly. _localFieldCount is the number of observable fields the binding
   * watches, and the shown subclass passes 0.
   */
  protected ActivityCreateShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icShippingBox, InputViewNull inputCreateHeight, InputViewNull inputCreateLength,
      InputViewNull inputCreateOz, InputViewNull inputCreateWeight, InputViewNull inputCreateWidth,
      ImageView ivAddOptional, ImageView ivCreateForm, ImageView ivCreateSwitch,
      ImageView ivCreateTo, ImageView ivShippingOptional, LinearLayout llOperationContent,
      RelativeLayout rlForm, RelativeLayout rlOptional, RelativeLayout rlTo, TextView tvFormAddress,
      TextView tvFormName, TextView tvFormPhone, TextView tvHintTo, TextView tvNext,
      TextView tvPreset, TextView tvShippingBox, TextView tvToAddress, TextView tvToName,
      TextView tvToPhone, TextView tvTvHintForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icShippingBox = icShippingBox;
    this.inputCreateHeight = inputCreateHeight;
    this.inputCreateLength = inputCreateLength;
    this.inputCreateOz = inputCreateOz;
    this.inputCreateWeight = inputCreateWeight;
    this.inputCreateWidth = inputCreateWidth;
    this.ivAddOptional = ivAddOptional;
    this.ivCreateForm = ivCreateForm;
    this.ivCreateSwitch = ivCreateSwitch;
    this.ivCreateTo = ivCreateTo;
    this.ivShippingOptional = ivShippingOptional;
    this.llOperationContent = llOperationContent;
    this.rlForm = rlForm;
    this.rlOptional = rlOptional;
    this.rlTo = rlTo;
    this.tvFormAddress = tvFormAddress;
    this.tvFormName = tvFormName;
    this.tvFormPhone = tvFormPhone;
    this.tvHintTo = tvHintTo;
    this.tvNext = tvNext;
    this.tvPreset = tvPreset;
    this.tvShippingBox = tvShippingBox;
    this.tvToAddress = tvToAddress;
    this.tvToName = tvToName;
    this.tvToPhone = tvToPhone;
    this.tvTvHintForm = tvTvHintForm;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; a null value is allowed
   * and clears what the layout shows from it.
   */
  public abstract void setViewModel(@Nullable CreateShipmentViewModel viewModel);

  @Nullable
  public CreateShipmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCreateShipmentBinding>inflateInternal(inflater, R.layout.activity_create_shipment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCreateShipmentBinding>inflateInternal(inflater, R.layout.activity_create_shipment, null, false, bindingComponent);
  }

  /**
   * Use for a view that was already inflated from activity_create_shipment, so it can be wrapped
   * without inflating again.
   */
  public static ActivityCreateShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateShipmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ActivityCreateShipmentBinding)bind(bindingComponent, view, R.layout.activity_create_shipment);
  }
}
