/*
 * Declares the typed views and the bindable RulerViewModel for the ruler screen layout. It also
 * declares static factories that inflate or bind toolbox_activity_ruler. Each overload without a
 * component argument looks up the default component and delegates to the deprecated overload that
 * takes one. A concrete subclass supplies the views through the protected constructor and
 * implements setViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.toolbox.RulerViewModel;
import com.lordefen.device.ui.toolbox.widget.InchRuler;
import com.lordefen.device.ui.toolbox.widget.Ruler;
import com.lordefen.module_base.databinding.TopBarBinding;

public abstract class ToolboxActivityRulerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRuler;

  @NonNull
  public final EditText etSize;

  /**
   * An InchRuler, a separate widget from the Ruler in ruler, with its own indicator in
   * ivIndicatorInch.
   */
  @NonNull
  public final InchRuler inchRuler;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivIndicatorInch;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final FrameLayout logo;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RadioButton rbInch;

  @NonNull
  public final RadioButton rbMm;

  /**
   * The radio group holding rbMm and rbInch. Any unit switching lives outside this class, which
   * binds no listener to it.
   */
  @NonNull
  public final RadioGroup rgUnit;

  @NonNull
  public final Ruler ruler;

  /**
   * This holds the included top bar's binding rather than a view. Its toolbar view model comes
   * from the ruler view model.
   */
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final TextView tv0Size;

  @NonNull
  public final TextView tvUnit;

  @Bindable
  protected RulerViewModel mViewModel;

  /**
   * The base class receives the bound root and the observed-field count. Each remaining argument
   * is stored unchanged into the final field of the same name.
   */
  protected ToolboxActivityRulerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRuler, EditText etSize, InchRuler inchRuler,
      ImageView ivIndicator, ImageView ivIndicatorInch, LinearLayout llSize, FrameLayout logo,
      ConstraintLayout parent, RadioButton rbInch, RadioButton rbMm, RadioGroup rgUnit,
      Ruler ruler, TopBarBinding toolbar, TextView tv0Size, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRuler = clRuler;
    this.etSize = etSize;
    this.inchRuler = inchRuler;
    this.ivIndicator = ivIndicator;
    this.ivIndicatorInch = ivIndicatorInch;
    this.llSize = llSize;
    this.logo = logo;
    this.parent = parent;
    this.rbInch = rbInch;
    this.rbMm = rbMm;
    this.rgUnit = rgUnit;
    this.ruler = ruler;
    this.toolbar = toolbar;
    this.tv0Size = tv0Size;
    this.tvUnit = tvUnit;
  }

  public abstract void setViewModel(@Nullable RulerViewModel viewModel);

  @Nullable
  public RulerViewModel getViewModel() {
    // Returns null until setViewModel is called with a non-null view model.
    return mViewModel;
  }

  @NonNull
  public static ToolboxActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolboxActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolboxActivityRulerBinding>inflateInternal(inflater, R.layout.toolbox_activity_ruler, root, attachToRoot, component);
  }

  @NonNull
  public static ToolboxActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolboxActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<ToolboxActivityRulerBinding>inflateInternal(inflater, R.layout.toolbox_activity_ruler, null, false, component);
  }

  public static ToolboxActivityRulerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolboxActivityRulerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from toolbox_activity_ruler and casts the result to this
    // type.
    return (ToolboxActivityRulerBinding)bind(component, view, R.layout.toolbox_activity_ruler);
  }
}
