/*
 * Holds the favourites screen's select-all checkbox, list, bottom bar and delete text as public
 * fields, plus the FavoriteListViewModel in mViewModel. A concrete subclass fills these through
 * the constructor and implements setViewModel. The static inflate and bind methods create it from
 * the activity_favorite_list layout id, using DataBindingUtil's default component when none is
 * given.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.early.favorite.FavoriteListViewModel;

/**
 * Base binding for activity_favorite_list: the favourites grid and the select-all and delete bar.
 */
public abstract class ActivityFavoriteListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvDelect;

  @Bindable
  protected FavoriteListViewModel mViewModel;

  /**
   * There is no field here for the included top bar; the subclass keeps that binding privately.
   */
  protected ActivityFavoriteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll, RecyclerView recycler, RelativeLayout rlBottom, TextView tvDelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.recycler = recycler;
    this.rlBottom = rlBottom;
    this.tvDelect = tvDelect;
  }

  public abstract void setViewModel(@Nullable FavoriteListViewModel viewModel);

  @Nullable
  public FavoriteListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null root gives it no parent
    // layout params.
    return ViewDataBinding.<ActivityFavoriteListBinding>inflateInternal(inflater, R.layout.activity_favorite_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller adds the returned root to a parent.
    return ViewDataBinding.<ActivityFavoriteListBinding>inflateInternal(inflater, R.layout.activity_favorite_list, null, false, component);
  }

  public static ActivityFavoriteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoriteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_favorite_list for the framework to return a binding of
    // this type.
    return (ActivityFavoriteListBinding)bind(component, view, R.layout.activity_favorite_list);
  }
}
