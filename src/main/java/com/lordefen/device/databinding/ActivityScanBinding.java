/*
 * Typed access to the activity_scan layout. Its final fields are the cbSacnCompile check box, the
 * ivGoQrCode icon, the rlHisotry container, the rvCodeList list and the tvImageAll text. The
 * ScanViewModel that the layout reads is stored here too. inflate creates the tree from
 * R.layout.activity_scan, and bind wraps a tree that already exists. Both routes go through
 * ViewDataBinding using the default component. The concrete subclass supplies setViewModel and
 * applies the model to the views.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.lordefen.device.ui.scan.ScanViewModel;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSacnCompile;

  @NonNull
  public final ImageView ivGoQrCode;

  @NonNull
  public final RelativeLayout rlHisotry;

  @NonNull
  public final RecyclerView rvCodeList;

  @NonNull
  public final TextView tvImageAll;

  @Bindable
  protected ScanViewModel mViewModel;

  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSacnCompile, ImageView ivGoQrCode, RelativeLayout rlHisotry,
      RecyclerView rvCodeList, TextView tvImageAll) {
    // The binding component, root and observed-field count go to the superclass first, and the
    // view fields are assigned after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSacnCompile = cbSacnCompile;
    this.ivGoQrCode = ivGoQrCode;
    this.rlHisotry = rlHisotry;
    this.rvCodeList = rvCodeList;
    this.tvImageAll = tvImageAll;
  }

  /**
   * Subclasses store the model and schedule a rebind here; setting mViewModel directly would leave
   * the views stale.
   */
  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @Nullable
  public ScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so both inflate overloads with a root end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No root and no attachment: the returned tree has no parent.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a tree inflated from activity_scan.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
