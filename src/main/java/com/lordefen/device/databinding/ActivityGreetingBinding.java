/*
 * Exposes the greeting screen's text field, background image, scroll container, print area, a
 * plain View and two include bindings as public fields, and holds the GreetingViewModel in
 * mViewModel. A concrete subclass supplies these objects through the constructor and implements
 * setViewModel. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to a deprecated overload. That overload goes through
 * ViewDataBinding with the activity_greeting layout id, which yields the concrete subclass.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.template.greeting.GreetingViewModel;

/**
 * Binding for the greeting card screen: a text field over the template image, with a top bar and
 * a bottom bar from separate layouts.
 */
public abstract class ActivityGreetingBinding extends ViewDataBinding {
  @Bindable
  protected GreetingViewModel mViewModel;

  /**
   * Built from the bottom slot's view by TemplateBottomBarBinding.bind; it is null when that slot
   * holds no view, despite the annotation.
   */
  @NonNull
  public final TemplateBottomBarBinding bottom;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final FrameLayout printArea;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The top bar include binding; it is the one contained binding the subclass watches for changes.
   */
  @NonNull
  public final TemplateTopBarBinding toolbar;

  @NonNull
  public final View vView;

  /**
   * Arguments must follow the field order, since the subclass passes casts by position.
   */
  protected ActivityGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateBottomBarBinding bottom, EditText et, ImageView ivBg, ConstraintLayout parent,
      FrameLayout printArea, NestedScrollView scrollView, TemplateTopBarBinding toolbar,
      View vView) {
    // Passes the root view and observed field count to ViewDataBinding before storing the views.
    super(_bindingComponent, _root, _localFieldCount);
    // Every reference is final, so each one is fixed for the binding's lifetime.
    this.bottom = bottom;
    this.et = et;
    this.ivBg = ivBg;
    this.parent = parent;
    this.printArea = printArea;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.vView = vView;
  }

  /**
   * The subclass sets the model, flags it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable GreetingViewModel viewModel);

  @Nullable
  public GreetingViewModel getViewModel() {
    // Returns mViewModel as it stands; it is null until something assigns it.
    return mViewModel;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static ActivityGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_greeting and adds the view to root when attachToRoot is true.
    return ViewDataBinding.<ActivityGreetingBinding>inflateInternal(inflater, R.layout.activity_greeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the caller must add the view to a parent itself.
    return ViewDataBinding.<ActivityGreetingBinding>inflateInternal(inflater, R.layout.activity_greeting, null, false, component);
  }

  /**
   * The view must come from activity_greeting for the cast to hold.
   */
  public static ActivityGreetingBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGreetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework uses the layout id to choose the binding class.
    return (ActivityGreetingBinding)bind(component, view, R.layout.activity_greeting);
  }
}
