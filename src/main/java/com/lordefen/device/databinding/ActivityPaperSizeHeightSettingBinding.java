/*
 * Declares the binding type for the paper size height setting layout, holding its add button, its
 * RecyclerView and a bindable PaperSizeHeightSettingModel. The static inflate and bind methods
 * build an instance through ViewDataBinding for layout activity_paper_size_height_setting. The
 * concrete subclass fills the view fields and implements setViewModel.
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
import com.lordefen.device.ui.papersizelist.PaperSizeHeightSettingModel;

public abstract class ActivityPaperSizeHeightSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final RecyclerView paperSizeRv;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, so it is null until a
   * model is set.
   */
  @Bindable
  protected PaperSizeHeightSettingModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the two views come from
   * that subclass's mapped bindings array.
   */
  protected ActivityPaperSizeHeightSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addBtn, RecyclerView paperSizeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.paperSizeRv = paperSizeRv;
  }

  public abstract void setViewModel(@Nullable PaperSizeHeightSettingModel viewModel);

  @Nullable
  public PaperSizeHeightSettingModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaperSizeHeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperSizeHeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaperSizeHeightSettingBinding>inflateInternal(inflater, R.layout.activity_paper_size_height_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaperSizeHeightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperSizeHeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityPaperSizeHeightSettingBinding>inflateInternal(inflater, R.layout.activity_paper_size_height_setting, null, false, component);
  }

  public static ActivityPaperSizeHeightSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperSizeHeightSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (ActivityPaperSizeHeightSettingBinding)bind(component, view, R.layout.activity_paper_size_height_setting);
  }
}
