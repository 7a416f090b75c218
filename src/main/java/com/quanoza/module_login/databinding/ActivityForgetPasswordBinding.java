/*
 * Gives the new-password screen typed access to its two password inputs and its confirm button,
 * plus a slot for a ForgetPasswordViewModel. All inflate and bind overloads funnel into the data
 * binding library with R.layout.activity_forget_password. The returned instance fills these final
 * fields once in its constructor. ForgetPasswordActivity reads edPassword, edPasswordAgain and
 * tvConfirm from it to check and send the new password.
 */
package com.quanoza.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.widget.InputViewNull;
import com.quanoza.module_login.R;
import com.quanoza.module_login.forget.ForgetPasswordViewModel;

/**
 * Binding for the new password of a forgotten one: the password twice and confirm.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final InputViewNull edPassword;

  @NonNull
  public final InputViewNull edPasswordAgain;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Null until setViewModel runs on the concrete binding; getViewModel returns it as is.
   */
  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  /**
   * The views come in already cast, in slot order; the int goes unchanged to ViewDataBinding as
   * its count of observable fields.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputViewNull edPassword,
      InputViewNull edPasswordAgain,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPassword = edPassword;
    this.edPasswordAgain = edPasswordAgain;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The concrete binding decides what, if anything, setting the model triggers.
   */
  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. A non-null root supplies layout params for the inflated view, and
   * attachToRoot true also adds the view to root.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, and this is the only place the layout id is named for
    // inflation.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  /**
   * Precondition: view must be the root of an inflated activity_forget_password.
   */
  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
