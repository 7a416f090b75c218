/*
 * Holds typed references to the schedule layout's views and its two include bindings, plus the
 * current SchedualViewModel returned by getViewModel. Instances come only from the static inflate
 * and bind methods, which hand R.layout.activity_schedual to ViewDataBinding. The concrete
 * subclass then supplies every field through the protected constructor and implements
 * setViewModel. The fields are final, so they point at the same views for the life of the binding.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.template.schedual.SchedualViewModel;

/**
 * Binding for the schedule screen: a table over the template's outline, with a top bar and a
 * bottom bar from separate layouts.
 */
public abstract class ActivitySchedualBinding extends ViewDataBinding {
  @Bindable
  protected SchedualViewModel mViewModel;

  /**
   * Built from the bottom slot's view by TemplateBottomBarBinding.bind; it is null when that slot
   * holds no view, despite the annotation.
   */
  @NonNull
  public final TemplateBottomBarBinding bottom;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final FrameLayout printArea;

  @NonNull
  public final RecyclerView rvTable;

  /**
   * The top bar include binding; it is the one contained binding the subclass watches for changes.
   */
  @NonNull
  public final TemplateTopBarBinding toolbar;

  @NonNull
  public final View vOutlineBorder;

  /**
   * Arguments must follow the field order, since the subclass passes casts by position.
   */
  protected ActivitySchedualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateBottomBarBinding bottom, FrameLayout fl, NestedScrollView nsv,
      ConstraintLayout parent, FrameLayout printArea, RecyclerView rvTable,
      TemplateTopBarBinding toolbar, View vOutlineBorder) {
    // The superclass takes the component, the root view and the observable-field count before any
    // field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.fl = fl;
    this.nsv = nsv;
    this.parent = parent;
    this.printArea = printArea;
    this.rvTable = rvTable;
    this.toolbar = toolbar;
    this.vOutlineBorder = vOutlineBorder;
  }

  /**
   * The subclass sets the model, flags it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SchedualViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null if none was given.
   */
  @Nullable
  public SchedualViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static ActivitySchedualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, keeping the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySchedualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_schedual and adds the view to root when attachToRoot is true.
    return ViewDataBinding.<ActivitySchedualBinding>inflateInternal(inflater, R.layout.activity_schedual, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchedualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySchedualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the caller must add the view to a parent itself.
    return ViewDataBinding.<ActivitySchedualBinding>inflateInternal(inflater, R.layout.activity_schedual, null, false, component);
  }

  /**
   * The view must come from activity_schedual for the cast to hold.
   */
  public static ActivitySchedualBinding bind(@NonNull View view) {
    // Passes the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySchedualBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework uses the layout id to choose the binding class.
    return (ActivitySchedualBinding)bind(component, view, R.layout.activity_schedual);
  }
}
