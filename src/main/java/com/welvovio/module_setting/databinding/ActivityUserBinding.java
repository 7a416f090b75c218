/*
 * Declares the typed view handles of activity_user and the static entry points that inflate that
 * layout or attach to an already inflated one, all resolving to R.layout.activity_user. Each
 * convenience overload fills in DataBindingUtil's default component and delegates to an
 * Object-typed variant, so every route ends in inflateInternal or bind. ActivityUserBindingImpl
 * supplies these fields from its mapped view array and implements setViewModel; this class only
 * stores and returns the model.
 */
package com.welvovio.module_setting.databinding;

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

import com.lordefen.module_base.databinding.TopBarBinding;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.user.UserViewModel;

/**
 * Binding for activity_user: the avatar, nickname and password rows, the email and the log-out button, with a bindable UserViewModel.
 */
public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserUrl;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlNikename;

  @NonNull
  public final RelativeLayout rlUserUrl;

  /**
   * Binding of the included top bar layout, not a View; the implementation forwards invalidation
   * and the lifecycle owner to it.
   */
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final TextView tvBtnLgout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNikename;

  /**
   * Written by the implementation's setViewModel; null until set.
   */
  @Bindable
  protected UserViewModel mViewModel;

  /**
   * Fields are assigned once here and never change; _localFieldCount is the number of observed
   * fields handed to ViewDataBinding.
   */
  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserUrl,
      RelativeLayout rlChangePassword,
      RelativeLayout rlNikename,
      RelativeLayout rlUserUrl,
      TopBarBinding toolbar,
      TextView tvBtnLgout,
      TextView tvEmail,
      TextView tvNikename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserUrl = ivUserUrl;
    this.rlChangePassword = rlChangePassword;
    this.rlNikename = rlNikename;
    this.rlUserUrl = rlUserUrl;
    this.toolbar = toolbar;
    this.tvBtnLgout = tvBtnLgout;
    this.tvEmail = tvEmail;
    this.tvNikename = tvNikename;
  }

  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, component);
  }

  public static ActivityUserBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated activity_user layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserBinding)bind(component, view, R.layout.activity_user);
  }
}
