/*
 * Declares typed fields and factories for the text word display layout. The layout has a
 * ConstraintLayout root, a WebView inside a FrameLayout container, a print-count NumberPicker, a
 * text-size row, a list row and two background views. Its inflate and bind methods resolve
 * R.layout.activity_txt_word_display through ViewDataBinding. The overloads without a component
 * use DataBindingUtil's default component. The included top bar has no public field here;
 * ActivityTxtWordDisplayBindingImpl keeps it privately.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.webprint.NumberPicker;
import com.lordefen.device.ui.word.TxtWordDisplayViewModel;

public abstract class ActivityTxtWordDisplayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flTextSize;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final LinearLayout llList;

  /**
   * The picker type is this app's NumberPicker from the webprint package, not
   * android.widget.NumberPicker.
   */
  @NonNull
  public final NumberPicker numadjPrintCount;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final View vBg;

  @NonNull
  public final View viewToolBg;

  @NonNull
  public final WebView webView;

  @Bindable
  protected TxtWordDisplayViewModel mViewModel;

  /**
   * Stores each view exactly as passed. _localFieldCount sets how many observed fields the base
   * class tracks.
   */
  protected ActivityTxtWordDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout flTextSize, FrameLayout flWebContainer,
      LinearLayout llList, NumberPicker numadjPrintCount, ConstraintLayout parent, View vBg,
      View viewToolBg, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTextSize = flTextSize;
    this.flWebContainer = flWebContainer;
    this.llList = llList;
    this.numadjPrintCount = numadjPrintCount;
    this.parent = parent;
    this.vBg = vBg;
    this.viewToolBg = viewToolBg;
    this.webView = webView;
  }

  /**
   * The subclass stores the model and schedules a rebind; a null model makes the next pass push
   * null into the top bar.
   */
  public abstract void setViewModel(@Nullable TxtWordDisplayViewModel viewModel);

  @Nullable
  public TxtWordDisplayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTxtWordDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTxtWordDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityTxtWordDisplayBinding>inflateInternal(inflater, R.layout.activity_txt_word_display, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTxtWordDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTxtWordDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to any container.
    return ViewDataBinding.<ActivityTxtWordDisplayBinding>inflateInternal(inflater, R.layout.activity_txt_word_display, null, false, component);
  }

  @NonNull
  public static ActivityTxtWordDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTxtWordDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id on the view; the cast narrows its general
    // return type.
    return (ActivityTxtWordDisplayBinding)bind(component, view, R.layout.activity_txt_word_display);
  }
}
