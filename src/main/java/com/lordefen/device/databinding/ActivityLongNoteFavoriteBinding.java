/*
 * Binds the activity_long_note_favorite layout to a typed object. Its public final fields hold the
 * layout's two ImageViews, its LinearLayout and its RecyclerView, and mViewModel holds the
 * LongNoteFavoriteViewModel that the layout reads. Every inflate and bind overload ends on that
 * one layout id. A subclass fills the fields through the protected constructor and implements
 * setViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.note.LongNoteFavoriteViewModel;

public abstract class ActivityLongNoteFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LongNoteFavoriteViewModel mViewModel;

  protected ActivityLongNoteFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheckAll, ImageView ivDel, LinearLayout llOperation,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckAll = ivCheckAll;
    this.ivDel = ivDel;
    this.llOperation = llOperation;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so that the implementation can store the model and also flag the layout for
   * rebinding; a plain field write would not refresh any views.
   */
  public abstract void setViewModel(@Nullable LongNoteFavoriteViewModel viewModel);

  @Nullable
  public LongNoteFavoriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLongNoteFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component and delegates to the four-argument form,
    // which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLongNoteFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding; when attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityLongNoteFavoriteBinding>inflateInternal(inflater, R.layout.activity_long_note_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLongNoteFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLongNoteFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, so the caller
    // must add it to a window or container.
    return ViewDataBinding.<ActivityLongNoteFavoriteBinding>inflateInternal(inflater, R.layout.activity_long_note_favorite, null, false, component);
  }

  public static ActivityLongNoteFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLongNoteFavoriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view whose layout is activity_long_note_favorite; the binding found for it is cast
    // to this type.
    return (ActivityLongNoteFavoriteBinding)bind(component, view, R.layout.activity_long_note_favorite);
  }
}
