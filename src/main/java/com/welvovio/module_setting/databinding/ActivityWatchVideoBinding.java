/*
 * Typed view holder for the watch video layout: the included top bar binding and the GSY video
 * player, plus a bindable WatchVideoViewModel slot. The constructor fills the two final fields
 * once, from views already found in the inflated tree. All static inflate and bind factories end
 * in ViewDataBinding with R.layout.activity_watch_video. The concrete subclass wires the model
 * through setViewModel.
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

import com.lordefen.module_base.databinding.TopBarBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.video.WatchVideoViewModel;

/**
 * Binding for activity_watch_video: the video player, with a bindable WatchVideoViewModel.
 */
public abstract class ActivityWatchVideoBinding extends ViewDataBinding {
  @NonNull
  public final TopBarBinding toolbar;

  /**
   * Only exposed here; nothing in this binding sets a video source or starts playback.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Null until setViewModel runs; the subclass reads it when bindings execute.
   */
  @Bindable
  protected WatchVideoViewModel mViewModel;

  protected ActivityWatchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBinding toolbar,
      StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setViewModel(@Nullable WatchVideoViewModel viewModel);

  @Nullable
  public WatchVideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The default component comes from DataBindingUtil and is null unless the app registered one.
   */
  @NonNull
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated view.
    return ViewDataBinding.<ActivityWatchVideoBinding>inflateInternal(inflater, R.layout.activity_watch_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityWatchVideoBinding>inflateInternal(inflater, R.layout.activity_watch_video, null, false, component);
  }

  public static ActivityWatchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWatchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_watch_video layout.
    return (ActivityWatchVideoBinding)bind(component, view, R.layout.activity_watch_video);
  }
}
