/*
 * Exposes the two views of the delete-account notice screen, the included top bar and the continue
 * button, as non-null fields, and holds a DeleteAccountHintViewModel for the concrete subclass to
 * route into the top bar. Instances come from inflating activity_delete_account_hint or from
 * binding an existing view; the short overloads supply the default component and delegate. The
 * view model stays null until the subclass's setViewModel is called.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.databinding.TopBarBinding;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.delete.DeleteAccountHintViewModel;

/**
 * Binding for activity_delete_account_hint: the deletion notice and its continue button, with a bindable DeleteAccountHintViewModel.
 */
public abstract class ActivityDeleteAccountHintBinding extends ViewDataBinding {
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final TextView tvDeleteContinue;

  /**
   * Only the subclass's setViewModel assigns this. A null value reaches the top bar as a null view
   * model.
   */
  @Bindable
  protected DeleteAccountHintViewModel mViewModel;

  /**
   * The subclass passes the top bar from slot 1, the button from slot 2, and 1 for
   * _localFieldCount.
   */
  protected ActivityDeleteAccountHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBinding toolbar,
      TextView tvDeleteContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvDeleteContinue = tvDeleteContinue;
  }

  /**
   * The implementation marks bit 0x2 and schedules a rebind rather than updating views
   * immediately.
   */
  public abstract void setViewModel(@Nullable DeleteAccountHintViewModel viewModel);

  @Nullable
  public DeleteAccountHintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeleteAccountHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has registered one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDeleteAccountHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the caller adds the returned
    // view.
    return ViewDataBinding.<ActivityDeleteAccountHintBinding>inflateInternal(inflater, R.layout.activity_delete_account_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteAccountHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDeleteAccountHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false for attaching.
    return ViewDataBinding.<ActivityDeleteAccountHintBinding>inflateInternal(inflater, R.layout.activity_delete_account_hint, null, false, component);
  }

  public static ActivityDeleteAccountHintBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDeleteAccountHintBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_delete_account_hint inflation; the result is cast to
    // this type.
    return (ActivityDeleteAccountHintBinding)bind(component, view, R.layout.activity_delete_account_hint);
  }
}
