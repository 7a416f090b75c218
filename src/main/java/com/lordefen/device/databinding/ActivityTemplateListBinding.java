/*
 * Holds typed references to the views of the activity_template_list layout and to the
 * TemplateListViewModel bound to it, and offers the static factories that create the binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_template_list, either under a given parent or with none. The bind overloads
 * wrap a view that was already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the Object-typed variants. A subclass supplies
 * setViewModel, which fills mViewModel.
 */
package com.lordefen.device.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.template.TemplateListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTemplateListBinding extends ViewDataBinding {
  @Bindable
  protected TemplateListViewModel mViewModel;

  @NonNull
  public final ImageView ivAllSizes;

  @NonNull
  public final ImageView ivTelecomCable;

  @NonNull
  public final RelativeLayout llDateNull;

  @NonNull
  public final View popLine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout rlAllSize;

  @NonNull
  public final LinearLayout rlTelecomCable;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllSizes;

  @NonNull
  public final TextView tvTelecomCable;

  /**
   * Receives each child view already found by the subclass, in parameter order, and keeps them as
   * final fields; _localFieldCount tells ViewDataBinding how many observable fields the binding
   * will track.
   */
  protected ActivityTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllSizes, ImageView ivTelecomCable, RelativeLayout llDateNull, View popLine,
      RecyclerView recycler, LinearLayout rlAllSize, LinearLayout rlTelecomCable,
      SmartRefreshLayout smartRefreshLayout, TextView tvAllSizes, TextView tvTelecomCable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllSizes = ivAllSizes;
    this.ivTelecomCable = ivTelecomCable;
    this.llDateNull = llDateNull;
    this.popLine = popLine;
    this.recycler = recycler;
    this.rlAllSize = rlAllSize;
    this.rlTelecomCable = rlTelecomCable;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllSizes = tvAllSizes;
    this.tvTelecomCable = tvTelecomCable;
  }

  /**
   * Implemented by the subclass, which also stores the value in mViewModel and schedules a rebind,
   * so getViewModel reflects the last value set.
   */
  public abstract void setViewModel(@Nullable TemplateListViewModel viewModel);

  @Nullable
  public TemplateListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateListBinding>inflateInternal(inflater, R.layout.activity_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateListBinding>inflateInternal(inflater, R.layout.activity_template_list, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from activity_template_list; bind looks up the binding
   * for that layout id.
   */
  public static ActivityTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemplateListBinding)bind(component, view, R.layout.activity_template_list);
  }
}
