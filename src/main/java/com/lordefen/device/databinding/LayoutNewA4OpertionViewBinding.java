/*
 * Holds typed references to six views of the layout_new_a4_opertion_view layout, on top of
 * ViewDataBinding: a hint TextView, four LinearLayouts and a RecyclerView. The static inflate
 * methods build a new view tree, and the bind methods attach to an existing one. Both paths end in
 * the data binding library, which creates the concrete subclass that passes the views into the
 * protected constructor.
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

public abstract class LayoutNewA4OpertionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivDeviceOperationNameHint;

  @NonNull
  public final LinearLayout layoutA4Opertion;

  @NonNull
  public final LinearLayout llA4File;

  @NonNull
  public final LinearLayout llA4Image;

  @NonNull
  public final LinearLayout llA4Template;

  @NonNull
  public final RecyclerView recyclerA4;

  /**
   * Only a subclass calls this; each view argument is stored as given, and _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  protected LayoutNewA4OpertionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivDeviceOperationNameHint, LinearLayout layoutA4Opertion,
      LinearLayout llA4File, LinearLayout llA4Image, LinearLayout llA4Template,
      RecyclerView recyclerA4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceOperationNameHint = ivDeviceOperationNameHint;
    this.layoutA4Opertion = layoutA4Opertion;
    this.llA4File = llA4File;
    this.llA4Image = llA4Image;
    this.llA4Template = llA4Template;
    this.recyclerA4 = recyclerA4;
  }

  @NonNull
  public static LayoutNewA4OpertionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewA4OpertionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewA4OpertionViewBinding>inflateInternal(inflater, R.layout.layout_new_a4_opertion_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewA4OpertionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewA4OpertionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachment, so the returned root is unattached and gets no
    // layout parameters from a container.
    return ViewDataBinding.<LayoutNewA4OpertionViewBinding>inflateInternal(inflater, R.layout.layout_new_a4_opertion_view, null, false, component);
  }

  public static LayoutNewA4OpertionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewA4OpertionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the views under the given root using this layout's id; the cast assumes the view was
    // inflated from this layout.
    return (LayoutNewA4OpertionViewBinding)bind(component, view, R.layout.layout_new_a4_opertion_view);
  }
}
