/*
 * Binds the activity_nametag_list layout to a typed object. Its public final fields hold two
 * ImageViews, two TextViews, two LinearLayouts, a RelativeLayout, a plain View, a
 * SmartRefreshLayout and a RecyclerView. mViewModel holds the NameTagListViewModel that the layout
 * reads. Every inflate and bind overload ends on the activity_nametag_list id, and a subclass
 * supplies the views and implements setViewModel.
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
import com.lordefen.device.ui.template.nametag.NameTagListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNametagListBinding extends ViewDataBinding {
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

  @Bindable
  protected NameTagListViewModel mViewModel;

  /**
   * The parameter order is a contract with the implementation, which passes its array slots in
   * exactly this order. Swapping two parameters of the same type, such as the two LinearLayouts or
   * the two TextViews, would not fail any cast; it would silently wire each field to the other
   * view.
   */
  protected ActivityNametagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract so that the implementation can store the model and also mark the layout dirty and
   * request a rebind.
   */
  public abstract void setViewModel(@Nullable NameTagListViewModel viewModel);

  @Nullable
  public NameTagListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNametagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNametagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id; root supplies layout parameters and is
    // attached to only when attachToRoot is true.
    return ViewDataBinding.<ActivityNametagListBinding>inflateInternal(inflater, R.layout.activity_nametag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNametagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNametagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // place itself.
    return ViewDataBinding.<ActivityNametagListBinding>inflateInternal(inflater, R.layout.activity_nametag_list, null, false, component);
  }

  public static ActivityNametagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNametagListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_nametag_list and casts the binding found for it to
    // this type.
    return (ActivityNametagListBinding)bind(component, view, R.layout.activity_nametag_list);
  }
}
