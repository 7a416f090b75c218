/*
 * Declares the binding type for the activity_help layout: the included top bar, two text views and
 * a bindable HelpViewModel, with the setter left to a subclass. The inflate and bind overloads all
 * reach inflateInternal or the base bind with the activity_help layout id. Those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.databinding.TopBarBinding;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.help.HelpViewModel;

/**
 * Binding for activity_help: the help text and the feedback row, with a bindable HelpViewModel.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  /**
   * Binding of the included top bar rather than a View.
   */
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHelpContent;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel reads it without locking.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBinding toolbar,
      TextView tvFeedback,
      TextView tvHelpContent) {
    // The views are stored as given; the subclass passes them from the slots mapBindings filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvFeedback = tvFeedback;
    this.tvHelpContent = tvHelpContent;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
    // itself.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and attachToRoot false.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_help layout and casts the result to this type.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
