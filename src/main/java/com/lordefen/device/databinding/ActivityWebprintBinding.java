/*
 * Declares typed fields and factories for the web print layout. It has a WebView in a FrameLayout
 * container, back, forward and edit icons, a text-size CheckBox and row, a RecyclerView, a
 * print-count picker, two background views and an included search toolbar. Every inflate and bind
 * path resolves R.layout.activity_webprint through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component. setViewModel is abstract, so a concrete
 * subclass decides how the WebPrintViewModel reaches the views.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.webprint.NumberPicker;
import com.lordefen.device.ui.webprint.WebPrintViewModel;

public abstract class ActivityWebprintBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTextSize;

  @NonNull
  public final LinearLayout flTextSize;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ImageView ivGoForward;

  @NonNull
  public final LinearLayout llList;

  /**
   * This app's NumberPicker from the webprint package, not the android.widget one.
   */
  @NonNull
  public final NumberPicker numadjPrintCount;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvWeb;

  /**
   * The toolbar is the included search toolbar layout, held as its own binding so its views and
   * variables can be reached from here.
   */
  @NonNull
  public final WebprintToolbarLayoutSearchBinding toolbar;

  @NonNull
  public final View vBg;

  @NonNull
  public final View viewToolBg;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebPrintViewModel mViewModel;

  /**
   * Only assigns views that the subclass has already found. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected ActivityWebprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTextSize, LinearLayout flTextSize, FrameLayout flWebContainer, ImageView ivEdit,
      ImageView ivGoBack, ImageView ivGoForward, LinearLayout llList, NumberPicker numadjPrintCount,
      ConstraintLayout parent, RecyclerView rvWeb, WebprintToolbarLayoutSearchBinding toolbar,
      View vBg, View viewToolBg, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTextSize = cbTextSize;
    this.flTextSize = flTextSize;
    this.flWebContainer = flWebContainer;
    this.ivEdit = ivEdit;
    this.ivGoBack = ivGoBack;
    this.ivGoForward = ivGoForward;
    this.llList = llList;
    this.numadjPrintCount = numadjPrintCount;
    this.parent = parent;
    this.rvWeb = rvWeb;
    this.toolbar = toolbar;
    this.vBg = vBg;
    this.viewToolBg = viewToolBg;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebPrintViewModel viewModel);

  @Nullable
  public WebPrintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_webprint and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityWebprintBinding>inflateInternal(inflater, R.layout.activity_webprint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the new root is left unattached.
    return ViewDataBinding.<ActivityWebprintBinding>inflateInternal(inflater, R.layout.activity_webprint, null, false, component);
  }

  @NonNull
  public static ActivityWebprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for the activity_webprint layout id on this view; the cast
    // narrows its general return type.
    return (ActivityWebprintBinding)bind(component, view, R.layout.activity_webprint);
  }
}
