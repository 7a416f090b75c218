/*
 * Gives the appraise history screen typed access to its RecyclerView, and keeps an
 * AppraiseViewModel, the same type the appraise screen binds, for the subclass that applies
 * bindings. All inflate overloads end in inflateInternal with activity_appraise_history. bind
 * wraps a view already inflated from it, and the shorter overloads add DataBindingUtil's default
 * component.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoza.module_shopping.appraise.AppraiseViewModel;
import com.welvovio.module_shopping.R;

/**
 * Base binding for activity_appraise_history: the list of my earlier review-promotion submissions.
 */
public abstract class ActivityAppraiseHistoryBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the subclass's setViewModel writes this field; it is null until then.
   */
  @Bindable
  protected AppraiseViewModel mViewModel;

  protected ActivityAppraiseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the model, marks it dirty and defers the view update to a rebind.
   */
  public abstract void setViewModel(@Nullable AppraiseViewModel viewModel);

  @Nullable
  public AppraiseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppraiseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppraiseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppraiseHistoryBinding>inflateInternal(inflater, R.layout.activity_appraise_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppraiseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppraiseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree unattached.
    return ViewDataBinding.<ActivityAppraiseHistoryBinding>inflateInternal(inflater, R.layout.activity_appraise_history, null, false, component);
  }

  public static ActivityAppraiseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppraiseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for views of activity_appraise_history, because bind chooses the class
    // by that layout id.
    return (ActivityAppraiseHistoryBinding)bind(component, view, R.layout.activity_appraise_history);
  }
}
