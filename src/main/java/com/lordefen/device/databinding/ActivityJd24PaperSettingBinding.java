/*
 * Typed handle for activity_jd24_paper_setting. It exposes seven views that have ids: two paper
 * images, the labels, the auto power off row with its number text, and a selection hint. It also
 * holds a JD24PaperSettingViewModel. The static inflate and bind overloads all lead into
 * ViewDataBinding, which builds the concrete subclass for this layout id; that subclass stores the
 * view model through setViewModel and schedules the rebind.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.printsetting.JD24PaperSettingViewModel;

/**
 * Fields are filled once by the constructor and never reassigned; the included top bar has no
 * field here, so it is reachable only inside the implementing class.
 */
public abstract class ActivityJd24PaperSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContinuousPaper;

  @NonNull
  public final ImageView ivGapPaper;

  @NonNull
  public final RelativeLayout rlAutoPowerOff;

  @NonNull
  public final TextView tvAutoPowerOffNumber;

  @NonNull
  public final TextView tvContinuousPaper;

  @NonNull
  public final TextView tvGapLabel;

  @NonNull
  public final TextView tvSelectTypeHint;

  /**
   * Stays null until setViewModel runs; getViewModel reads it unchanged.
   */
  @Bindable
  protected JD24PaperSettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will track; the views arrive
   * already cast by the caller.
   */
  protected ActivityJd24PaperSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivContinuousPaper, ImageView ivGapPaper,
      RelativeLayout rlAutoPowerOff, TextView tvAutoPowerOffNumber, TextView tvContinuousPaper,
      TextView tvGapLabel, TextView tvSelectTypeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContinuousPaper = ivContinuousPaper;
    this.ivGapPaper = ivGapPaper;
    this.rlAutoPowerOff = rlAutoPowerOff;
    this.tvAutoPowerOffNumber = tvAutoPowerOffNumber;
    this.tvContinuousPaper = tvContinuousPaper;
    this.tvGapLabel = tvGapLabel;
    this.tvSelectTypeHint = tvSelectTypeHint;
  }

  public abstract void setViewModel(@Nullable JD24PaperSettingViewModel viewModel);

  @Nullable
  public JD24PaperSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityJd24PaperSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, and forwards to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJd24PaperSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Lets the data binding mapper pick the concrete class registered for
    // R.layout.activity_jd24_paper_setting.
    return ViewDataBinding.<ActivityJd24PaperSettingBinding>inflateInternal(inflater, R.layout.activity_jd24_paper_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJd24PaperSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJd24PaperSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and any parent layout
    // params are dropped.
    return ViewDataBinding.<ActivityJd24PaperSettingBinding>inflateInternal(inflater, R.layout.activity_jd24_paper_setting, null, false, component);
  }

  public static ActivityJd24PaperSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJd24PaperSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_jd24_paper_setting layout.
    return (ActivityJd24PaperSettingBinding)bind(component, view, R.layout.activity_jd24_paper_setting);
  }
}
