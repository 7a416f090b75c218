/*
 * Declares the typed handle to the activity_template_details views and to its
 * TemplateDetailsViewModel, plus static factories that inflate or bind that layout. The
 * constructor stores nine views, supplied by a subclass, in public final fields. The top bar that
 * the layout includes has no field here. mViewModel is set by the subclass through setViewModel
 * and read back by getViewModel.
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
import com.lordefen.device.ui.template.TemplateDetailsViewModel;

public abstract class ActivityTemplateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaperSizeHint;

  @NonNull
  public final ImageView ivTemplateUrl;

  @NonNull
  public final LinearLayout llSelectSize;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTemplateSize;

  @NonNull
  public final TextView tvTemplateType;

  @NonNull
  public final TextView tvTemplateTypeHint;

  @NonNull
  public final TextView tvUseIt;

  @NonNull
  public final TextView tvUtil;

  @Bindable
  protected TemplateDetailsViewModel mViewModel;

  /**
   * Each field is assigned once from its argument as given, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityTemplateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPaperSizeHint, ImageView ivTemplateUrl,
      LinearLayout llSelectSize, TextView tvSize, TextView tvTemplateSize, TextView tvTemplateType,
      TextView tvTemplateTypeHint, TextView tvUseIt, TextView tvUtil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaperSizeHint = ivPaperSizeHint;
    this.ivTemplateUrl = ivTemplateUrl;
    this.llSelectSize = llSelectSize;
    this.tvSize = tvSize;
    this.tvTemplateSize = tvTemplateSize;
    this.tvTemplateType = tvTemplateType;
    this.tvTemplateTypeHint = tvTemplateTypeHint;
    this.tvUseIt = tvUseIt;
    this.tvUtil = tvUtil;
  }

  /**
   * The subclass stores the value and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable TemplateDetailsViewModel viewModel);

  @Nullable
  public TemplateDetailsViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root serves only as the parent, and the view is
    // attached to it when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityTemplateDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_template_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return (ActivityTemplateDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_template_details, null, false, component);
  }

  @NonNull
  public static ActivityTemplateDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_template_details root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view.
    return (ActivityTemplateDetailsBinding)bind(component, view, R.layout.activity_template_details);
  }
}
