/*
 * Declares the typed binding for the activity_select_material layout: a TextView for the next
 * step, a RecyclerView and a SelectMaterialViewModel slot. Each inflate and bind overload passes
 * that layout id to ViewDataBinding.inflateInternal or bind, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel and
 * pushes values into the views.
 */
package com.lordefen.device.databinding;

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

import com.lordefen.device.R;
import com.lordefen.device.ui.early.select.SelectMaterialViewModel;

public abstract class ActivitySelectMaterialBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivNextStep;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected SelectMaterialViewModel mViewModel;

  /**
   * The two views are stored exactly as passed. A subclass must give them in this order:
   * ivNextStep first, then recycler.
   */
  protected ActivitySelectMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivNextStep, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNextStep = ivNextStep;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable SelectMaterialViewModel viewModel);

  @Nullable
  public SelectMaterialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on activity_select_material being the layout this binding type belongs to.
    return ViewDataBinding.<ActivitySelectMaterialBinding>inflateInternal(inflater, R.layout.activity_select_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<ActivitySelectMaterialBinding>inflateInternal(inflater, R.layout.activity_select_material, null, false, component);
  }

  @NonNull
  public static ActivitySelectMaterialBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySelectMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an activity_select_material layout.
    return (ActivitySelectMaterialBinding)bind(component, view, R.layout.activity_select_material);
  }
}
