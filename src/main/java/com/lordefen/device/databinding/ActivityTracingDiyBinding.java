/*
 * Holds typed references to the views of the activity_tracing_diy layout, including a NoteLayout,
 * a ScrollView and two included bindings, and to the TracingDiyViewModel bound to it. Static
 * inflate overloads create the binding through ViewDataBinding.inflateInternal with
 * R.layout.activity_tracing_diy, with or without a parent. The bind overloads wrap a view already
 * inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the Object-typed variants, and a subclass supplies
 * setViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.note.tracing.TracingDiyViewModel;
import com.lordefen.module_base.databinding.TopBarBinding;
import com.lordefen.module_base.widget.edit.ebase.NoteLayout;

public abstract class ActivityTracingDiyBinding extends ViewDataBinding {
  @Bindable
  protected TracingDiyViewModel mViewModel;

  /**
   * Binding of an included font-style menu layout, held as a binding object so its own views are
   * reachable through it.
   */
  @NonNull
  public final NewMenuBarItemFontStyleBinding diyFontStyle;

  @NonNull
  public final RecyclerView diyRecycler;

  @NonNull
  public final FrameLayout flNoteBg;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBlackDiyList;

  @NonNull
  public final LinearLayout llDiyGrid;

  @NonNull
  public final LinearLayout llDiyOperation;

  /**
   * Custom NoteLayout from module_base, typed exactly so callers need no cast.
   */
  @NonNull
  public final NoteLayout nlNote;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ScrollView slEditor;

  /**
   * Binding of the included top bar from module_base.
   */
  @NonNull
  public final TopBarBinding toolbar;

  /**
   * Keeps each view and child binding passed in by the subclass, in parameter order;
   * _localFieldCount sets how many observable fields ViewDataBinding tracks.
   */
  protected ActivityTracingDiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewMenuBarItemFontStyleBinding diyFontStyle, RecyclerView diyRecycler,
      FrameLayout flNoteBg, View line, LinearLayout llBlackDiyList, LinearLayout llDiyGrid,
      LinearLayout llDiyOperation, NoteLayout nlNote, RelativeLayout parent, ScrollView slEditor,
      TopBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diyFontStyle = diyFontStyle;
    this.diyRecycler = diyRecycler;
    this.flNoteBg = flNoteBg;
    this.line = line;
    this.llBlackDiyList = llBlackDiyList;
    this.llDiyGrid = llDiyGrid;
    this.llDiyOperation = llDiyOperation;
    this.nlNote = nlNote;
    this.parent = parent;
    this.slEditor = slEditor;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TracingDiyViewModel viewModel);

  @Nullable
  public TracingDiyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTracingDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTracingDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTracingDiyBinding>inflateInternal(inflater, R.layout.activity_tracing_diy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTracingDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTracingDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTracingDiyBinding>inflateInternal(inflater, R.layout.activity_tracing_diy, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from activity_tracing_diy; bind resolves the binding
   * for that layout id.
   */
  public static ActivityTracingDiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTracingDiyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTracingDiyBinding)bind(component, view, R.layout.activity_tracing_diy);
  }
}
