/*
 * Gives the after-sale screen typed access to its tab indicator and view pager, and holds the view
 * model for the subclass that applies the bindings. Every inflate overload ends in inflateInternal
 * with the activity_after_sell layout. bind wraps a view that has already been inflated from that
 * layout. The shorter overloads only add DataBindingUtil's default component.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quanoza.module_shopping.aftersell.AfterSellViewModel;
import com.welvovio.module_shopping.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for activity_after_sell: the after-sale tab strip and the pager of its three lists, under the top bar.
 */
public abstract class ActivityAfterSellBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor from views found in the inflated layout,
   * and they are never reassigned.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns it as is, so it is
   * null until a model has been set.
   */
  @Bindable
  protected AfterSellViewModel mViewModel;

  protected ActivityAfterSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the model and schedules a rebind; it does not touch the views at
   * once.
   */
  public abstract void setViewModel(@Nullable AfterSellViewModel viewModel);

  @Nullable
  public AfterSellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAfterSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSellBinding>inflateInternal(inflater, R.layout.activity_after_sell, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached nowhere and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityAfterSellBinding>inflateInternal(inflater, R.layout.activity_after_sell, null, false, component);
  }

  public static ActivityAfterSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_after_sell, because bind
    // picks the binding class by that layout id.
    return (ActivityAfterSellBinding)bind(component, view, R.layout.activity_after_sell);
  }
}
