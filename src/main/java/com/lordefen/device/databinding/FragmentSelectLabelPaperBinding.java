/*
 * Declares the typed view holder for fragment_select_label_paper, exposing a RecyclerView, a
 * LinearLayout and a SmartRefreshLayout set once by a subclass constructor, plus a
 * SelectLabelPaperViewModel slot. The static inflate and bind factories pass
 * R.layout.fragment_select_label_paper to ViewDataBinding helpers and return a concrete subclass,
 * and the model is stored only by that subclass's setViewModel.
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
import com.lordefen.device.ui.labelpaper.SelectLabelPaperViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSelectLabelPaperBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 by FragmentSelectLabelPaperBindingImpl, the view with id R.id.recycler.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The layout root from slot 0, identified by its tag rather than by an id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel reads it back directly.
   */
  @Bindable
  protected SelectLabelPaperViewModel mViewModel;

  /**
   * Views are passed in field order: recycler, root, smartRefreshLayout.
   */
  protected FragmentSelectLabelPaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, LinearLayout root,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable SelectLabelPaperViewModel viewModel);

  @Nullable
  public SelectLabelPaperViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectLabelPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLabelPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is consulted only for layout parameters and the view is
    // not added to it.
    return ViewDataBinding.<FragmentSelectLabelPaperBinding>inflateInternal(inflater, R.layout.fragment_select_label_paper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectLabelPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLabelPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: layout parameters on the root element are ignored and the
    // caller attaches the result.
    return ViewDataBinding.<FragmentSelectLabelPaperBinding>inflateInternal(inflater, R.layout.fragment_select_label_paper, null, false, component);
  }

  public static FragmentSelectLabelPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLabelPaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view was inflated from fragment_select_label_paper, since the result is cast to
    // this binding type.
    return (FragmentSelectLabelPaperBinding)bind(component, view, R.layout.fragment_select_label_paper);
  }
}
