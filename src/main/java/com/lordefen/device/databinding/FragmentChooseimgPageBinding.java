/*
 * Declares the typed views and the bindable ChooseImgViewModel for the fragment_chooseimg_page
 * layout, while a subclass supplies setViewModel and the binding logic. The static inflate and
 * bind overloads all route through ViewDataBinding with the default binding component unless one
 * is passed, and the library resolves the concrete binding for this layout id. getViewModel
 * returns whatever the subclass setter last stored, or null before any call.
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
import com.lordefen.device.ui.chooseImg.ChooseImgViewModel;

public abstract class FragmentChooseimgPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout root;

  /**
   * Written by the subclass's setViewModel; nothing in this class assigns it.
   */
  @Bindable
  protected ChooseImgViewModel mViewModel;

  protected FragmentChooseimgPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull RecyclerView recycler, @NonNull LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.root = root;
  }

  public abstract void setViewModel(@Nullable ChooseImgViewModel viewModel);

  @Nullable
  public ChooseImgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseimgPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseimgPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseimgPageBinding>inflateInternal(inflater, R.layout.fragment_chooseimg_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseimgPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseimgPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so the returned binding's root is unattached and has no parent
    // LayoutParams.
    return ViewDataBinding.<FragmentChooseimgPageBinding>inflateInternal(inflater, R.layout.fragment_chooseimg_page, null, false, component);
  }

  public static FragmentChooseimgPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseimgPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view before the cast.
    return (FragmentChooseimgPageBinding)bind(component, view, R.layout.fragment_chooseimg_page);
  }
}
