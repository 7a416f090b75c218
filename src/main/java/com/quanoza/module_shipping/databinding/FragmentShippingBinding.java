/*
 * Gives code a typed handle on fragment_shipping. The five views that carry ids are public final
 * fields, set once by the constructor. The static inflate methods create the binding and the bind
 * methods recover it from an inflated view. The ShippingViewModel is kept in mViewModel for the
 * layout and for getViewModel.
 */
package com.quanoza.module_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.shipping.ShippingViewModel;

/**
 * Holds the id-bearing views of fragment_shipping and the bound ShippingViewModel. The concrete
 * subclass supplies setViewModel.
 */
public abstract class FragmentShippingBinding extends ViewDataBinding {
  /**
   * Like the other view fields, it is filled by the subclass from the mapped views and never
   * reassigned.
   */
  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final LinearLayout llCreateShippingLabel;

  /**
   * The binding only exposes this list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final TextView tvGoRecharge;

  @NonNull
  public final TextView tvViewAll;

  @Bindable
  protected ShippingViewModel mViewModel;

  /**
   * tvGoRecharge and tvViewAll share a type, so passing them swapped would still compile. Callers
   * must keep this parameter order.
   */
  protected FragmentShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBalance, LinearLayout llCreateShippingLabel, RecyclerView orderRv,
      TextView tvGoRecharge, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBalance = clBalance;
    this.llCreateShippingLabel = llCreateShippingLabel;
    this.orderRv = orderRv;
    this.tvGoRecharge = tvGoRecharge;
    this.tvViewAll = tvViewAll;
  }

  public abstract void setViewModel(@Nullable ShippingViewModel viewModel);

  @Nullable
  public ShippingViewModel getViewModel() {
    // Null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   **/
  @NonNull
  @Deprecated
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShippingBinding>inflateInternal(inflater, R.layout.fragment_shipping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   **/
  @NonNull
  @Deprecated
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentShippingBinding>inflateInternal(inflater, R.layout.fragment_shipping, null, false, component);
  }

  @NonNull
  public static FragmentShippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated Use {@link #bind(View)}
   **/
  @NonNull
  @Deprecated
  public static FragmentShippingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_shipping.
    return (FragmentShippingBinding)bind(component, view, R.layout.fragment_shipping);
  }
}
