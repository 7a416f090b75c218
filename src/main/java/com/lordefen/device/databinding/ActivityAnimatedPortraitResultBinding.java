/*
 * Declares the binding for the animated-portrait result layout: the result image view, the
 * included AiTopBarBinding as toolbar, and the view model field that the subclass's setViewModel
 * fills. The inflate overloads all end in inflateInternal with that layout id, and bind attaches
 * to a view already inflated from it. When no component is given, DataBindingUtil's default
 * component is used.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.bucks.AnimatedPortraitViewModel;

public abstract class ActivityAnimatedPortraitResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShowResut;

  @NonNull
  public final AiTopBarBinding toolbar;

  /**
   * Written only by the subclass in setViewModel; getViewModel returns whatever was last set, or
   * null.
   */
  @Bindable
  protected AnimatedPortraitViewModel mViewModel;

  /**
   * The local field count is the number of observable fields the subclass tracks.
   */
  protected ActivityAnimatedPortraitResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShowResut, AiTopBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowResut = ivShowResut;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AnimatedPortraitViewModel viewModel);

  @Nullable
  public AnimatedPortraitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAnimatedPortraitResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnimatedPortraitResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityAnimatedPortraitResultBinding>inflateInternal(inflater, R.layout.activity_animated_portrait_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnimatedPortraitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnimatedPortraitResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<ActivityAnimatedPortraitResultBinding>inflateInternal(inflater, R.layout.activity_animated_portrait_result, null, false, component);
  }

  public static ActivityAnimatedPortraitResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnimatedPortraitResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_animated_portrait_result.
    return (ActivityAnimatedPortraitResultBinding)bind(component, view, R.layout.activity_animated_portrait_result);
  }
}
