/*
 * Declares the typed view holder for fragment_template_list, with a RecyclerView and a
 * LinearLayout set once by a subclass constructor, plus a NewTemplateListViewModel slot. Every
 * static factory hands R.layout.fragment_template_list to a ViewDataBinding helper and casts or
 * returns the result as this type.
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
import com.lordefen.device.ui.template.NewTemplateListViewModel;

public abstract class FragmentTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout root;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected NewTemplateListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass tracks; the views
   * follow in field order, recycler then root.
   */
  protected FragmentTemplateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.root = root;
  }

  public abstract void setViewModel(@Nullable NewTemplateListViewModel viewModel);

  @Nullable
  public NewTemplateListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to the parent; if false the parent only
    // provides layout parameters.
    return ViewDataBinding.<FragmentTemplateListBinding>inflateInternal(inflater, R.layout.fragment_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters declared on the root element are not applied
    // and the returned view is unattached.
    return ViewDataBinding.<FragmentTemplateListBinding>inflateInternal(inflater, R.layout.fragment_template_list, null, false, component);
  }

  public static FragmentTemplateListBinding bind(@NonNull View view) {
    // Resolves the default component, then uses the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_template_list, since the cast expects that
    // layout's binding type.
    return (FragmentTemplateListBinding)bind(component, view, R.layout.fragment_template_list);
  }
}
