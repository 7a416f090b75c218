/*
 * Typed access to the activity_print_history layout: the check-all and delete icons, the operation
 * bar and the list are held as final fields, and the PrintHistoryViewModel that the layout reads
 * is stored here as well. Callers get an instance in one of two ways. inflate builds a new view
 * tree from R.layout.activity_print_history. bind wraps a view that was already inflated from that
 * layout. Every factory path ends in ViewDataBinding with the default binding component. The
 * concrete subclass implements setViewModel and pushes the model into the views.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.printhistory.PrintHistoryViewModel;

public abstract class ActivityPrintHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PrintHistoryViewModel mViewModel;

  protected ActivityPrintHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckAll, ImageView ivDel, LinearLayout llOperation, RecyclerView recyclerView) {
    // The superclass gets the binding component, the root view and the number of observed local
    // fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckAll = ivCheckAll;
    this.ivDel = ivDel;
    this.llOperation = llOperation;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so the subclass can both store the model and schedule a rebind; writing mViewModel
   * directly would skip the rebind.
   */
  public abstract void setViewModel(@Nullable PrintHistoryViewModel viewModel);

  @Nullable
  public PrintHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrintHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this path and the deprecated overload both reach
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: true adds the new tree to root, false uses root
    // only for layout params.
    return ViewDataBinding.<ActivityPrintHistoryBinding>inflateInternal(inflater, R.layout.activity_print_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a tree with no parent and no container layout
    // params.
    return ViewDataBinding.<ActivityPrintHistoryBinding>inflateInternal(inflater, R.layout.activity_print_history, null, false, component);
  }

  public static ActivityPrintHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of a tree inflated from activity_print_history.
    return (ActivityPrintHistoryBinding)bind(component, view, R.layout.activity_print_history);
  }
}
