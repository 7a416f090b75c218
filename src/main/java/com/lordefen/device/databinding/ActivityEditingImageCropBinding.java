/*
 * Holds typed references to the views of the activity_editing_image_crop layout, a slot for its
 * EditingImageCropViewModel, and static factories that inflate that layout or bind an existing
 * view. The factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_editing_image_crop, and overloads without a component use the default
 * component. There is no included layout binding here, so every field is a plain view.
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
import com.lordefen.device.ui.crop.MyFrameLayout;
import com.lordefen.device.ui.diy.EditingImageCropViewModel;
import com.lordefen.module_base.widget.pictureedit.ui.PictureEditView;

public abstract class ActivityEditingImageCropBinding extends ViewDataBinding {
  @NonNull
  public final MyFrameLayout flCropLeft;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final PictureEditView pictureEditView;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The type is plain View, so the layout may use any view class for the status bar area.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only setViewModel in a subclass writes this, and the subclass here stores it without rebinding
   * any view.
   */
  @Bindable
  protected EditingImageCropViewModel mViewModel;

  /**
   * Each view argument is stored as given in a final field, with no null checks.
   */
  protected ActivityEditingImageCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyFrameLayout flCropLeft, ImageView imageView, ImageView ivLeft,
      ImageView ivRight, PictureEditView pictureEditView, RelativeLayout rlTitle, View statusBarView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCropLeft = flCropLeft;
    this.imageView = imageView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.pictureEditView = pictureEditView;
    this.rlTitle = rlTitle;
    this.statusBarView = statusBarView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable EditingImageCropViewModel viewModel);

  @Nullable
  public EditingImageCropViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditingImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditingImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditingImageCropBinding>inflateInternal(inflater, R.layout.activity_editing_image_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditingImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditingImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityEditingImageCropBinding>inflateInternal(inflater, R.layout.activity_editing_image_crop, null, false, component);
  }

  public static ActivityEditingImageCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditingImageCropBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of an activity_editing_image_crop layout.
    return (ActivityEditingImageCropBinding)bind(component, view, R.layout.activity_editing_image_crop);
  }
}
