/*
 * Declares the typed binding for the activity_select_label_paper layout: its MagicIndicator, its
 * ViewPager and a SelectLabelPaperViewModel slot. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Subclasses implement setViewModel
 * and the actual binding of values to views. Overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent().
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lordefen.device.R;
import com.lordefen.device.ui.labelpaper.SelectLabelPaperViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySelectLabelPaperBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected SelectLabelPaperViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks. The two views
   * are stored as given, with no null check.
   */
  protected ActivitySelectLabelPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SelectLabelPaperViewModel viewModel);

  @Nullable
  public SelectLabelPaperViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectLabelPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The inflated root is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectLabelPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type relies on the layout id being activity_select_label_paper.
    return ViewDataBinding.<ActivitySelectLabelPaperBinding>inflateInternal(inflater, R.layout.activity_select_label_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLabelPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectLabelPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so LayoutInflater applies no parent layout params to
    // the root.
    return ViewDataBinding.<ActivitySelectLabelPaperBinding>inflateInternal(inflater, R.layout.activity_select_label_paper, null, false, component);
  }

  @NonNull
  public static ActivitySelectLabelPaperBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySelectLabelPaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an inflated activity_select_label_paper layout.
    return (ActivitySelectLabelPaperBinding)bind(component, view, R.layout.activity_select_label_paper);
  }
}
