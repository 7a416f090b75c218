/*
 * Declares the binding for the `activity_buy_bucks` layout. It exposes the root `LinearLayout`,
 * the purchase `RecyclerView` and the included top bar binding as final fields. It also holds a
 * `BuyBucksViewModel` as its `@Bindable` variable, whose setter is implemented by the concrete
 * binding. The static `inflate` and `bind` factories route to `ViewDataBinding` with
 * `R.layout.activity_buy_bucks`. The non-deprecated overloads fill in the default binding
 * component.
 */
package com.welvovio.module_setting.databinding;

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

import com.lordefen.module_base.databinding.TopBarBinding;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.bucks.BuyBucksViewModel;

public abstract class ActivityBuyBucksBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvBuyList;

  @NonNull
  public final TopBarBinding toolbar;

  /**
   * Assigned only inside the subclass's `setViewModel`, which flags a rebind at the same time.
   */
  @Bindable
  protected BuyBucksViewModel mViewModel;

  protected ActivityBuyBucksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, RecyclerView rvBuyList, TopBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvBuyList = rvBuyList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BuyBucksViewModel viewModel);

  @Nullable
  public BuyBucksViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent and attach arguments have the same meaning as in `LayoutInflater.inflate`.
   */
  @NonNull
  public static ActivityBuyBucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyBucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyBucksBinding>inflateInternal(inflater, R.layout.activity_buy_bucks, root, attachToRoot, component);
  }

  /**
   * The result has no parent and is not attached. The caller must place the returned root.
   */
  @NonNull
  public static ActivityBuyBucksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyBucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyBucksBinding>inflateInternal(inflater, R.layout.activity_buy_bucks, null, false, component);
  }

  /**
   * Expects a view that was inflated from `activity_buy_bucks`.
   */
  public static ActivityBuyBucksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyBucksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyBucksBinding)bind(component, view, R.layout.activity_buy_bucks);
  }
}
