/*
 * Declares the data-binding contract for the template_top_bar layout: a back image, a right image,
 * a load image, a title and the bar container, plus a bindable BaseTopBarViewModel. Its static
 * inflate and bind overloads pass this layout's ID and a binding component to ViewDataBinding. The
 * setter is left to the concrete subclass, while the getter here reads the protected field that
 * setter fills.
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

public abstract class TemplateTopBarBinding extends ViewDataBinding {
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

  @Bindable
  protected BaseTopBarViewModel mToolbarViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  protected TemplateTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, ImageView ivload, LinearLayout topbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivload = ivload;
    this.topbar = topbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setToolbarViewModel(@Nullable BaseTopBarViewModel toolbarViewModel);

  @Nullable
  public BaseTopBarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static TemplateTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates template_top_bar and returns the binding that ViewDataBinding creates for that
    // layout ID.
    return ViewDataBinding.<TemplateTopBarBinding>inflateInternal(inflater, R.layout.template_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment; the caller must place the returned root.
    return ViewDataBinding.<TemplateTopBarBinding>inflateInternal(inflater, R.layout.template_top_bar, null, false, component);
  }

  public static TemplateTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view through ViewDataBinding, with this layout's ID, and casts the result.
    return (TemplateTopBarBinding)bind(component, view, R.layout.template_top_bar);
  }
}
