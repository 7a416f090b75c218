/*
 * Typed access to the activity_scan_history layout. The final fields hold the ivCheckAll and ivDel
 * text views, the llOperation bar and the recyclerView list. The ScanHistoryViewModel that the
 * layout reads is also stored here. inflate builds the tree from R.layout.activity_scan_history,
 * and bind wraps a view inflated earlier. Both paths delegate to ViewDataBinding with the default
 * component. The subclass implements setViewModel and applies the model to the views.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.scan.ScanHistoryViewModel;

public abstract class ActivityScanHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCheckAll;

  @NonNull
  public final TextView ivDel;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ScanHistoryViewModel mViewModel;

  protected ActivityScanHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivCheckAll, TextView ivDel, LinearLayout llOperation, RecyclerView recyclerView) {
    // The superclass receives the component, the root and the watched-field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckAll = ivCheckAll;
    this.ivDel = ivDel;
    this.llOperation = llOperation;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass both stores the model and schedules a rebind, which a direct write to mViewModel
   * would skip.
   */
  public abstract void setViewModel(@Nullable ScanHistoryViewModel viewModel);

  @Nullable
  public ScanHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScanHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, so this overload and the deprecated one run the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityScanHistoryBinding>inflateInternal(inflater, R.layout.activity_scan_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with no attachment gives a parentless tree.
    return ViewDataBinding.<ActivityScanHistoryBinding>inflateInternal(inflater, R.layout.activity_scan_history, null, false, component);
  }

  public static ActivityScanHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from activity_scan_history.
    return (ActivityScanHistoryBinding)bind(component, view, R.layout.activity_scan_history);
  }
}
