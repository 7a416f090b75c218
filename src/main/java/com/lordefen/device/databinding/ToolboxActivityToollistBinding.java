/*
 * Typed holder for the tool list layout's views: four row containers and four icons exposed as
 * public fields, plus a ToolListViewModel slot. Every inflate and bind overload goes through
 * ViewDataBinding with R.layout.toolbox_activity_toollist, which builds the concrete subclass and
 * hands the found views to the protected constructor. The subclass must implement setViewModel;
 * getViewModel returns whatever it stored in mViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.toolbox.ToolListViewModel;

/**
 * Base binding for toolbox_activity_toollist: one row per tool under the included top bar.
 */
public abstract class ToolboxActivityToollistBinding extends ViewDataBinding {
  /**
   * The icons are exposed as plain views; this class attaches no listener or value to them.
   */
  @NonNull
  public final ImageView ivSettingAbout;

  @NonNull
  public final ImageView ivSettingOnline;

  @NonNull
  public final ImageView ivSettingOnline2;

  @NonNull
  public final ImageView ivSettingOnline3;

  /**
   * Row containers; as public final fields they let the screen reach each row without a view
   * lookup.
   */
  @NonNull
  public final LinearLayout llToolboxBanner;

  @NonNull
  public final LinearLayout llToolboxRuler;

  @NonNull
  public final LinearLayout llToolboxScancode;

  @NonNull
  public final LinearLayout llToolboxScanimage;

  @Bindable
  protected ToolListViewModel mViewModel;

  /**
   * Assigns fields in parameter order; swapping two arguments of the same type would compile and
   * silently swap the views.
   */
  protected ToolboxActivityToollistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSettingAbout, ImageView ivSettingOnline, ImageView ivSettingOnline2,
      ImageView ivSettingOnline3, LinearLayout llToolboxBanner, LinearLayout llToolboxRuler,
      LinearLayout llToolboxScancode, LinearLayout llToolboxScanimage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingAbout = ivSettingAbout;
    this.ivSettingOnline = ivSettingOnline;
    this.ivSettingOnline2 = ivSettingOnline2;
    this.ivSettingOnline3 = ivSettingOnline3;
    this.llToolboxBanner = llToolboxBanner;
    this.llToolboxRuler = llToolboxRuler;
    this.llToolboxScancode = llToolboxScancode;
    this.llToolboxScanimage = llToolboxScanimage;
  }

  /**
   * Implemented by the concrete binding class.
   */
  public abstract void setViewModel(@Nullable ToolListViewModel viewModel);

  @Nullable
  public ToolListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolboxActivityToollistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolboxActivityToollistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolboxActivityToollistBinding>inflateInternal(inflater, R.layout.toolbox_activity_toollist, root, attachToRoot, component);
  }

  @NonNull
  public static ToolboxActivityToollistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolboxActivityToollistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and not attached.
    return ViewDataBinding.<ToolboxActivityToollistBinding>inflateInternal(inflater, R.layout.toolbox_activity_toollist, null, false, component);
  }

  public static ToolboxActivityToollistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolboxActivityToollistBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view from this layout, since the lookup is keyed by the layout id.
    return (ToolboxActivityToollistBinding)bind(component, view, R.layout.toolbox_activity_toollist);
  }
}
