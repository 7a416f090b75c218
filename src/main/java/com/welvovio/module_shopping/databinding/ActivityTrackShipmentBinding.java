/*
 * Gives shipment tracking code typed access to the tracking list and the link text view, and a
 * slot for its TrackShipmentViewModel. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and call ViewDataBinding.inflateInternal with
 * R.layout.activity_track_shipment. bind wraps an already inflated view. The subclass passes both
 * views to the protected constructor and implements setViewModel.
 */
package com.welvovio.module_shopping.databinding;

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

import com.quanoza.module_shopping.trackshipment.TrackShipmentViewModel;
import com.welvovio.module_shopping.R;

/**
 * Base binding for activity_track_shipment: the shipment's tracking events and the link to the carrier's page.
 */
public abstract class ActivityTrackShipmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvGoUrl;

  /**
   * Set by the subclass's setViewModel and read by getViewModel; null until a model is set.
   */
  @Bindable
  protected TrackShipmentViewModel mViewModel;

  /**
   * The two views come by position from the subclass, recycler first and then tvGoUrl.
   */
  protected ActivityTrackShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvGoUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvGoUrl = tvGoUrl;
  }

  public abstract void setViewModel(@Nullable TrackShipmentViewModel viewModel);

  @Nullable
  public TrackShipmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTrackShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_track_shipment; root gives layout parameters, and the tree is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTrackShipmentBinding>inflateInternal(inflater, R.layout.activity_track_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackShipmentBinding>inflateInternal(inflater, R.layout.activity_track_shipment, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_track_shipment layout.
   */
  public static ActivityTrackShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrackShipmentBinding)bind(component, view, R.layout.activity_track_shipment);
  }
}
