/*
 * Abstract data-binding class for the activity_animated_portrait layout. It exposes an ImageView,
 * a LinearLayout, the included top bar binding, a TextView and a plain View as fields, and holds
 * an AnimatedPortraitViewModel variable. Unlike the other layouts here, the top bar is a public
 * TopBarBinding field, so callers reach it directly. The static inflate and bind overloads follow
 * the same default-component forwarding pattern.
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
import com.lordefen.device.ui.bucks.AnimatedPortraitViewModel;
import com.lordefen.module_base.databinding.TopBarBinding;

public abstract class ActivityAnimatedPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoAnimatedportrait;

  @NonNull
  public final LinearLayout parent;

  /**
   * Nested binding for the included top bar rather than a View.
   */
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final TextView tvBucksNumber;

  /**
   * Typed only as View, so any view class in the layout fits here.
   */
  @NonNull
  public final View viewLine;

  /**
   * Null until a subclass's setViewModel stores it.
   */
  @Bindable
  protected AnimatedPortraitViewModel mViewModel;

  protected ActivityAnimatedPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoAnimatedportrait, LinearLayout parent,
      TopBarBinding toolbar, TextView tvBucksNumber, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoAnimatedportrait = ivGoAnimatedportrait;
    this.parent = parent;
    this.toolbar = toolbar;
    this.tvBucksNumber = tvBucksNumber;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable AnimatedPortraitViewModel viewModel);

  @Nullable
  public AnimatedPortraitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAnimatedPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnimatedPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnimatedPortraitBinding>inflateInternal(inflater, R.layout.activity_animated_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot().
   */
  @NonNull
  public static ActivityAnimatedPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnimatedPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnimatedPortraitBinding>inflateInternal(inflater, R.layout.activity_animated_portrait, null, false, component);
  }

  /**
   * Binds an already inflated activity_animated_portrait view, cast to this type.
   */
  public static ActivityAnimatedPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnimatedPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAnimatedPortraitBinding)bind(component, view, R.layout.activity_animated_portrait);
  }
}
