/*
 * Gives the email-code log in screen typed, final references to its inputs, agreement box, shop
 * choices and text buttons, plus a slot for an EmailLoginViewModel. Every static inflate and bind
 * overload funnels into the data binding library with R.layout.activity_email_login. The instance
 * that comes back fills these fields once in its constructor, and they never change after that.
 * What setting the view model triggers is left to the concrete subclass,
 * ActivityEmailLoginBindingImpl.
 */
package com.quanoza.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.widget.InputViewNull;
import com.quanoza.module_login.R;
import com.quanoza.module_login.login.EmailLoginViewModel;

/**
 * Binding for the email-code log in layout: email, code with its send button, optional order number and shop for the warranty, agreement box and the buttons.
 */
public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final InputViewNull edEmail;

  @NonNull
  public final InputViewNull edEmailCode;

  @NonNull
  public final InputViewNull inputOrderid;

  /**
   * The five shop choices are kept as separate fields, so each button's checked state can be read
   * or set directly. rgWarranty below reports the group's checked id.
   */
  @NonNull
  public final RadioButton rbAmazon;

  @NonNull
  public final RadioButton rbShein;

  @NonNull
  public final RadioButton rbShopify;

  @NonNull
  public final RadioButton rbTiktok;

  @NonNull
  public final RadioButton rbWalmart;

  @NonNull
  public final RadioGroup rgWarranty;

  @NonNull
  public final TextView tvGetStarted;

  @NonNull
  public final TextView tvGuestMode;

  @NonNull
  public final TextView tvObtain;

  @NonNull
  public final TextView tvPasswordlogin;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Stays null until setViewModel runs on the concrete binding; getViewModel returns it unchanged.
   */
  @Bindable
  protected EmailLoginViewModel mViewModel;

  /**
   * Each view arrives already found and cast by the subclass, in its slot order. _localFieldCount
   * is passed straight to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree,
      InputViewNull edEmail,
      InputViewNull edEmailCode,
      InputViewNull inputOrderid,
      RadioButton rbAmazon,
      RadioButton rbShein,
      RadioButton rbShopify,
      RadioButton rbTiktok,
      RadioButton rbWalmart,
      RadioGroup rgWarranty,
      TextView tvGetStarted,
      TextView tvGuestMode,
      TextView tvObtain,
      TextView tvPasswordlogin,
      TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.edEmail = edEmail;
    this.edEmailCode = edEmailCode;
    this.inputOrderid = inputOrderid;
    this.rbAmazon = rbAmazon;
    this.rbShein = rbShein;
    this.rbShopify = rbShopify;
    this.rbTiktok = rbTiktok;
    this.rbWalmart = rbWalmart;
    this.rgWarranty = rgWarranty;
    this.tvGetStarted = tvGetStarted;
    this.tvGuestMode = tvGuestMode;
    this.tvObtain = tvObtain;
    this.tvPasswordlogin = tvPasswordlogin;
    this.tvProtocol = tvProtocol;
  }

  /**
   * Abstract so that the concrete binding decides whether storing the model also raises a dirty
   * bit or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EmailLoginViewModel viewModel);

  @Nullable
  public EmailLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the component set as default on DataBindingUtil. When root is non-null its layout params
   * shape the inflated root, and attachToRoot true also adds the view to root.
   */
  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and this is where the layout id is named.
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself, for example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, null, false, component);
  }

  /**
   * Precondition: view must be the root of an inflated activity_email_login.
   */
  public static ActivityEmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmailLoginBinding)bind(component, view, R.layout.activity_email_login);
  }
}
