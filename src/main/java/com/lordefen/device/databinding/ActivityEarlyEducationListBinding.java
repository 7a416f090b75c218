/*
 * Declares what callers see of the early education list screen binding. It holds final references
 * to the favourite and back icons, the material list, the status bar spacer and the title text,
 * plus the nullable view model. The static factories inflate activity_early_education_list, or
 * attach to an existing view, through ViewDataBinding.inflateInternal and bind. The shorter
 * overloads add DataBindingUtil's default component. The layout carries its own title row instead
 * of an included top bar, and only tvTitle is bound from the view model.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.early.list.EarlyEducationListViewModel;

/**
 * Base binding for activity_early_education_list: its own title bar, whose title follows the view
 * model's titleText, and the material grid.
 */
public abstract class ActivityEarlyEducationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass setViewModel, which flags the change and schedules the rebind.
   * It stays null until then.
   */
  @Bindable
  protected EarlyEducationListViewModel mViewModel;

  /**
   * Arguments match field order. ivFavorite and ivLeft share a type, so swapping them would
   * compile but store the wrong icons.
   */
  protected ActivityEarlyEducationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavorite, ImageView ivLeft, RecyclerView recycler, View statusBarView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavorite = ivFavorite;
    this.ivLeft = ivLeft;
    this.recycler = recycler;
    this.statusBarView = statusBarView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass so that a new view model sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable EarlyEducationListViewModel viewModel);

  @Nullable
  public EarlyEducationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEarlyEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarlyEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Used when a container is known. With attachToRoot false, the view borrows the container's
    // layout params without being added to it.
    return ViewDataBinding.<ActivityEarlyEducationListBinding>inflateInternal(inflater, R.layout.activity_early_education_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarlyEducationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarlyEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places binding.getRoot().
    return ViewDataBinding.<ActivityEarlyEducationListBinding>inflateInternal(inflater, R.layout.activity_early_education_list, null, false, component);
  }

  public static ActivityEarlyEducationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarlyEducationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to activity_early_education_list.
    return (ActivityEarlyEducationListBinding)bind(component, view, R.layout.activity_early_education_list);
  }
}
