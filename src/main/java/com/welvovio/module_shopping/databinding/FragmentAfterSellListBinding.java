/*
 * Gives after-sale list code typed references to the list's RecyclerView, its root LinearLayout
 * and the SmartRefreshLayout around it, and a slot for an AfterSellListViewModel. The inflate
 * overloads without a component add DataBindingUtil.getDefaultComponent() and call
 * ViewDataBinding.inflateInternal with R.layout.fragment_after_sell_list. bind wraps an inflated
 * view. The subclass fills the three views through the protected constructor and implements
 * setViewModel.
 */
package com.welvovio.module_shopping.databinding;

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

import com.quanoza.module_shopping.aftersell.AfterSellListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvovio.module_shopping.R;

/**
 * Base binding for fragment_after_sell_list: one after-sale list in a refresh layout that also loads the next page.
 */
public abstract class FragmentAfterSellListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The layout's root LinearLayout; the subclass passes the same view as _root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Set by the subclass's setViewModel and read by getViewModel; null until set.
   */
  @Bindable
  protected AfterSellListViewModel mViewModel;

  /**
   * Views arrive by position from the subclass: recycler, then root, then smartRefreshLayout.
   */
  protected FragmentAfterSellListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, LinearLayout root, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable AfterSellListViewModel viewModel);

  @Nullable
  public AfterSellListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAfterSellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a fragment, root is normally the container and attachToRoot false, so the fragment
    // system attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfterSellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAfterSellListBinding>inflateInternal(inflater, R.layout.fragment_after_sell_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAfterSellListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfterSellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentAfterSellListBinding>inflateInternal(inflater, R.layout.fragment_after_sell_list, null, false, component);
  }

  public static FragmentAfterSellListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAfterSellListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_after_sell_list layout.
    return (FragmentAfterSellListBinding)bind(component, view, R.layout.fragment_after_sell_list);
  }
}
