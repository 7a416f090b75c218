/*
 * Gives typed access to six views of layout_pdq2_opertion_view through ViewDataBinding: a hint
 * TextView, the layoutPdq2Opertion container, three more LinearLayouts and a RecyclerView. Callers
 * use the static methods either to inflate a new tree or to bind an existing one. A concrete
 * subclass then hands the found views to the protected constructor.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;

public abstract class LayoutPdq2OpertionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivDeviceOperationNameHint;

  @NonNull
  public final LinearLayout layoutPdq2Opertion;

  @NonNull
  public final LinearLayout llPdq2Diy;

  @NonNull
  public final LinearLayout llPdq2Image;

  @NonNull
  public final LinearLayout llPdq2Template;

  @NonNull
  public final RecyclerView recyclerPdq2;

  /**
   * Only subclasses call this; it stores each view exactly as passed and forwards the observable
   * field count to the base class.
   */
  protected LayoutPdq2OpertionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivDeviceOperationNameHint, LinearLayout layoutPdq2Opertion,
      LinearLayout llPdq2Diy, LinearLayout llPdq2Image, LinearLayout llPdq2Template,
      RecyclerView recyclerPdq2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceOperationNameHint = ivDeviceOperationNameHint;
    this.layoutPdq2Opertion = layoutPdq2Opertion;
    this.llPdq2Diy = llPdq2Diy;
    this.llPdq2Image = llPdq2Image;
    this.llPdq2Template = llPdq2Template;
    this.recyclerPdq2 = recyclerPdq2;
  }

  @NonNull
  public static LayoutPdq2OpertionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPdq2OpertionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces this layout's tree.
    return ViewDataBinding.<LayoutPdq2OpertionViewBinding>inflateInternal(inflater, R.layout.layout_pdq2_opertion_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPdq2OpertionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPdq2OpertionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the tree stays unattached and no parent layout parameters are applied to
    // its root.
    return ViewDataBinding.<LayoutPdq2OpertionViewBinding>inflateInternal(inflater, R.layout.layout_pdq2_opertion_view, null, false, component);
  }

  public static LayoutPdq2OpertionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPdq2OpertionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from this layout.
    return (LayoutPdq2OpertionViewBinding)bind(component, view, R.layout.layout_pdq2_opertion_view);
  }
}
