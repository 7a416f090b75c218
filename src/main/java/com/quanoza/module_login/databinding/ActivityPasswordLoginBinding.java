/*
 * Gives the password log in screen typed, final references to its inputs, agreement box and text
 * buttons, and a slot for a PasswordLoginViewModel. Each static inflate or bind hands
 * R.layout.activity_password_login to the data binding library. The instance it returns fills the
 * fields once in its constructor, after which they never change.
 */
package com.quanoza.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.widget.InputViewNull;
import com.quanoza.module_login.R;
import com.quanoza.module_login.login.PasswordLoginViewModel;

/**
 * Binding for the password log in layout: email, password, agreement box and the buttons.
 */
public abstract class ActivityPasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final InputViewNull edEmail;

  @NonNull
  public final InputViewNull edPasswrod;

  @NonNull
  public final TextView tvEmaillogin;

  @NonNull
  public final TextView tvGuestMode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPasswordloginHint;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Null until setViewModel is called on the concrete binding; getViewModel returns it unchanged.
   */
  @Bindable
  protected PasswordLoginViewModel mViewModel;

  /**
   * Takes the views already cast, in slot order, and forwards the int to ViewDataBinding as the
   * number of observable fields it tracks.
   */
  protected ActivityPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree,
      InputViewNull edEmail,
      InputViewNull edPasswrod,
      TextView tvEmaillogin,
      TextView tvGuestMode,
      TextView tvLogin,
      TextView tvPasswordloginHint,
      TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.edEmail = edEmail;
    this.edPasswrod = edPasswrod;
    this.tvEmaillogin = tvEmaillogin;
    this.tvGuestMode = tvGuestMode;
    this.tvLogin = tvLogin;
    this.tvPasswordloginHint = tvPasswordloginHint;
    this.tvProtocol = tvProtocol;
  }

  /**
   * The concrete binding chooses whether setting the model raises a rebind.
   */
  public abstract void setViewModel(@Nullable PasswordLoginViewModel viewModel);

  @Nullable
  public PasswordLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. A non-null root lends its layout params to the inflated view, and
   * attachToRoot true also adds the view to root.
   */
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, naming the layout id.
    return ViewDataBinding.<ActivityPasswordLoginBinding>inflateInternal(inflater, R.layout.activity_password_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordLoginBinding>inflateInternal(inflater, R.layout.activity_password_login, null, false, component);
  }

  /**
   * Precondition: view must be the root of an inflated activity_password_login.
   */
  public static ActivityPasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPasswordLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPasswordLoginBinding)bind(component, view, R.layout.activity_password_login);
  }
}
