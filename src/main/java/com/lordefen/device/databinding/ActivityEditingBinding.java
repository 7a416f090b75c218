/*
 * Holds typed references to the views of the activity_editing layout, a slot for its
 * EditingViewModel, and static factories that inflate that layout or bind an existing view. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_editing, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass fills the
 * final fields through the protected constructor and implements setViewModel, the write path for
 * mViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.diy.EditingViewModel;
import com.lordefen.device.widget.diy.NewDragLayout;

public abstract class ActivityEditingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView diyRecycler;

  @NonNull
  public final NewDragLayout dragLayout;

  @NonNull
  public final FrameLayout flViews;

  /**
   * Unlike the other fields this is nullable, because ActivityEditingBindingImpl binds it only
   * when the center-content view was found and leaves null otherwise.
   */
  @Nullable
  public final NewMenuMainBinding inCenterContent;

  @NonNull
  public final ImageView ivBlackDiyList;

  @NonNull
  public final ImageView ivDirectionLeft;

  @NonNull
  public final ImageView ivDirectionRight;

  @NonNull
  public final ImageView ivDownFile;

  @NonNull
  public final LinearLayout llBlackDiyList;

  @NonNull
  public final LinearLayout llDiyGrid;

  @NonNull
  public final LinearLayout llDiyOperation;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout rlTitleOperate;

  /**
   * This is the binding of the included diy_top_bar layout, so that layout's views are reached
   * through it rather than through fields here.
   */
  @NonNull
  public final DiyTopBarBinding toolbar;

  /**
   * Only a subclass writes this, and getViewModel returns it as is, which may be null before
   * setViewModel is called.
   */
  @Bindable
  protected EditingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the view arguments
   * are stored as given with no checks.
   */
  protected ActivityEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView diyRecycler, NewDragLayout dragLayout, FrameLayout flViews,
      NewMenuMainBinding inCenterContent, ImageView ivBlackDiyList, ImageView ivDirectionLeft,
      ImageView ivDirectionRight, ImageView ivDownFile, LinearLayout llBlackDiyList,
      LinearLayout llDiyGrid, LinearLayout llDiyOperation, RelativeLayout parent,
      RelativeLayout rlTitleOperate, DiyTopBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diyRecycler = diyRecycler;
    this.dragLayout = dragLayout;
    this.flViews = flViews;
    this.inCenterContent = inCenterContent;
    this.ivBlackDiyList = ivBlackDiyList;
    this.ivDirectionLeft = ivDirectionLeft;
    this.ivDirectionRight = ivDirectionRight;
    this.ivDownFile = ivDownFile;
    this.llBlackDiyList = llBlackDiyList;
    this.llDiyGrid = llDiyGrid;
    this.llDiyOperation = llDiyOperation;
    this.parent = parent;
    this.rlTitleOperate = rlTitleOperate;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EditingViewModel viewModel);

  @Nullable
  public EditingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ActivityEditingBinding>inflateInternal(inflater, R.layout.activity_editing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityEditingBinding>inflateInternal(inflater, R.layout.activity_editing, null, false, component);
  }

  public static ActivityEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an activity_editing layout.
    return (ActivityEditingBinding)bind(component, view, R.layout.activity_editing);
  }
}
