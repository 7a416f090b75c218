/*
 * Declares the data-binding contract for the toolbox_activity_a4_small_text layout. It holds a
 * CustomView drawing area, a RecyclerView, a parent RelativeLayout, a shadow view, and the binding
 * of the included top bar. The bindable variable is a SmallA4TextViewModel; the concrete subclass
 * implements setViewModel, and getViewModel reads the stored field. The static inflate and bind
 * overloads pass this layout's ID, plus a binding component, to ViewDataBinding.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.smalltext.CustomView;
import com.lordefen.device.ui.smalltext.SmallA4TextViewModel;
import com.lordefen.module_base.databinding.TopBarBinding;

public abstract class ToolboxActivityA4SmallTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomView custom;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This is the binding object of the included top-bar layout rather than a view. Its own views
   * are reached through it.
   */
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final View vToolbarShadow;

  @Bindable
  protected SmallA4TextViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ToolboxActivityA4SmallTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomView custom, RelativeLayout parent, RecyclerView recycler,
      TopBarBinding toolbar, View vToolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custom = custom;
    this.parent = parent;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.vToolbarShadow = vToolbarShadow;
  }

  /**
   * Implementations store the model; null is accepted.
   */
  public abstract void setViewModel(@Nullable SmallA4TextViewModel viewModel);

  @Nullable
  public SmallA4TextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolboxActivityA4SmallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolboxActivityA4SmallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for this layout ID through ViewDataBinding, attaching it to root only if
    // attachToRoot is true.
    return ViewDataBinding.<ToolboxActivityA4SmallTextBinding>inflateInternal(inflater, R.layout.toolbox_activity_a4_small_text, root, attachToRoot, component);
  }

  @NonNull
  public static ToolboxActivityA4SmallTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolboxActivityA4SmallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the root to a container.
    return ViewDataBinding.<ToolboxActivityA4SmallTextBinding>inflateInternal(inflater, R.layout.toolbox_activity_a4_small_text, null, false, component);
  }

  public static ToolboxActivityA4SmallTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolboxActivityA4SmallTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout ID and casts the result to this
    // type.
    return (ToolboxActivityA4SmallTextBinding)bind(component, view, R.layout.toolbox_activity_a4_small_text);
  }
}
