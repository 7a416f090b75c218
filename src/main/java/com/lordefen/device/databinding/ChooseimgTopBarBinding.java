/*
 * Declares typed fields for the chooseimg_top_bar layout's seven views (a spinner, image views,
 * text views and the root LinearLayout) and its bindable toolbar view model. It also provides
 * static factories that build the concrete binding. inflate(inflater, root, attach),
 * inflate(inflater) and bind(View) forward DataBindingUtil's default component to deprecated
 * overloads. Those overloads pass R.layout.chooseimg_top_bar to ViewDataBinding's inflateInternal
 * or bind. The abstract setter leaves it to the subclass how a new view model is tracked and
 * shown.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public abstract class ChooseimgTopBarBinding extends ViewDataBinding {
  @NonNull
  public final Spinner folderSpinner;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPullDown;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass setter and read by getToolbarViewModel; it may be null.
   */
  @Bindable
  protected BaseTopBarViewModel mToolbarViewModel;

  protected ChooseimgTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner folderSpinner, ImageView ivLeft, ImageView ivPullDown, ImageView ivRight,
      LinearLayout topbar, TextView tvRight, TextView tvTitle) {
    // The local field count reserves observable slots; the subclass passes 1, for the title text
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.folderSpinner = folderSpinner;
    this.ivLeft = ivLeft;
    this.ivPullDown = ivPullDown;
    this.ivRight = ivRight;
    this.topbar = topbar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setToolbarViewModel(@Nullable BaseTopBarViewModel ToolbarViewModel);

  @Nullable
  public BaseTopBarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ChooseimgTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseimgTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; the binding is returned either way.
    return ViewDataBinding.<ChooseimgTopBarBinding>inflateInternal(inflater, R.layout.chooseimg_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseimgTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseimgTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root's layout params from XML are not applied to a
    // parent, and the caller adds the root itself.
    return ViewDataBinding.<ChooseimgTopBarBinding>inflateInternal(inflater, R.layout.chooseimg_top_bar, null, false, component);
  }

  public static ChooseimgTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseimgTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (ChooseimgTopBarBinding)bind(component, view, R.layout.chooseimg_top_bar);
  }
}
