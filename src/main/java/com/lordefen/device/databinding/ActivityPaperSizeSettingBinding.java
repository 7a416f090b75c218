/*
 * Holds typed references to the views of the paper-size settings layout and to the view model
 * bound to it. It also offers static entry points that either inflate that layout or attach to a
 * view already inflated from it. Each inflate or bind overload without a component argument
 * fetches the default binding component and forwards to the overload that takes one, so one path
 * does the real work. A subclass supplies setViewModel and finds the views; callers only ever see
 * this abstract type.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.printsetting.PaperSizeSettingViewModel;

/**
 * The public view fields are final and assigned only in the constructor, so callers read them
 * directly after inflating without any further lookup.
 */
public abstract class ActivityPaperSizeSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPaperSizeSwContinuos;

  @NonNull
  public final ImageView ivPaperSizeHint;

  @NonNull
  public final LinearLayout llPaperType;

  @NonNull
  public final LinearLayout llTextPaper;

  @NonNull
  public final RadioButton rbFoldPaper;

  @NonNull
  public final RadioButton rbGapPaper;

  @NonNull
  public final RadioButton rbGollPaper;

  @NonNull
  public final RadioGroup rgPaperType;

  @NonNull
  public final RelativeLayout rlA4Note;

  @NonNull
  public final RelativeLayout rlAutoPowerOff;

  @NonNull
  public final RelativeLayout rlPaperSize;

  @NonNull
  public final RelativeLayout rlPaperSizeContinuos;

  @NonNull
  public final TextView tvAutoPowerOffNumber;

  @NonNull
  public final TextView tvFoldPaper;

  @NonNull
  public final TextView tvGapPaper;

  @NonNull
  public final TextView tvGollPaper;

  @NonNull
  public final TextView tvPaperSizeContinuosHint;

  @NonNull
  public final TextView tvPaperSizeHint;

  @NonNull
  public final TextView tvPaperSizeNumber;

  @NonNull
  public final ImageView tvPaperSizeNumberMore;

  @NonNull
  public final ImageView tvPowerOffMore;

  @NonNull
  public final TextView tvSelectTypeHint;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected PaperSizeSettingViewModel mViewModel;

  /**
   * The views arrive by position, so the subclass must pass them in exactly this order. Swapping
   * two arguments of the same type, such as two RadioButtons or two TextViews, would still compile
   * but would wire fields to the wrong views.
   */
  protected ActivityPaperSizeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbPaperSizeSwContinuos, ImageView ivPaperSizeHint,
      LinearLayout llPaperType, LinearLayout llTextPaper, RadioButton rbFoldPaper,
      RadioButton rbGapPaper, RadioButton rbGollPaper, RadioGroup rgPaperType,
      RelativeLayout rlA4Note, RelativeLayout rlAutoPowerOff, RelativeLayout rlPaperSize,
      RelativeLayout rlPaperSizeContinuos, TextView tvAutoPowerOffNumber, TextView tvFoldPaper,
      TextView tvGapPaper, TextView tvGollPaper, TextView tvPaperSizeContinuosHint,
      TextView tvPaperSizeHint, TextView tvPaperSizeNumber, ImageView tvPaperSizeNumberMore,
      ImageView tvPowerOffMore, TextView tvSelectTypeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPaperSizeSwContinuos = cbPaperSizeSwContinuos;
    this.ivPaperSizeHint = ivPaperSizeHint;
    this.llPaperType = llPaperType;
    this.llTextPaper = llTextPaper;
    this.rbFoldPaper = rbFoldPaper;
    this.rbGapPaper = rbGapPaper;
    this.rbGollPaper = rbGollPaper;
    this.rgPaperType = rgPaperType;
    this.rlA4Note = rlA4Note;
    this.rlAutoPowerOff = rlAutoPowerOff;
    this.rlPaperSize = rlPaperSize;
    this.rlPaperSizeContinuos = rlPaperSizeContinuos;
    this.tvAutoPowerOffNumber = tvAutoPowerOffNumber;
    this.tvFoldPaper = tvFoldPaper;
    this.tvGapPaper = tvGapPaper;
    this.tvGollPaper = tvGollPaper;
    this.tvPaperSizeContinuosHint = tvPaperSizeContinuosHint;
    this.tvPaperSizeHint = tvPaperSizeHint;
    this.tvPaperSizeNumber = tvPaperSizeNumber;
    this.tvPaperSizeNumberMore = tvPaperSizeNumberMore;
    this.tvPowerOffMore = tvPowerOffMore;
    this.tvSelectTypeHint = tvSelectTypeHint;
  }

  /**
   * The subclass stores the value, marks the view model as changed and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PaperSizeSettingViewModel viewModel);

  @Nullable
  public PaperSizeSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaperSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetching the default component here means callers that never configured one still get a
    // working binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaperSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the paper-size settings layout under root and returns its binding;
    // when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPaperSizeSettingBinding>inflateInternal(inflater, R.layout.activity_paper_size_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaperSizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaperSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityPaperSizeSettingBinding>inflateInternal(inflater, R.layout.activity_paper_size_setting, null, false, component);
  }

  public static ActivityPaperSizeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperSizeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for this layout's binding on the given view and narrows the result to this
    // type.
    return (ActivityPaperSizeSettingBinding)bind(component, view, R.layout.activity_paper_size_setting);
  }
}
