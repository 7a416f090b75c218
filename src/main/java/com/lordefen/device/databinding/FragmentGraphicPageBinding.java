/*
 * Declares the typed view holder for the fragment_graphic_page layout, with a RecyclerView and a
 * LinearLayout handed in by a subclass constructor, plus a slot for a GraphicListViewModel. Every
 * static inflate and bind method ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_graphic_page, and what comes back is a concrete subclass that decides what
 * setViewModel does.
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
import com.lordefen.device.ui.graphic.GraphicListViewModel;

public abstract class FragmentGraphicPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout root;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as stored, null until one
   * is set.
   */
  @Bindable
  protected GraphicListViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * FragmentGraphicPageBindingImpl passes 0.
   */
  protected FragmentGraphicPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.root = root;
  }

  public abstract void setViewModel(@Nullable GraphicListViewModel viewModel);

  @Nullable
  public GraphicListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGraphicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default binding component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentGraphicPageBinding>inflateInternal(inflater, R.layout.fragment_graphic_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGraphicPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root element's layout parameters are not applied and the view
    // stays detached until the caller adds it.
    return ViewDataBinding.<FragmentGraphicPageBinding>inflateInternal(inflater, R.layout.fragment_graphic_page, null, false, component);
  }

  public static FragmentGraphicPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGraphicPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_graphic_page; the cast assumes the binding
    // found for it is this type.
    return (FragmentGraphicPageBinding)bind(component, view, R.layout.fragment_graphic_page);
  }
}
