/*
 * Gives the after-sale details screen typed access to its RecyclerView and its top-level
 * LinearLayout, and keeps the view model for the subclass that applies bindings. Every inflate
 * overload ends in inflateInternal with activity_after_sell_details. bind wraps a view already
 * inflated from that layout, and the short overloads add DataBindingUtil's default component.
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

import com.quanoza.module_shopping.aftersell.AfterSellDetailsViewModel;
import com.welvovio.module_shopping.R;

/**
 * Base binding for activity_after_sell_details: the after-sale status timeline, whose footer holds the request details.
 */
public abstract class ActivityAfterSellDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the layout's top-level LinearLayout (slot 0 in the subclass). It is not the _root
   * constructor argument, and it is not the root parameter of inflate.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Written by the subclass's setViewModel. It is null until a model has been set.
   */
  @Bindable
  protected AfterSellDetailsViewModel mViewModel;

  protected ActivityAfterSellDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.root = root;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; the views update on
   * a later pass.
   */
  public abstract void setViewModel(@Nullable AfterSellDetailsViewModel viewModel);

  @Nullable
  public AfterSellDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAfterSellDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSellDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSellDetailsBinding>inflateInternal(inflater, R.layout.activity_after_sell_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSellDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSellDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree stays detached.
    return ViewDataBinding.<ActivityAfterSellDetailsBinding>inflateInternal(inflater, R.layout.activity_after_sell_details, null, false, component);
  }

  public static ActivityAfterSellDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSellDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of activity_after_sell_details, because bind chooses the
    // binding class by that layout id.
    return (ActivityAfterSellDetailsBinding)bind(component, view, R.layout.activity_after_sell_details);
  }
}
