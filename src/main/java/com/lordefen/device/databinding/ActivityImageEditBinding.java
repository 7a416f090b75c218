/*
 * Abstract base for the image edit screen's binding. It holds final references to twenty-three
 * views, among them the CropImageView and the app's MyFrameLayout and ImageViewWithDividers, plus
 * the bindable ImageEditViewModel. The static inflate and bind overloads all resolve through
 * R.layout.activity_image_edit and return the concrete subclass. Those without a component use
 * DataBindingUtil's default, and callers reach the views through these fields.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.lordefen.device.R;
import com.lordefen.device.ui.crop.ImageEditViewModel;
import com.lordefen.device.ui.crop.ImageViewWithDividers;
import com.lordefen.device.ui.crop.MyFrameLayout;

public abstract class ActivityImageEditBinding extends ViewDataBinding {
  /**
   * From the com.canhub.cropper library; its id maps to slot 14 in the subclass's table.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView curPage;

  /**
   * Typed as the app's MyFrameLayout, while its counterpart flCropRight is a plain FrameLayout, so
   * only this one offers that subclass's methods.
   */
  @NonNull
  public final MyFrameLayout flCropLeft;

  @NonNull
  public final FrameLayout flCropRight;

  @NonNull
  public final ImageViewWithDividers imageViewWithDividers;

  @NonNull
  public final ImageView ivCropPreset;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final LinearLayout llCropAddPreset;

  @NonNull
  public final LinearLayout llRoateLeft;

  @NonNull
  public final LinearLayout llRoateReset;

  @NonNull
  public final LinearLayout llRoateRight;

  @NonNull
  public final ImageView pageLeft;

  @NonNull
  public final ImageView pageRight;

  @NonNull
  public final LinearLayout pageShow;

  @NonNull
  public final RelativeLayout rlCropLeft;

  @NonNull
  public final RelativeLayout rlCropPreset;

  @NonNull
  public final RelativeLayout rlCropRight;

  @NonNull
  public final RelativeLayout rlCropRightTo90;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * Protected and set only by the subclass's setViewModel; getViewModel returns it, and it is null
   * until then.
   */
  @Bindable
  protected ImageEditViewModel mViewModel;

  /**
   * Parameters follow the field names in alphabetical order, not layout order. Several share a
   * type (six LinearLayouts, five ImageViews, four RelativeLayouts, three TextViews), so swapping
   * two of them compiles but binds the wrong view.
   */
  protected ActivityImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImageView, TextView curPage, MyFrameLayout flCropLeft,
      FrameLayout flCropRight, ImageViewWithDividers imageViewWithDividers, ImageView ivCropPreset,
      ImageView ivLeft, ImageView ivRight, LinearLayout llCrop, LinearLayout llCropAddPreset,
      LinearLayout llRoateLeft, LinearLayout llRoateReset, LinearLayout llRoateRight,
      ImageView pageLeft, ImageView pageRight, LinearLayout pageShow, RelativeLayout rlCropLeft,
      RelativeLayout rlCropPreset, RelativeLayout rlCropRight, RelativeLayout rlCropRightTo90,
      View statusBarView, TextView tvTitle, TextView tvTitleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.curPage = curPage;
    this.flCropLeft = flCropLeft;
    this.flCropRight = flCropRight;
    this.imageViewWithDividers = imageViewWithDividers;
    this.ivCropPreset = ivCropPreset;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llCrop = llCrop;
    this.llCropAddPreset = llCropAddPreset;
    this.llRoateLeft = llRoateLeft;
    this.llRoateReset = llRoateReset;
    this.llRoateRight = llRoateRight;
    this.pageLeft = pageLeft;
    this.pageRight = pageRight;
    this.pageShow = pageShow;
    this.rlCropLeft = rlCropLeft;
    this.rlCropPreset = rlCropPreset;
    this.rlCropRight = rlCropRight;
    this.rlCropRightTo90 = rlCropRightTo90;
    this.statusBarView = statusBarView;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
  }

  public abstract void setViewModel(@Nullable ImageEditViewModel viewModel);

  @Nullable
  public ImageEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageEditBinding>inflateInternal(inflater, R.layout.activity_image_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityImageEditBinding>inflateInternal(inflater, R.layout.activity_image_edit, null, false, component);
  }

  public static ActivityImageEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_image_edit layout.
    return (ActivityImageEditBinding)bind(component, view, R.layout.activity_image_edit);
  }
}
