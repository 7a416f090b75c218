/*
 * Declares typed fields and factory methods for the translate-language layout: a root
 * LinearLayout, a RecyclerView, a divider view and an included top bar. Each inflate and bind path
 * ends in ViewDataBinding, which builds the binding for R.layout.activity_translate_language. The
 * overloads without a component pass DataBindingUtil's default component. setViewModel is
 * abstract; ActivityTranslateLanguageBindingImpl stores the model in mViewModel and schedules a
 * rebind.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.bucks.TranslateLanguageViewModel;
import com.lordefen.module_base.databinding.TopBarBinding;

public abstract class ActivityTranslateLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rvLanguage;

  /**
   * The included top bar is held as its own binding, not as a view, so its variables can be set
   * from here.
   */
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final View viewLine;

  @Bindable
  protected TranslateLanguageViewModel mViewModel;

  /**
   * Only stores views the subclass has already found. _localFieldCount tells the base class how
   * many observed fields it tracks.
   */
  protected ActivityTranslateLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parent, RecyclerView rvLanguage, TopBarBinding toolbar,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.rvLanguage = rvLanguage;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable TranslateLanguageViewModel viewModel);

  @Nullable
  public TranslateLanguageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTranslateLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranslateLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_translate_language and returns its binding, typed
    // by the explicit type argument.
    return ViewDataBinding.<ActivityTranslateLanguageBinding>inflateInternal(inflater, R.layout.activity_translate_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTranslateLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranslateLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root view is not added to any
    // container.
    return ViewDataBinding.<ActivityTranslateLanguageBinding>inflateInternal(inflater, R.layout.activity_translate_language, null, false, component);
  }

  @NonNull
  public static ActivityTranslateLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranslateLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view; the cast narrows
    // its general return type.
    return (ActivityTranslateLanguageBinding)bind(component, view, R.layout.activity_translate_language);
  }
}
