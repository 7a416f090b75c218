/*
 * Declares the typed view fields and the bindable top-bar view model for the diy_top_bar layout,
 * leaving the setter and the binding logic to a concrete subclass. Every static inflate and bind
 * overload routes through ViewDataBinding, passing the default binding component when none is
 * given, so the concrete instance comes from the data binding library's lookup for this layout id.
 * The view model lives in mToolbarViewModel, which the subclass setter writes and
 * getToolbarViewModel reads.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public abstract class DiyTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivfavor;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass's setToolbarViewModel; stays null until a caller assigns it.
   */
  @Bindable
  protected BaseTopBarViewModel mToolbarViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its table of
   * observed fields.
   */
  protected DiyTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivLeft, @NonNull ImageView ivfavor, @NonNull LinearLayout topbar,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivfavor = ivfavor;
    this.topbar = topbar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setToolbarViewModel(@Nullable BaseTopBarViewModel toolbarViewModel);

  @Nullable
  public BaseTopBarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static DiyTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiyTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiyTopBarBinding>inflateInternal(inflater, R.layout.diy_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static DiyTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiyTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiyTopBarBinding>inflateInternal(inflater, R.layout.diy_top_bar, null, false, component);
  }

  public static DiyTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiyTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class for this layout before the
    // cast.
    return (DiyTopBarBinding)bind(component, view, R.layout.diy_top_bar);
  }
}
