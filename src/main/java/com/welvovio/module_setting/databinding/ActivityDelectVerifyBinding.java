/*
 * Exposes the views of the delete-verification screen as typed, non-null fields: a password block
 * and an emailed-code block, each with its own input and container, plus the hint, the user email,
 * a code request button, a switch button and the continue button. It also holds a
 * DelectVerifyViewModel that the concrete subclass feeds into the included top bar. Instances come
 * from inflating activity_delect_verify through an inflate overload or from wrapping an existing
 * view with bind. The short overloads fill in the default component and delegate to the deprecated
 * forms. getViewModel stays null until setViewModel, which only the subclass implements, has been
 * called.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.databinding.TopBarBinding;
import com.lordefen.module_base.widget.InputViewNull;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.delete.DelectVerifyViewModel;

/**
 * Binding for activity_delect_verify: the password form, the emailed-code form and the button that switches between them, with a bindable DelectVerifyViewModel.
 */
public abstract class ActivityDelectVerifyBinding extends ViewDataBinding {
  @NonNull
  public final InputViewNull ipDelectEmailCode;

  @NonNull
  public final InputViewNull ipDelectPassword;

  @NonNull
  public final LinearLayout llDelEmail;

  @NonNull
  public final LinearLayout llDelPassword;

  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final TextView tvDelectHint;

  @NonNull
  public final TextView tvDeleteContinue;

  @NonNull
  public final TextView tvGetVerity;

  @NonNull
  public final TextView tvObtain;

  @NonNull
  public final TextView tvUserEmail;

  /**
   * Assigned only in the subclass's setViewModel. While it is null, the top bar receives a null
   * view model.
   */
  @Bindable
  protected DelectVerifyViewModel mViewModel;

  /**
   * Each view arrives already found and cast by the subclass, which passes 1 for _localFieldCount
   * because the top bar is the only observed child.
   */
  protected ActivityDelectVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputViewNull ipDelectEmailCode,
      InputViewNull ipDelectPassword,
      LinearLayout llDelEmail,
      LinearLayout llDelPassword,
      TopBarBinding toolbar,
      TextView tvDelectHint,
      TextView tvDeleteContinue,
      TextView tvGetVerity,
      TextView tvObtain,
      TextView tvUserEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ipDelectEmailCode = ipDelectEmailCode;
    this.ipDelectPassword = ipDelectPassword;
    this.llDelEmail = llDelEmail;
    this.llDelPassword = llDelPassword;
    this.toolbar = toolbar;
    this.tvDelectHint = tvDelectHint;
    this.tvDeleteContinue = tvDeleteContinue;
    this.tvGetVerity = tvGetVerity;
    this.tvObtain = tvObtain;
    this.tvUserEmail = tvUserEmail;
  }

  /**
   * The subclass stores the value, flags it dirty and requests a deferred rebind.
   */
  public abstract void setViewModel(@Nullable DelectVerifyViewModel viewModel);

  @Nullable
  public DelectVerifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDelectVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDelectVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_delect_verify. When attachToRoot is false, root only provides layout
    // params and the caller adds the view.
    return ViewDataBinding.<ActivityDelectVerifyBinding>inflateInternal(inflater, R.layout.activity_delect_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDelectVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout_ attributes have no effect until the
    // view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDelectVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null root and no attaching.
    return ViewDataBinding.<ActivityDelectVerifyBinding>inflateInternal(inflater, R.layout.activity_delect_verify, null, false, component);
  }

  public static ActivityDelectVerifyBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDelectVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_delect_verify inflation; the base lookup's result is
    // cast to this type.
    return (ActivityDelectVerifyBinding)bind(component, view, R.layout.activity_delect_verify);
  }
}
