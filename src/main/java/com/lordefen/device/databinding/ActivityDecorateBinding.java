/*
 * Holds typed references to the activity_decorate views and two nested bar bindings, plus a
 * bindable DecorateViewModel. A subclass maps the layout, builds or casts each piece and passes
 * them to the constructor by position. That subclass then pushes the model's toolbar model into
 * toolbar. Callers get an instance through inflate or bind and set the model with setViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.template.decorate.DecorateViewModel;

/**
 * Binding for the decorate screen: a text field framed by the template image cut in three
 * (top, stretched centre, bottom), with a top bar and a bottom bar from separate layouts.
 */
public abstract class ActivityDecorateBinding extends ViewDataBinding {
  @Bindable
  protected DecorateViewModel mViewModel;

  /**
   * Built from the bottom slot's view by TemplateBottomBarBinding.bind; it is null when that slot
   * holds no view, despite the annotation.
   */
  @NonNull
  public final TemplateBottomBarBinding bottom;

  /**
   * Cast from slot 8 of the layout map (id et).
   */
  @NonNull
  public final EditText et;

  /**
   * The layout's root view, cast from slot 0; the subclass clears its tag after mapping.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Cast from slot 3 (id print_area).
   */
  @NonNull
  public final ConstraintLayout printArea;

  /**
   * The top bar include binding; it is the one contained binding the subclass watches for changes.
   */
  @NonNull
  public final TemplateTopBarBinding toolbar;

  /**
   * vBottom, vCenter and vTop come from slots 6, 5 and 4, so their mapping order is the reverse of
   * the parameter order.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vTop;

  /**
   * Cast from slot 7 (id v_view).
   */
  @NonNull
  public final View vView;

  /**
   * Arguments must follow the field order, since the subclass passes casts by position.
   */
  protected ActivityDecorateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateBottomBarBinding bottom, EditText et, ConstraintLayout parent,
      ConstraintLayout printArea, TemplateTopBarBinding toolbar, View vBottom, View vCenter,
      View vTop, View vView) {
    // The subclass passes 1 here, for the toolbar binding observed as field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.et = et;
    this.parent = parent;
    this.printArea = printArea;
    this.toolbar = toolbar;
    this.vBottom = vBottom;
    this.vCenter = vCenter;
    this.vTop = vTop;
    this.vView = vView;
  }

  /**
   * The subclass sets the model, flags it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DecorateViewModel viewModel);

  @Nullable
  public DecorateViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static ActivityDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_decorate and adds the view to root when attachToRoot is true.
    return ViewDataBinding.<ActivityDecorateBinding>inflateInternal(inflater, R.layout.activity_decorate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDecorateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the caller must add the view to a parent itself.
    return ViewDataBinding.<ActivityDecorateBinding>inflateInternal(inflater, R.layout.activity_decorate, null, false, component);
  }

  /**
   * The view must come from activity_decorate for the cast to hold.
   */
  public static ActivityDecorateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDecorateBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework uses the layout id to choose the binding class.
    return (ActivityDecorateBinding)bind(component, view, R.layout.activity_decorate);
  }
}
