/*
 * Exposes the views of the change-password screen as typed, non-null fields and holds the screen's
 * view model, which the concrete subclass pushes into the included top bar. Callers get an
 * instance in one of two ways: they inflate the layout through an inflate overload, or they wrap
 * an already inflated view with bind. The shorter overloads fill in the default binding component
 * and delegate to the deprecated ones that take it as Object. The view model has to be supplied
 * through setViewModel, because this class only declares that method; getViewModel returns null
 * until then.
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
import com.welvovio.module_setting.user.ChangePasswordViewModel;

/**
 * Binding for activity_change_password: the account email, the emailed code with its send button and the new password typed twice, with a bindable ChangePasswordViewModel.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final InputViewNull edPassword;

  @NonNull
  public final InputViewNull edPasswordAgain;

  @NonNull
  public final InputViewNull ipEmailCode;

  @NonNull
  public final LinearLayout llEmailCode;

  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvObtain;

  @NonNull
  public final TextView tvUserEmail;

  /**
   * Written only by the subclass's setViewModel. While it is null, the top bar is handed a null
   * view model on each rebind.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * Receives every view already located and cast by the subclass. _localFieldCount tells the base
   * class how many observed slots to keep; the subclass passes 1, for the included top bar.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputViewNull edPassword,
      InputViewNull edPasswordAgain,
      InputViewNull ipEmailCode,
      LinearLayout llEmailCode,
      TopBarBinding toolbar,
      TextView tvConfirm,
      TextView tvObtain,
      TextView tvUserEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPassword = edPassword;
    this.edPasswordAgain = edPasswordAgain;
    this.ipEmailCode = ipEmailCode;
    this.llEmailCode = llEmailCode;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvObtain = tvObtain;
    this.tvUserEmail = tvUserEmail;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the top bar is not
   * updated synchronously.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_change_password. With attachToRoot false, root only supplies layout params
    // and the caller must add the view itself.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the layout_ attributes of the XML root are ignored until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and no attaching.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_change_password inflation; the shared base lookup
    // result is cast back to this type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
