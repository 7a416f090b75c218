/*
 * Declares the typed view fields and the bindable toolbar view model for the ai_top_bar layout,
 * plus static factories that build the concrete binding. The inflate(inflater, root, attach) and
 * inflate(inflater) overloads and bind(View) each pass DataBindingUtil's default component to a
 * deprecated overload. That overload hands R.layout.ai_top_bar to ViewDataBinding's
 * inflateInternal or bind, which creates the subclass instance. setToolbarViewModel is abstract,
 * so the subclass decides how a new view model reaches the views.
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

public abstract class AiTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivload;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter and returned unchanged by getToolbarViewModel; it is null until
   * a view model is set.
   */
  @Bindable
  protected BaseTopBarViewModel mToolbarViewModel;

  protected AiTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, ImageView ivload, LinearLayout topbar, TextView tvTitle) {
    // The local field count tells ViewDataBinding how many observable slots the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivload = ivload;
    this.topbar = topbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setToolbarViewModel(@Nullable BaseTopBarViewModel ToolbarViewModel);

  @Nullable
  public BaseTopBarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static AiTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned in either
    // case.
    return ViewDataBinding.<AiTopBarBinding>inflateInternal(inflater, R.layout.ai_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static AiTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy.
    return ViewDataBinding.<AiTopBarBinding>inflateInternal(inflater, R.layout.ai_top_bar, null, false, component);
  }

  public static AiTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type.
    return (AiTopBarBinding)bind(component, view, R.layout.ai_top_bar);
  }
}
