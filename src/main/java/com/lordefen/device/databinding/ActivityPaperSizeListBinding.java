/*
 * Declares the binding type for the paper size list layout, exposing its add button, its
 * RecyclerView and a bindable PaperSizeListViewModel. The static factories inflate or bind layout
 * activity_paper_size_list through ViewDataBinding. The concrete subclass supplies the views and
 * implements setViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.papersizelist.PaperSizeListViewModel;

public abstract class ActivityPaperSizeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final RecyclerView paperSizeRv;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it unchanged, so it is null before
   * any model is given.
   */
  @Bindable
  protected PaperSizeListViewModel mViewModel;

  /**
   * The view arguments come from the subclass's mapped bindings; _localFieldCount is how many
   * observed fields it tracks.
   */
  protected ActivityPaperSizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBtn, RecyclerView paperSizeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.paperSizeRv = paperSizeRv;
  }

  public abstract void setViewModel(@Nullable PaperSizeListViewModel viewModel);

  @Nullable
  public PaperSizeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaperSizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperSizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaperSizeListBinding>inflateInternal(inflater, R.layout.activity_paper_size_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaperSizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperSizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching here, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityPaperSizeListBinding>inflateInternal(inflater, R.layout.activity_paper_size_list, null, false, component);
  }

  public static ActivityPaperSizeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperSizeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (ActivityPaperSizeListBinding)bind(component, view, R.layout.activity_paper_size_list);
  }
}
