/*
 * Typed access to the activity_scan_image layout. Its final fields are the ivGoScanimage icon, the
 * recyclerView list, the rlHisotry container and the tvScanimageAll text. The ScanImageViewModel
 * that the layout reads is stored in mViewModel. inflate builds a new tree from
 * R.layout.activity_scan_image, and bind wraps one that already exists. Both delegate to
 * ViewDataBinding with the default component, and the concrete subclass supplies setViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.scanimage.ScanImageViewModel;

public abstract class ActivityScanImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoScanimage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHisotry;

  @NonNull
  public final TextView tvScanimageAll;

  @Bindable
  protected ScanImageViewModel mViewModel;

  protected ActivityScanImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoScanimage, RecyclerView recyclerView, RelativeLayout rlHisotry,
      TextView tvScanimageAll) {
    // The superclass gets the binding component, the root and the number of watched local fields
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoScanimage = ivGoScanimage;
    this.recyclerView = recyclerView;
    this.rlHisotry = rlHisotry;
    this.tvScanimageAll = tvScanimageAll;
  }

  /**
   * Implemented by the subclass to store the model and request a rebind; a direct write to the
   * field would skip the rebind.
   */
  public abstract void setViewModel(@Nullable ScanImageViewModel viewModel);

  @Nullable
  public ScanImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScanImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so this overload and the deprecated one share a single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only provides layout params.
    return ViewDataBinding.<ActivityScanImageBinding>inflateInternal(inflater, R.layout.activity_scan_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and no attachment: the returned tree has no parent or container layout params.
    return ViewDataBinding.<ActivityScanImageBinding>inflateInternal(inflater, R.layout.activity_scan_image, null, false, component);
  }

  public static ActivityScanImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view roots a tree inflated from activity_scan_image.
    return (ActivityScanImageBinding)bind(component, view, R.layout.activity_scan_image);
  }
}
