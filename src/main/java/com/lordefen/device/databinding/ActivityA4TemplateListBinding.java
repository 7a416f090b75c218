/*
 * Abstract data-binding class for the activity_a4_template_list layout. It exposes the two
 * RecyclerViews as fields and holds the A4TemplateListViewModel variable, while the Impl subclass
 * does the view lookup and pushes the values. The static inflate and bind methods create or attach
 * an instance; the short overloads forward to the component-taking ones using DataBindingUtil's
 * default component.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.template.A4TemplateListViewModel;

public abstract class ActivityA4TemplateListBinding extends ViewDataBinding {
  /**
   * Views with ids in the layout, resolved once at construction and never reassigned.
   */
  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvTypeList;

  /**
   * Null until setViewModel is called; the subclass writes it and schedules a rebind.
   */
  @Bindable
  protected A4TemplateListViewModel mViewModel;

  protected ActivityA4TemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvType, RecyclerView rvTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvType = rvType;
    this.rvTypeList = rvTypeList;
  }

  public abstract void setViewModel(@Nullable A4TemplateListViewModel viewModel);

  @Nullable
  public A4TemplateListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityA4TemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityA4TemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityA4TemplateListBinding>inflateInternal(inflater, R.layout.activity_a4_template_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static ActivityA4TemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityA4TemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityA4TemplateListBinding>inflateInternal(inflater, R.layout.activity_a4_template_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_a4_template_list; the cast assumes the view came
   * from that layout.
   */
  public static ActivityA4TemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityA4TemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityA4TemplateListBinding)bind(component, view, R.layout.activity_a4_template_list);
  }
}
