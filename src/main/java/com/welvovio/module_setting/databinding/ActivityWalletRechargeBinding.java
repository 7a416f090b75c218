/*
 * Declares the typed view holder for the wallet recharge layout. It has five final view references
 * that the constructor fills once, a bindable view model slot, and static factories that either
 * inflate the layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding with R.layout.activity_wallet_recharge, and the data binding mapper for that
 * layout decides which concrete subclass comes back. setViewModel is left abstract, so storing the
 * model and scheduling a rebind is the subclass's job.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.module_base.databinding.TopBarBinding;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.recharge.WalletRechargeViewModel;

/**
 * Binding for activity_wallet_recharge: the account shown, the grid of amounts and the next button, with a bindable WalletRechargeViewModel.
 */
public abstract class ActivityWalletRechargeBinding extends ViewDataBinding {
  /**
   * The grid of amounts; nothing in this binding sets its adapter or layout manager, so the screen
   * has to supply them.
   */
  @NonNull
  public final RecyclerView rechargeRv;

  /**
   * A binding for the included top bar layout rather than a plain view; the subclass passes it a
   * toolbar view model and runs its bindings.
   */
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNikename;

  /**
   * Null until setViewModel runs, so getViewModel returns null before then; the subclass reads
   * this field whenever bindings execute.
   */
  @Bindable
  protected WalletRechargeViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the views arrive already
   * found in the inflated tree, so no lookup happens here.
   */
  protected ActivityWalletRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rechargeRv,
      TopBarBinding toolbar,
      TextView tvEmail,
      TextView tvNext,
      TextView tvNikename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeRv = rechargeRv;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvNext = tvNext;
    this.tvNikename = tvNikename;
  }

  public abstract void setViewModel(@Nullable WalletRechargeViewModel viewModel);

  @Nullable
  public WalletRechargeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null unless the app set
   * one.
   */
  @NonNull
  public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<ActivityWalletRechargeBinding>inflateInternal(inflater, R.layout.activity_wallet_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no container layout params until the
    // caller attaches it.
    return ViewDataBinding.<ActivityWalletRechargeBinding>inflateInternal(inflater, R.layout.activity_wallet_recharge, null, false, component);
  }

  public static ActivityWalletRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWalletRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_wallet_recharge layout.
    return (ActivityWalletRechargeBinding)bind(component, view, R.layout.activity_wallet_recharge);
  }
}
