/*
 * Declares the binding type for the activity_my_bucks layout: a RecyclerView, the included top
 * bar, two text views and a bindable MyBucksViewModel, with the setter left to a subclass. The
 * static inflate and bind overloads all reach inflateInternal or the base bind with the
 * activity_my_bucks layout id. Those without a component use
 * DataBindingUtil.getDefaultComponent(). The inflate overloads are marked @NonNull while bind is
 * not.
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
import com.welvovio.module_setting.bucks.MyBucksViewModel;

/**
 * Binding for activity_my_bucks: the balance (which opens the records), the buy button and the list of features that spend bucks, with a bindable MyBucksViewModel.
 */
public abstract class ActivityMyBucksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included top bar rather than a View.
   */
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final TextView tvBucksNumber;

  @NonNull
  public final TextView tvBuyBucks;

  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected MyBucksViewModel mViewModel;

  /**
   * Each argument must be the matching view from the inflated layout; they are stored in final
   * fields and never reassigned.
   */
  protected ActivityMyBucksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TopBarBinding toolbar,
      TextView tvBucksNumber,
      TextView tvBuyBucks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBucksNumber = tvBucksNumber;
    this.tvBuyBucks = tvBuyBucks;
  }

  public abstract void setViewModel(@Nullable MyBucksViewModel viewModel);

  @Nullable
  public MyBucksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyBucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyBucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for its layout parameters.
    return ViewDataBinding.<ActivityMyBucksBinding>inflateInternal(inflater, R.layout.activity_my_bucks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBucksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyBucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; add getRoot() to a hierarchy before use.
    return ViewDataBinding.<ActivityMyBucksBinding>inflateInternal(inflater, R.layout.activity_my_bucks, null, false, component);
  }

  public static ActivityMyBucksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyBucksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_my_bucks layout; the result is cast to
    // this type.
    return (ActivityMyBucksBinding)bind(component, view, R.layout.activity_my_bucks);
  }
}
