/*
 * Declares the final view fields and the bindable NewSettingViewModel for activity_new_setting,
 * with setViewModel left abstract for the concrete binding to implement. The inflate overloads and
 * bind all pass R.layout.activity_new_setting to ViewDataBinding. They substitute
 * DataBindingUtil's default component when the caller gives none, and the deprecated overloads
 * take that component as an Object.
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
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.setting.NewSettingViewModel;

/**
 * Binding for activity_new_setting: the unit, language and region rows and the delete-account button, with a bindable NewSettingViewModel.
 */
public abstract class ActivityNewSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSettingLanguage;

  @NonNull
  public final LinearLayout llSettingRegion;

  @NonNull
  public final LinearLayout llSettingUnit;

  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvSettingLanguage;

  @NonNull
  public final TextView tvSettingRegion;

  @NonNull
  public final TextView tvSettingUnit;

  @Bindable
  protected NewSettingViewModel mViewModel;

  /**
   * Only the constructor assigns these fields; the local field count tells the base class how many
   * observed values the concrete binding tracks.
   */
  protected ActivityNewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSettingLanguage,
      LinearLayout llSettingRegion,
      LinearLayout llSettingUnit,
      TopBarBinding toolbar,
      TextView tvDeleteAccount,
      TextView tvSettingLanguage,
      TextView tvSettingRegion,
      TextView tvSettingUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSettingLanguage = llSettingLanguage;
    this.llSettingRegion = llSettingRegion;
    this.llSettingUnit = llSettingUnit;
    this.toolbar = toolbar;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvSettingLanguage = tvSettingLanguage;
    this.tvSettingRegion = tvSettingRegion;
    this.tvSettingUnit = tvSettingUnit;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NewSettingViewModel viewModel);

  @Nullable
  public NewSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless it was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout becomes a child of root; root may be null.
    return ViewDataBinding.<ActivityNewSettingBinding>inflateInternal(inflater, R.layout.activity_new_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so no parent layout parameters are applied and the caller must attach the
    // root view.
    return ViewDataBinding.<ActivityNewSettingBinding>inflateInternal(inflater, R.layout.activity_new_setting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of an activity_new_setting layout.
   */
  public static ActivityNewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the layout id, and the result is cast to this abstract type.
    return (ActivityNewSettingBinding)bind(component, view, R.layout.activity_new_setting);
  }
}
