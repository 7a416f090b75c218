/*
 * Typed holder for the views of the small-mode layout. Every inflate and bind factory resolves to
 * R.layout.toolbox_activity_small_mode through ViewDataBinding, which builds the concrete
 * subclass, maps each view and passes the views to the protected constructor. Callers read the
 * public view fields directly and hand over a SmallA4ModeViewModel through setViewModel, which the
 * subclass implements. getViewModel only returns the reference stored in mViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.smalltext.SmallA4ModeViewModel;
import com.lordefen.module_base.databinding.TopBarBinding;
import com.lordefen.module_base.widget.InputViewRound;

/**
 * Base binding for toolbox_activity_small_mode: the six layout choices, the paper type group and
 * the roll height input.
 */
public abstract class ToolboxActivitySmallModeBinding extends ViewDataBinding {
  @NonNull
  public final InputViewRound inputHeight;

  @NonNull
  public final LinearLayout llRollHeight;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioGroup radioGroup3;

  @NonNull
  public final RadioButton rbFold;

  @NonNull
  public final RadioButton rbRoll;

  /**
   * The included top bar is kept as its own binding, not a plain View, so its variables can be set
   * and rebound through it.
   */
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final View vToolbarShadow;

  @Bindable
  protected SmallA4ModeViewModel mViewModel;

  /**
   * Takes every view already found and cast, and assigns them in parameter order. rbFold comes
   * before rbRoll here, while the id map feeding the subclass lists them the other way, so the
   * argument order is what keeps them straight.
   */
  protected ToolboxActivitySmallModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputViewRound inputHeight, LinearLayout llRollHeight, LinearLayout parent,
      RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
      RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6,
      RadioGroup radioGroup3, RadioButton rbFold, RadioButton rbRoll, TopBarBinding toolbar,
      View vToolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputHeight = inputHeight;
    this.llRollHeight = llRollHeight;
    this.parent = parent;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioGroup3 = radioGroup3;
    this.rbFold = rbFold;
    this.rbRoll = rbRoll;
    this.toolbar = toolbar;
    this.vToolbarShadow = vToolbarShadow;
  }

  /**
   * Abstract so the implementation can raise its dirty flag and request a rebind besides storing
   * the value.
   */
  public abstract void setViewModel(@Nullable SmallA4ModeViewModel viewModel);

  @Nullable
  public SmallA4ModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolboxActivitySmallModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so a component set on DataBindingUtil applies without
    // being passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolboxActivitySmallModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated and takes an explicit component; the other inflate overloads end here or
    // at the root-less form below.
    return ViewDataBinding.<ToolboxActivitySmallModeBinding>inflateInternal(inflater, R.layout.toolbox_activity_small_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ToolboxActivitySmallModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolboxActivitySmallModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so layout params from a container are not applied
    // until the caller adds the root.
    return ViewDataBinding.<ToolboxActivitySmallModeBinding>inflateInternal(inflater, R.layout.toolbox_activity_small_mode, null, false, component);
  }

  public static ToolboxActivitySmallModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolboxActivitySmallModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds because the lookup is keyed
    // by this layout id.
    return (ToolboxActivitySmallModeBinding)bind(component, view, R.layout.toolbox_activity_small_mode);
  }
}
