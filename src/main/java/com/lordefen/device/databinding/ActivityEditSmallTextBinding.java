/*
 * Declares what callers see of the small text editing screen binding. It holds the EditText, its
 * LinearLayout parent, the included top bar's own TopBarBinding, a shadow view and the nullable
 * view model. The factories inflate activity_edit_small_text, or attach to an existing view,
 * through ViewDataBinding.inflateInternal and bind. The shorter overloads supply DataBindingUtil's
 * default component. The top bar is exposed as its own binding, so its views are reached through
 * toolbar.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.smalltext.EditSmallTextViewModel;
import com.lordefen.module_base.databinding.TopBarBinding;

/**
 * Base binding for activity_edit_small_text: the text field and the included top bar.
 */
public abstract class ActivityEditSmallTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout parent;

  /**
   * A child binding rather than a view. Its root is the included top bar layout.
   */
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final View vToolbarShadow;

  /**
   * Read back by getViewModel and null until a view model is set.
   */
  @Bindable
  protected EditSmallTextViewModel mViewModel;

  /**
   * Views are stored in the same order they are passed. etText and vToolbarShadow are both views,
   * so mixing up arguments of the same type would go unnoticed.
   */
  protected ActivityEditSmallTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, LinearLayout parent, TopBarBinding toolbar, View vToolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.parent = parent;
    this.toolbar = toolbar;
    this.vToolbarShadow = vToolbarShadow;
  }

  /**
   * Abstract so the concrete binding decides how a new view model reaches the layout.
   */
  public abstract void setViewModel(@Nullable EditSmallTextViewModel viewModel);

  @Nullable
  public EditSmallTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditSmallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSmallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<ActivityEditSmallTextBinding>inflateInternal(inflater, R.layout.activity_edit_small_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSmallTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSmallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach binding.getRoot().
    return ViewDataBinding.<ActivityEditSmallTextBinding>inflateInternal(inflater, R.layout.activity_edit_small_text, null, false, component);
  }

  public static ActivityEditSmallTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSmallTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_edit_small_text.
    return (ActivityEditSmallTextBinding)bind(component, view, R.layout.activity_edit_small_text);
  }
}
