/*
 * Declares the typed view handles and the bindable view model for the banner screen layout, plus
 * static factories that produce them. The inflate and bind overloads without a component argument
 * fetch the default component and forward to their deprecated counterparts. Those counterparts
 * inflate or bind toolbox_activity_banner. A concrete subclass fills the fields through the
 * constructor and implements setViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.toolbox.BannerViewModel;
import com.lordefen.module_base.databinding.TopBarBinding;

public abstract class ToolboxActivityBannerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTextH;

  @NonNull
  public final CheckBox cbTextV;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout llTextPreview;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * This holds the binding of the included top bar, not a plain view. Its toolbar view model comes
   * from the banner view model.
   */
  @NonNull
  public final TopBarBinding toolbar1;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvCounter2;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitlePreview;

  @Bindable
  protected BannerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields to track. Every other argument
   * is stored as given into the matching final field.
   */
  protected ToolboxActivityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTextH, CheckBox cbTextV, EditText etContent, HorizontalScrollView hsv,
      LinearLayout llTextPreview, ConstraintLayout parent, TopBarBinding toolbar1,
      TextView tvCounter, TextView tvCounter2, TextView tvTitleContent, TextView tvTitlePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTextH = cbTextH;
    this.cbTextV = cbTextV;
    this.etContent = etContent;
    this.hsv = hsv;
    this.llTextPreview = llTextPreview;
    this.parent = parent;
    this.toolbar1 = toolbar1;
    this.tvCounter = tvCounter;
    this.tvCounter2 = tvCounter2;
    this.tvTitleContent = tvTitleContent;
    this.tvTitlePreview = tvTitlePreview;
  }

  public abstract void setViewModel(@Nullable BannerViewModel viewModel);

  @Nullable
  public BannerViewModel getViewModel() {
    // Returns null until a view model is set, or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static ToolboxActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolboxActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolboxActivityBannerBinding>inflateInternal(inflater, R.layout.toolbox_activity_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ToolboxActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolboxActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ToolboxActivityBannerBinding>inflateInternal(inflater, R.layout.toolbox_activity_banner, null, false, component);
  }

  public static ToolboxActivityBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolboxActivityBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of toolbox_activity_banner through the chosen component and
    // casts the result to this type.
    return (ToolboxActivityBannerBinding)bind(component, view, R.layout.toolbox_activity_banner);
  }
}
