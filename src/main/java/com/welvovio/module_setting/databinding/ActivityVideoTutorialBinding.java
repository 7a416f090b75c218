/*
 * Exposes the RecyclerView and the top bar binding of activity_video_tutorial, and provides the
 * inflate and bind factories for that layout. Overloads without a component use DataBindingUtil's
 * default and pass through to the Object-typed versions, which call inflateInternal or bind with
 * R.layout.activity_video_tutorial. ActivityVideoTutorialBindingImpl supplies the fields and
 * implements setViewModel; getViewModel only returns the stored model.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.module_base.databinding.TopBarBinding;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.video.VideoTutorialViewModel;

/**
 * Binding for activity_video_tutorial: the list of tutorial videos, with a bindable VideoTutorialViewModel.
 */
public abstract class ActivityVideoTutorialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding for the included top bar, which receives the model's toolbarViewModel from the
   * implementation.
   */
  @NonNull
  public final TopBarBinding toolbar;

  /**
   * Stays null until setViewModel is called on the implementation.
   */
  @Bindable
  protected VideoTutorialViewModel mViewModel;

  /**
   * Both fields are final and set only here, from slots 2 and 1 of the mapped array.
   */
  protected ActivityVideoTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TopBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable VideoTutorialViewModel viewModel);

  @Nullable
  public VideoTutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the result's root view is not added to root, which then only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoTutorialBinding>inflateInternal(inflater, R.layout.activity_video_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoTutorialBinding>inflateInternal(inflater, R.layout.activity_video_tutorial, null, false, component);
  }

  public static ActivityVideoTutorialBinding bind(@NonNull View view) {
    // Meant for the root view of an already inflated activity_video_tutorial layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVideoTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoTutorialBinding)bind(component, view, R.layout.activity_video_tutorial);
  }
}
