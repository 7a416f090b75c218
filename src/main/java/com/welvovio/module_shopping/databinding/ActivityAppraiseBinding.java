/*
 * Holds typed references to the views of the activity_appraise layout, among them an
 * InputViewNull, a NestedScrollView, a RecyclerView, two RelativeLayouts, a LinearLayout, three
 * ImageViews and five TextViews, together with the AppraiseViewModel bound to it. Inflating or
 * binding through the static factories passes the activity_appraise layout id to ViewDataBinding,
 * which builds the concrete subclass. That subclass passes the found views to the protected
 * constructor and stores the model through setViewModel. getViewModel returns that stored model,
 * or null before one is set.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.module_base.widget.InputViewNull;
import com.welvovio.module_shopping.R;
import com.quanoza.module_shopping.appraise.AppraiseViewModel;

public abstract class ActivityAppraiseBinding extends ViewDataBinding {
  /**
   * A widget of type InputViewNull from module_base; this class only holds the reference.
   */
  @NonNull
  public final InputViewNull inputOrderNumber;

  @NonNull
  public final ImageView ivAddressMore;

  @NonNull
  public final ImageView ivAppraiseUrl;

  @NonNull
  public final ImageView ivPurchaseChannelMore;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlPurchaseChannel;

  /**
   * The NestedScrollView of the layout, exposed so callers can control scrolling directly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddressHint;

  @NonNull
  public final TextView tvAppraiseContent;

  @NonNull
  public final TextView tvAppraiseTime;

  @NonNull
  public final TextView tvGoJoin;

  @NonNull
  public final TextView tvPurchaseChannel;

  @Bindable
  protected AppraiseViewModel mViewModel;

  /**
   * Each located view is stored in the field of the same name. _localFieldCount goes to the base
   * class and sets how many observable fields it tracks.
   */
  protected ActivityAppraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputViewNull inputOrderNumber, ImageView ivAddressMore, ImageView ivAppraiseUrl,
      ImageView ivPurchaseChannelMore, LinearLayout llSubmit, RecyclerView recyclerView,
      RelativeLayout rlAddress, RelativeLayout rlPurchaseChannel, NestedScrollView scrollView,
      TextView tvAddressHint, TextView tvAppraiseContent, TextView tvAppraiseTime,
      TextView tvGoJoin, TextView tvPurchaseChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputOrderNumber = inputOrderNumber;
    this.ivAddressMore = ivAddressMore;
    this.ivAppraiseUrl = ivAppraiseUrl;
    this.ivPurchaseChannelMore = ivPurchaseChannelMore;
    this.llSubmit = llSubmit;
    this.recyclerView = recyclerView;
    this.rlAddress = rlAddress;
    this.rlPurchaseChannel = rlPurchaseChannel;
    this.scrollView = scrollView;
    this.tvAddressHint = tvAddressHint;
    this.tvAppraiseContent = tvAppraiseContent;
    this.tvAppraiseTime = tvAppraiseTime;
    this.tvGoJoin = tvGoJoin;
    this.tvPurchaseChannel = tvPurchaseChannel;
  }

  /**
   * A subclass decides how storing the model marks the binding dirty and schedules a rebind; null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable AppraiseViewModel viewModel);

  @Nullable
  public AppraiseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the views are added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains reach inflateInternal with the activity_appraise id, which inflates the
    // layout and creates its binding.
    return ViewDataBinding.<ActivityAppraiseBinding>inflateInternal(inflater, R.layout.activity_appraise, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppraiseBinding>inflateInternal(inflater, R.layout.activity_appraise, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_appraise, using the default component.
   */
  public static ActivityAppraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppraiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class; the result is cast to this type
    // before it is returned.
    return (ActivityAppraiseBinding)bind(component, view, R.layout.activity_appraise);
  }
}
