/*
 * Declares the typed handles for the activity_choose_image layout: a next-step TextView, a
 * RecyclerView and the binding of an included top bar, plus a ChooseImgViewModel slot. The inflate
 * and bind factories fetch DataBindingUtil's default component when none is given and hand off to
 * ViewDataBinding with R.layout.activity_choose_image. A concrete subclass implements setViewModel
 * and passes the resolved views and included binding to the protected constructor.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.chooseImg.ChooseImgViewModel;

public abstract class ActivityChooseImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivNextStep;

  @NonNull
  public final RecyclerView recycler;

  /**
   * An included layout's binding, not a plain view. The subclass pushes the toolbar view model
   * into it and flushes it with each of its own passes.
   */
  @NonNull
  public final ChooseimgTopBarBinding topBar;

  /**
   * Null until setViewModel stores it; getViewModel returns it unchanged.
   */
  @Bindable
  protected ChooseImgViewModel mViewModel;

  /**
   * _localFieldCount covers the observed included topBar binding in the subclass.
   */
  protected ActivityChooseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivNextStep, RecyclerView recycler, ChooseimgTopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNextStep = ivNextStep;
    this.recycler = recycler;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable ChooseImgViewModel viewModel);

  @Nullable
  public ChooseImgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the base class build the matching concrete binding.
    return ViewDataBinding.<ActivityChooseImageBinding>inflateInternal(inflater, R.layout.activity_choose_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached.
    return ViewDataBinding.<ActivityChooseImageBinding>inflateInternal(inflater, R.layout.activity_choose_image, null, false, component);
  }

  public static ActivityChooseImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_choose_image layout for the binding lookup and the cast
    // to match.
    return (ActivityChooseImageBinding)bind(component, view, R.layout.activity_choose_image);
  }
}
