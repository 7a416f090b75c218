/*
 * Declares the typed view handles and view-model slot for the activity_camera_image_edit layout:
 * two header image views, a title, a picture edit view and three rotation containers. Static
 * inflate and bind factories fall back to DataBindingUtil's default component and then defer to
 * ViewDataBinding with R.layout.activity_camera_image_edit. A concrete subclass implements
 * setViewModel and passes the resolved views into the protected constructor, where each final
 * field is assigned once.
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
import com.lordefen.device.ui.ocr.CameraImageEditViewModel;
import com.lordefen.module_base.widget.pictureedit.ui.PictureEditView;

public abstract class ActivityCameraImageEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * The three llRoate fields keep the layout's id spelling; they are the rotate-left, reset and
   * rotate-right containers as named in the layout.
   */
  @NonNull
  public final LinearLayout llRoateLeft;

  @NonNull
  public final LinearLayout llRoateReset;

  @NonNull
  public final LinearLayout llRoateRight;

  /**
   * The view type is a project widget, so casting the looked-up view to it fails if the layout
   * uses a different class at that id.
   */
  @NonNull
  public final PictureEditView pictureEditView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass's setViewModel and returned unchanged by getViewModel, null until
   * assigned.
   */
  @Bindable
  protected CameraImageEditViewModel mViewModel;

  /**
   * The view arguments arrive already resolved, and _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ActivityCameraImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, LinearLayout llRoateLeft, LinearLayout llRoateReset,
      LinearLayout llRoateRight, PictureEditView pictureEditView, View statusBarView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llRoateLeft = llRoateLeft;
    this.llRoateReset = llRoateReset;
    this.llRoateRight = llRoateRight;
    this.pictureEditView = pictureEditView;
    this.statusBarView = statusBarView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CameraImageEditViewModel viewModel);

  @Nullable
  public CameraImageEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCameraImageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form fetches the default component and delegates to the overload that
    // takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraImageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraImageEditBinding>inflateInternal(inflater, R.layout.activity_camera_image_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraImageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached.
    return ViewDataBinding.<ActivityCameraImageEditBinding>inflateInternal(inflater, R.layout.activity_camera_image_edit, null, false, component);
  }

  public static ActivityCameraImageEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraImageEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching concrete binding for view.
    return (ActivityCameraImageEditBinding)bind(component, view, R.layout.activity_camera_image_edit);
  }
}
