/*
 * Holds typed references to the views of the activity_print_setting layout, plus one bindable
 * PrintSettingViewModel, and offers static inflate and bind entry points that return an instance.
 * Callers obtain an instance through inflate (a new view tree) or bind (an existing one). The
 * concrete subclass maps the view tree into an array and passes each element to the protected
 * constructor, which stores them in the final fields. That subclass also implements setViewModel
 * and later reads mViewModel when it rebinds. Fields are read directly by the screen code, while
 * the view model is set through setViewModel and read back through getViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.printsetting.PrintSettingViewModel;
import com.lordefen.device.widget.EdRoundNumberAdjuster;
import com.lordefen.module_base.databinding.TopBarBinding;

/**
 * Abstract because setViewModel and the rebinding logic live in the concrete subclass; this type
 * only declares the view fields, the view model slot and the factories.
 */
public abstract class ActivityPrintSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMirror;

  @NonNull
  public final ConstraintLayout clDesity;

  @NonNull
  public final ConstraintLayout clMirror;

  @NonNull
  public final FrameLayout flShow;

  @NonNull
  public final ImageView ivDeviceUrl;

  @NonNull
  public final ImageView ivPrintImg;

  @NonNull
  public final ImageView ivPrintImgBack;

  @NonNull
  public final ImageView ivPrintImgBig;

  @NonNull
  public final ImageView ivPrintImgCropLeft;

  /**
   * Typed as a plain View rather than ImageView, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View ivPrintImgCropLine;

  @NonNull
  public final ImageView ivPrintImgCropRight;

  @NonNull
  public final ImageView ivPrintOffsetMore;

  @NonNull
  public final ImageView ivPrintRangeNumberMore;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llAnimal;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llPrintOffset;

  @NonNull
  public final LinearLayout llPrintShow;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final EdRoundNumberAdjuster numadjCol;

  @NonNull
  public final RadioButton rbClear;

  @NonNull
  public final RadioButton rbDesityDark;

  @NonNull
  public final RadioButton rbDesityLight;

  @NonNull
  public final RadioButton rbDesityMedium;

  @NonNull
  public final RadioButton rbDynamic;

  @NonNull
  public final RadioButton rbFixed;

  @NonNull
  public final RadioButton rbImage;

  @NonNull
  public final RadioButton rbPrestudyDark;

  @NonNull
  public final RadioButton rbPrestudyLight;

  @NonNull
  public final RadioButton rbPrestudyMedium;

  @NonNull
  public final RadioButton rbSpeedDark;

  @NonNull
  public final RadioButton rbSpeedLight;

  @NonNull
  public final RadioButton rbSpeedMedium;

  @NonNull
  public final RadioButton rbText;

  @NonNull
  public final RadioGroup rgAlgorithm;

  @NonNull
  public final RadioGroup rgDesity;

  @NonNull
  public final RadioGroup rgPrestudy;

  @NonNull
  public final RadioGroup rgPrintType;

  @NonNull
  public final RadioGroup rgSpeed;

  /**
   * Despite its prefix this field is a LinearLayout, not a RelativeLayout; code that casts it by
   * name would fail.
   */
  @NonNull
  public final LinearLayout rlDesity;

  @NonNull
  public final RelativeLayout rlDesityHint;

  @NonNull
  public final RelativeLayout rlGoConnect;

  @NonNull
  public final RelativeLayout rlMirror;

  @NonNull
  public final RelativeLayout rlPaperOffset;

  @NonNull
  public final RelativeLayout rlPaperSetting;

  @NonNull
  public final RelativeLayout rlPrintRange;

  @NonNull
  public final RelativeLayout rlPrintSettingCopies;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final RelativeLayout rlShowContent;

  @NonNull
  public final RelativeLayout rlShowContentCrop;

  @NonNull
  public final Switch swCopies;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * Unlike the other fields this is a nested binding object for an included layout, not a View;
   * its own views and variables are reached through it.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMirror;

  @NonNull
  public final TextView tvPaperSettingContent;

  @NonNull
  public final TextView tvPaperSettingHint;

  /**
   * Typed as ImageView even though its prefix matches the TextView fields.
   */
  @NonNull
  public final ImageView tvPaperSizeNumberMore;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvPrintHeight;

  @NonNull
  public final TextView tvPrintImgPage;

  @NonNull
  public final TextView tvPrintOffset;

  @NonNull
  public final TextView tvPrintRangeNumber;

  @NonNull
  public final TextView tvPrintWidth;

  @NonNull
  public final TextView tvRangeNumHint;

  /**
   * Protected so the subclass can assign it in setViewModel; it stays null until a view model is
   * set.
   */
  @Bindable
  protected PrintSettingViewModel mViewModel;

  /**
   * Arguments are positional and many share a type, so a caller that swaps two same-typed
   * arguments still compiles but wires the wrong view into a field. _localFieldCount is handed to
   * the base class as the number of observed fields the subclass tracks.
   */
  protected ActivityPrintSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbMirror, ConstraintLayout clDesity, ConstraintLayout clMirror, FrameLayout flShow,
      ImageView ivDeviceUrl, ImageView ivPrintImg, ImageView ivPrintImgBack, ImageView ivPrintImgBig,
      ImageView ivPrintImgCropLeft, View ivPrintImgCropLine, ImageView ivPrintImgCropRight,
      ImageView ivPrintOffsetMore, ImageView ivPrintRangeNumberMore, ImageView ivUp, LinearLayout llAnimal,
      LinearLayout llPrint, LinearLayout llPrintOffset, LinearLayout llPrintShow, LinearLayout llSpeed,
      NestedScrollView nsContent, EdRoundNumberAdjuster numadjCol, RadioButton rbClear, RadioButton rbDesityDark,
      RadioButton rbDesityLight, RadioButton rbDesityMedium, RadioButton rbDynamic, RadioButton rbFixed,
      RadioButton rbImage, RadioButton rbPrestudyDark, RadioButton rbPrestudyLight, RadioButton rbPrestudyMedium,
      RadioButton rbSpeedDark, RadioButton rbSpeedLight, RadioButton rbSpeedMedium, RadioButton rbText,
      RadioGroup rgAlgorithm, RadioGroup rgDesity, RadioGroup rgPrestudy, RadioGroup rgPrintType,
      RadioGroup rgSpeed, LinearLayout rlDesity, RelativeLayout rlDesityHint, RelativeLayout rlGoConnect,
      RelativeLayout rlMirror, RelativeLayout rlPaperOffset, RelativeLayout rlPaperSetting,
      RelativeLayout rlPrintRange, RelativeLayout rlPrintSettingCopies, RelativeLayout rlSetting,
      RelativeLayout rlShow, RelativeLayout rlShowContent, RelativeLayout rlShowContentCrop, Switch swCopies,
      FrameLayout toolbar, TopBarBinding topBar, TextView tvDeviceName, TextView tvMirror,
      TextView tvPaperSettingContent, TextView tvPaperSettingHint, ImageView tvPaperSizeNumberMore,
      TextView tvPrint, TextView tvPrintHeight, TextView tvPrintImgPage, TextView tvPrintOffset,
      TextView tvPrintRangeNumber, TextView tvPrintWidth, TextView tvRangeNumHint) {
    // The base class must be set up first, before any field is assigned, because Java requires the
    // super call as the first statement.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMirror = cbMirror;
    this.clDesity = clDesity;
    this.clMirror = clMirror;
    this.flShow = flShow;
    this.ivDeviceUrl = ivDeviceUrl;
    this.ivPrintImg = ivPrintImg;
    this.ivPrintImgBack = ivPrintImgBack;
    this.ivPrintImgBig = ivPrintImgBig;
    this.ivPrintImgCropLeft = ivPrintImgCropLeft;
    this.ivPrintImgCropLine = ivPrintImgCropLine;
    this.ivPrintImgCropRight = ivPrintImgCropRight;
    this.ivPrintOffsetMore = ivPrintOffsetMore;
    this.ivPrintRangeNumberMore = ivPrintRangeNumberMore;
    this.ivUp = ivUp;
    this.llAnimal = llAnimal;
    this.llPrint = llPrint;
    this.llPrintOffset = llPrintOffset;
    this.llPrintShow = llPrintShow;
    this.llSpeed = llSpeed;
    this.nsContent = nsContent;
    this.numadjCol = numadjCol;
    this.rbClear = rbClear;
    this.rbDesityDark = rbDesityDark;
    this.rbDesityLight = rbDesityLight;
    this.rbDesityMedium = rbDesityMedium;
    this.rbDynamic = rbDynamic;
    this.rbFixed = rbFixed;
    this.rbImage = rbImage;
    this.rbPrestudyDark = rbPrestudyDark;
    this.rbPrestudyLight = rbPrestudyLight;
    this.rbPrestudyMedium = rbPrestudyMedium;
    this.rbSpeedDark = rbSpeedDark;
    this.rbSpeedLight = rbSpeedLight;
    this.rbSpeedMedium = rbSpeedMedium;
    this.rbText = rbText;
    this.rgAlgorithm = rgAlgorithm;
    this.rgDesity = rgDesity;
    this.rgPrestudy = rgPrestudy;
    this.rgPrintType = rgPrintType;
    this.rgSpeed = rgSpeed;
    this.rlDesity = rlDesity;
    this.rlDesityHint = rlDesityHint;
    this.rlGoConnect = rlGoConnect;
    this.rlMirror = rlMirror;
    this.rlPaperOffset = rlPaperOffset;
    this.rlPaperSetting = rlPaperSetting;
    this.rlPrintRange = rlPrintRange;
    this.rlPrintSettingCopies = rlPrintSettingCopies;
    this.rlSetting = rlSetting;
    this.rlShow = rlShow;
    this.rlShowContent = rlShowContent;
    this.rlShowContentCrop = rlShowContentCrop;
    this.swCopies = swCopies;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.tvDeviceName = tvDeviceName;
    this.tvMirror = tvMirror;
    this.tvPaperSettingContent = tvPaperSettingContent;
    this.tvPaperSettingHint = tvPaperSettingHint;
    this.tvPaperSizeNumberMore = tvPaperSizeNumberMore;
    this.tvPrint = tvPrint;
    this.tvPrintHeight = tvPrintHeight;
    this.tvPrintImgPage = tvPrintImgPage;
    this.tvPrintOffset = tvPrintOffset;
    this.tvPrintRangeNumber = tvPrintRangeNumber;
    this.tvPrintWidth = tvPrintWidth;
    this.tvRangeNumHint = tvRangeNumHint;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind instead of only
   * assigning the field.
   */
  public abstract void setViewModel(@Nullable PrintSettingViewModel viewModel);

  @Nullable
  public PrintSettingViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component taken from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_print_setting and returns its binding; root and attachToRoot have
    // the usual LayoutInflater meaning, so with attachToRoot false the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPrintSettingBinding>inflateInternal(inflater, R.layout.activity_print_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new tree is not attached to anything and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityPrintSettingBinding>inflateInternal(inflater, R.layout.activity_print_setting, null, false, component);
  }

  public static ActivityPrintSettingBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up or creates the binding for this layout id; the cast assumes the
    // view really came from activity_print_setting.
    return (ActivityPrintSettingBinding)bind(component, view, R.layout.activity_print_setting);
  }
}
