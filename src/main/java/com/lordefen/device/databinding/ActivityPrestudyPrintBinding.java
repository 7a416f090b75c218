/*
 * Holds typed, final references to the views of the activity_prestudy_print layout: radio groups
 * and radio buttons, a Switch, a RoundNumberAdjuster, image and text views, and several
 * containers. It also holds the included TopBarBinding and a bindable PrintSettingViewModel. A
 * subclass passes each view to the protected constructor, which stores each one once, and
 * implements setViewModel. All static inflate and bind methods resolve through ViewDataBinding
 * with the activity_prestudy_print layout id, using DataBindingUtil's default component when none
 * is given.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.printsetting.PrintSettingViewModel;
import com.lordefen.device.widget.RoundNumberAdjuster;
import com.lordefen.module_base.databinding.TopBarBinding;

public abstract class ActivityPrestudyPrintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDesity;

  @NonNull
  public final FrameLayout flShow;

  @NonNull
  public final ImageView ivDeviceUrl;

  @NonNull
  public final ImageView ivPrintImg;

  @NonNull
  public final ImageView ivPrintRangeNumberMore;

  @NonNull
  public final LinearLayout llAnimal;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llPrintShow;

  @NonNull
  public final RoundNumberAdjuster numadjCol;

  @NonNull
  public final RadioButton rbDesityDark;

  @NonNull
  public final RadioButton rbDesityLight;

  @NonNull
  public final RadioButton rbDesityMedium;

  @NonNull
  public final RadioButton rbPrestudyDark;

  @NonNull
  public final RadioButton rbPrestudyLight;

  @NonNull
  public final RadioButton rbPrestudyMedium;

  @NonNull
  public final RadioGroup rgDesity;

  @NonNull
  public final RadioGroup rgPrestudy;

  /**
   * Typed as a LinearLayout, unlike the other rl-prefixed fields, which are RelativeLayouts, so
   * code written against RelativeLayout does not fit it.
   */
  @NonNull
  public final LinearLayout rlDesity;

  @NonNull
  public final RelativeLayout rlDesityHint;

  @NonNull
  public final RelativeLayout rlGoConnect;

  @NonNull
  public final RelativeLayout rlPrintRange;

  @NonNull
  public final RelativeLayout rlPrintSettingCopies;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlShowContent;

  @NonNull
  public final Switch swCopies;

  /**
   * A plain FrameLayout view, not a binding; the included top bar's own views are reached through
   * topBar instead.
   */
  @NonNull
  public final FrameLayout toolbar;

  /**
   * As a nested binding it keeps its own pending bindings, which a subclass must run alongside
   * this binding's.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvPrintHeight;

  @NonNull
  public final TextView tvPrintImgPage;

  @NonNull
  public final TextView tvPrintRangeNumber;

  @NonNull
  public final TextView tvPrintWidth;

  @NonNull
  public final TextView tvRangeNumHint;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel hands back this field
   * directly.
   */
  @Bindable
  protected PrintSettingViewModel mViewModel;

  /**
   * Arguments are matched by position, so many share a type, e.g. six RadioButton and seven
   * TextView parameters. Swapping two of the same type would compile yet put the wrong view in
   * each field.
   */
  protected ActivityPrestudyPrintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDesity, FrameLayout flShow, ImageView ivDeviceUrl,
      ImageView ivPrintImg, ImageView ivPrintRangeNumberMore, LinearLayout llAnimal,
      LinearLayout llPrint, LinearLayout llPrintShow, RoundNumberAdjuster numadjCol,
      RadioButton rbDesityDark, RadioButton rbDesityLight, RadioButton rbDesityMedium,
      RadioButton rbPrestudyDark, RadioButton rbPrestudyLight, RadioButton rbPrestudyMedium,
      RadioGroup rgDesity, RadioGroup rgPrestudy, LinearLayout rlDesity,
      RelativeLayout rlDesityHint, RelativeLayout rlGoConnect, RelativeLayout rlPrintRange,
      RelativeLayout rlPrintSettingCopies, RelativeLayout rlSetting, RelativeLayout rlShowContent,
      Switch swCopies, FrameLayout toolbar, TopBarBinding topBar, TextView tvDeviceName,
      TextView tvPrint, TextView tvPrintHeight, TextView tvPrintImgPage,
      TextView tvPrintRangeNumber, TextView tvPrintWidth, TextView tvRangeNumHint) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDesity = clDesity;
    this.flShow = flShow;
    this.ivDeviceUrl = ivDeviceUrl;
    this.ivPrintImg = ivPrintImg;
    this.ivPrintRangeNumberMore = ivPrintRangeNumberMore;
    this.llAnimal = llAnimal;
    this.llPrint = llPrint;
    this.llPrintShow = llPrintShow;
    this.numadjCol = numadjCol;
    this.rbDesityDark = rbDesityDark;
    this.rbDesityLight = rbDesityLight;
    this.rbDesityMedium = rbDesityMedium;
    this.rbPrestudyDark = rbPrestudyDark;
    this.rbPrestudyLight = rbPrestudyLight;
    this.rbPrestudyMedium = rbPrestudyMedium;
    this.rgDesity = rgDesity;
    this.rgPrestudy = rgPrestudy;
    this.rlDesity = rlDesity;
    this.rlDesityHint = rlDesityHint;
    this.rlGoConnect = rlGoConnect;
    this.rlPrintRange = rlPrintRange;
    this.rlPrintSettingCopies = rlPrintSettingCopies;
    this.rlSetting = rlSetting;
    this.rlShowContent = rlShowContent;
    this.swCopies = swCopies;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.tvDeviceName = tvDeviceName;
    this.tvPrint = tvPrint;
    this.tvPrintHeight = tvPrintHeight;
    this.tvPrintImgPage = tvPrintImgPage;
    this.tvPrintRangeNumber = tvPrintRangeNumber;
    this.tvPrintWidth = tvPrintWidth;
    this.tvRangeNumHint = tvRangeNumHint;
  }

  /**
   * Abstract: storing the model and scheduling any rebind are left to the subclass.
   */
  public abstract void setViewModel(@Nullable PrintSettingViewModel viewModel);

  @Nullable
  public PrintSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrestudyPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrestudyPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the binding's root view stays detached.
    return ViewDataBinding.<ActivityPrestudyPrintBinding>inflateInternal(inflater, R.layout.activity_prestudy_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrestudyPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the default binding component supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrestudyPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityPrestudyPrintBinding>inflateInternal(inflater, R.layout.activity_prestudy_print, null, false, component);
  }

  public static ActivityPrestudyPrintBinding bind(@NonNull View view) {
    // Same as the two-argument form, with the default binding component supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrestudyPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to activity_prestudy_print.
    return (ActivityPrestudyPrintBinding)bind(component, view, R.layout.activity_prestudy_print);
  }
}
