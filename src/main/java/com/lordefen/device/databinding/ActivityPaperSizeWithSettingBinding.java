/*
 * Exposes the add button and paper-size list of the paper-size list layout together with its bound
 * view model. It also provides static methods to inflate that layout or bind a view already
 * inflated from it. Overloads without a component fetch the default one and delegate, and a
 * subclass implements setViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.papersizelist.PaperSizeWithSettingModel;

public abstract class ActivityPaperSizeWithSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button addBtn;

  @NonNull
  public final RecyclerView paperSizeRv;

  @Bindable
  protected PaperSizeWithSettingModel mViewModel;

  /**
   * Views arrive by position, Button first and RecyclerView second; the subclass must keep that
   * order.
   */
  protected ActivityPaperSizeWithSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addBtn, RecyclerView paperSizeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.paperSizeRv = paperSizeRv;
  }

  public abstract void setViewModel(@Nullable PaperSizeWithSettingModel viewModel);

  @Nullable
  public PaperSizeWithSettingModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaperSizeWithSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaperSizeWithSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the paper-size list layout under root and attaches it only when attachToRoot is
    // true; otherwise root just supplies layout parameters.
    return ViewDataBinding.<ActivityPaperSizeWithSettingBinding>inflateInternal(inflater, R.layout.activity_paper_size_with_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaperSizeWithSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaperSizeWithSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must place the returned root view in a
    // hierarchy.
    return ViewDataBinding.<ActivityPaperSizeWithSettingBinding>inflateInternal(inflater, R.layout.activity_paper_size_with_setting, null, false, component);
  }

  public static ActivityPaperSizeWithSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperSizeWithSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for this layout's binding on the view and narrows it to this type.
    return (ActivityPaperSizeWithSettingBinding)bind(component, view, R.layout.activity_paper_size_with_setting);
  }
}
