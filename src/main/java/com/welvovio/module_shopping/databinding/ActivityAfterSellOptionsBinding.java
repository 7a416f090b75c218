/*
 * Holds typed references to the views of the activity_after_sell_options layout, which are a
 * ConstraintLayout, six ImageViews, three TextViews, a RecyclerView and the outer LinearLayout,
 * plus the AfterSellOptionsViewModel bound to it. The static inflate and bind overloads all pass
 * this layout id to ViewDataBinding, which creates the concrete subclass. That subclass hands the
 * found views to the protected constructor and implements setViewModel. getViewModel returns
 * whatever the subclass last stored in mViewModel, or null before any model is set.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovio.module_shopping.R;
import com.quanoza.module_shopping.aftersell.AfterSellOptionsViewModel;

public abstract class ActivityAfterSellOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReturnForRefund;

  @NonNull
  public final ImageView ivRefundOnly;

  @NonNull
  public final ImageView ivRefundOnlyMore;

  @NonNull
  public final ImageView ivReplaceItem;

  @NonNull
  public final ImageView ivReplaceItemMore;

  @NonNull
  public final ImageView ivReturnForRefund;

  @NonNull
  public final ImageView ivReturnForRefundMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's outer LinearLayout; ActivityAfterSellOptionsBindingImpl takes it from index 0 of
   * its mapped views.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvRefundOnly;

  @NonNull
  public final TextView tvReplaceItem;

  @NonNull
  public final TextView tvReturnForRefund;

  @Bindable
  protected AfterSellOptionsViewModel mViewModel;

  /**
   * Keeps each view passed in, in parameter order. _localFieldCount is forwarded to the base
   * class, and ActivityAfterSellOptionsBindingImpl passes 0 because it observes no fields.
   */
  protected ActivityAfterSellOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clReturnForRefund, ImageView ivRefundOnly,
      ImageView ivRefundOnlyMore, ImageView ivReplaceItem, ImageView ivReplaceItemMore,
      ImageView ivReturnForRefund, ImageView ivReturnForRefundMore, RecyclerView recyclerView,
      LinearLayout root, TextView tvRefundOnly, TextView tvReplaceItem, TextView tvReturnForRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReturnForRefund = clReturnForRefund;
    this.ivRefundOnly = ivRefundOnly;
    this.ivRefundOnlyMore = ivRefundOnlyMore;
    this.ivReplaceItem = ivReplaceItem;
    this.ivReplaceItemMore = ivReplaceItemMore;
    this.ivReturnForRefund = ivReturnForRefund;
    this.ivReturnForRefundMore = ivReturnForRefundMore;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvRefundOnly = tvRefundOnly;
    this.tvReplaceItem = tvReplaceItem;
    this.tvReturnForRefund = tvReturnForRefund;
  }

  /**
   * ActivityAfterSellOptionsBindingImpl stores the model, sets dirty bit 0x1 and requests a
   * rebind; a null model leads to null being given to the top bar.
   */
  public abstract void setViewModel(@Nullable AfterSellOptionsViewModel viewModel);

  @Nullable
  public AfterSellOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAfterSellOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAfterSellOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSellOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains end in inflateInternal with the activity_after_sell_options id, which
    // both inflates the views and builds their binding.
    return ViewDataBinding.<ActivityAfterSellOptionsBinding>inflateInternal(inflater, R.layout.activity_after_sell_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSellOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSellOptionsBinding>inflateInternal(inflater, R.layout.activity_after_sell_options, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component, as the inflate
   * overloads do.
   */
  public static ActivityAfterSellOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSellOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the result is
    // cast to this type.
    return (ActivityAfterSellOptionsBinding)bind(component, view, R.layout.activity_after_sell_options);
  }
}
