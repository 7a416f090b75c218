/*
 * Gives the code-check screen for a forgotten password typed, final references to its email and
 * code inputs and its two text buttons, plus a slot for a VerificationViewModel. All static
 * inflate and bind overloads pass R.layout.activity_verification to the data binding library. The
 * instance returned fills these fields once in its constructor, and they stay fixed afterwards.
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
import com.quanoza.module_login.forget.VerificationViewModel;

/**
 * Binding for the code check of a forgotten password: email, code with its send button, next.
 */
public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final InputViewNull edEmail;

  @NonNull
  public final InputViewNull edEmailCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvObtain;

  /**
   * Null until setViewModel runs on the concrete binding; getViewModel returns it unchanged.
   */
  @Bindable
  protected VerificationViewModel mViewModel;

  /**
   * The views arrive already cast in slot order, and the int is forwarded to ViewDataBinding as
   * its observable-field count.
   */
  protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputViewNull edEmail,
      InputViewNull edEmailCode,
      TextView tvNext,
      TextView tvObtain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edEmail = edEmail;
    this.edEmailCode = edEmailCode;
    this.tvNext = tvNext;
    this.tvObtain = tvObtain;
  }

  /**
   * The concrete binding decides what setting the model triggers.
   */
  public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

  @Nullable
  public VerificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. A non-null root supplies layout params for the inflated view, and
   * attachToRoot true also adds the view to root.
   */
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, naming the layout id.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, null, false, component);
  }

  /**
   * Precondition: view must be the root of an inflated activity_verification.
   */
  public static ActivityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerificationBinding)bind(component, view, R.layout.activity_verification);
  }
}
