/*
 * Typed holder for the small-text layout's views. All factories resolve to
 * R.layout.toolbox_activity_small_text and return the concrete subclass built by ViewDataBinding.
 * Callers read etContent directly for the typed text and attach a SmallTextViewModel through
 * setViewModel; getViewModel returns what was stored in mViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.smalltext.SmallTextViewModel;
import com.lordefen.module_base.databinding.TopBarBinding;

/**
 * Base binding for toolbox_activity_small_text: the text field and the included top bar.
 */
public abstract class ToolboxActivitySmallTextBinding extends ViewDataBinding {
  /**
   * No binding expression sets this field, so its text is not tied to the view model; code must
   * read and write it directly.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final View vToolbarShadow;

  @Bindable
  protected SmallTextViewModel mViewModel;

  /**
   * Fields are assigned in parameter order; the subclass passes etContent from slot 3 and the root
   * LinearLayout as parent.
   */
  protected ToolboxActivitySmallTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout parent, TopBarBinding toolbar, View vToolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.parent = parent;
    this.toolbar = toolbar;
    this.vToolbarShadow = vToolbarShadow;
  }

  public abstract void setViewModel(@Nullable SmallTextViewModel viewModel);

  @Nullable
  public SmallTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolboxActivitySmallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolboxActivitySmallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolboxActivitySmallTextBinding>inflateInternal(inflater, R.layout.toolbox_activity_small_text, root, attachToRoot, component);
  }

  @NonNull
  public static ToolboxActivitySmallTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolboxActivitySmallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root view itself.
    return ViewDataBinding.<ToolboxActivitySmallTextBinding>inflateInternal(inflater, R.layout.toolbox_activity_small_text, null, false, component);
  }

  public static ToolboxActivitySmallTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolboxActivitySmallTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout, since the lookup is keyed by its layout id.
    return (ToolboxActivitySmallTextBinding)bind(component, view, R.layout.toolbox_activity_small_text);
  }
}
