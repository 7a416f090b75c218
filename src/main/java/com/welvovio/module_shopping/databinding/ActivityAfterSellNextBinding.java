/*
 * Gives typed access to the views of the activity_after_sell_next layout and to the
 * AfterSellNextViewModel shown on it. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind ends in ViewDataBinding.bind with
 * the same id. That call builds the concrete subclass, which finds each view and passes it to the
 * protected constructor, where it is kept in a public final field. The subclass also implements
 * setViewModel and writes mViewModel. getViewModel reads that field back, so it returns null until
 * a model has been set.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovio.module_shopping.R;
import com.quanoza.module_shopping.aftersell.AfterSellNextViewModel;

public abstract class ActivityAfterSellNextBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDescription;

  @NonNull
  public final ImageView ivAfterSellDialog;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llOrderTotle;

  @NonNull
  public final LinearLayout llReturnItem;

  @NonNull
  public final LinearLayout llReturnType;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final LinearLayout llSelectType2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Named root but typed as the layout's outer LinearLayout; the implementation fills it from
   * index 0 of its mapped views, which is the view the layout was inflated or bound from.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAfterSellSubmit;

  @NonNull
  public final TextView tvAfterSellType;

  @NonNull
  public final TextView tvAfterSellType2;

  @NonNull
  public final TextView tvDescriptionAll;

  @NonNull
  public final TextView tvDescriptionNumber;

  @NonNull
  public final TextView tvTotalPrice;

  @Bindable
  protected AfterSellNextViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * implementation passes 0. The views arrive already found and cast, in the same order as the
   * fields they fill.
   */
  protected ActivityAfterSellNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDescription, ImageView ivAfterSellDialog, ImageView ivCommit, ImageView ivLine,
      LinearLayout llOrderTotle, LinearLayout llReturnItem, LinearLayout llReturnType,
      LinearLayout llSelectType, LinearLayout llSelectType2, RecyclerView recyclerView,
      LinearLayout root, TextView tvAfterSellSubmit, TextView tvAfterSellType,
      TextView tvAfterSellType2, TextView tvDescriptionAll, TextView tvDescriptionNumber,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDescription = edDescription;
    this.ivAfterSellDialog = ivAfterSellDialog;
    this.ivCommit = ivCommit;
    this.ivLine = ivLine;
    this.llOrderTotle = llOrderTotle;
    this.llReturnItem = llReturnItem;
    this.llReturnType = llReturnType;
    this.llSelectType = llSelectType;
    this.llSelectType2 = llSelectType2;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvAfterSellSubmit = tvAfterSellSubmit;
    this.tvAfterSellType = tvAfterSellType;
    this.tvAfterSellType2 = tvAfterSellType2;
    this.tvDescriptionAll = tvDescriptionAll;
    this.tvDescriptionNumber = tvDescriptionNumber;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * In ActivityAfterSellNextBindingImpl this stores the model, marks it dirty and requests a
   * rebind; null is accepted and then null is pushed to the included top bar.
   */
  public abstract void setViewModel(@Nullable AfterSellNextViewModel viewModel);

  @Nullable
  public AfterSellNextViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent and passes no parent, so the inflated root is not
   * attached to any container and gets no layout params from one.
   */
  @NonNull
  public static ActivityAfterSellNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root; the binding is returned in both
   * cases.
   */
  @NonNull
  public static ActivityAfterSellNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSellNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding inflate activity_after_sell_next and create the binding
    // that matches it, typed here as this class.
    return ViewDataBinding.<ActivityAfterSellNextBinding>inflateInternal(inflater, R.layout.activity_after_sell_next, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSellNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSellNextBinding>inflateInternal(inflater, R.layout.activity_after_sell_next, null, false, component);
  }

  public static ActivityAfterSellNextBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_after_sell_next instead of inflating a
    // new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSellNextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the result is cast to this type before it is
    // returned.
    return (ActivityAfterSellNextBinding)bind(component, view, R.layout.activity_after_sell_next);
  }
}
