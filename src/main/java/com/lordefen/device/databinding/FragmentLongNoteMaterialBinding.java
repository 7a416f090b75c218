/*
 * Declares the typed view holder for fragment_long_note_material: a RecyclerView named logoRv, a
 * LinearLayout and a SmartRefreshLayout, all set once by a subclass constructor, plus a
 * LongNoteViewModel slot. Every static factory resolves to inflateInternal or bind with
 * R.layout.fragment_long_note_material, and the object returned is a concrete subclass whose
 * setViewModel stores the model.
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
import com.lordefen.device.ui.note.LongNoteViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLongNoteMaterialBinding extends ViewDataBinding {
  /**
   * Supplied from slot 2 by FragmentLongNoteMaterialBindingImpl, the view with id R.id.logo_rv.
   */
  @NonNull
  public final RecyclerView logoRv;

  @NonNull
  public final LinearLayout root;

  /**
   * The SmartRefreshLayout from slot 1, found by R.id.smartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Null until setViewModel stores a value; getViewModel returns it without change.
   */
  @Bindable
  protected LongNoteViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order (logoRv, root, smartRefreshLayout), which need not
   * match their layout order.
   */
  protected FragmentLongNoteMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView logoRv, LinearLayout root,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoRv = logoRv;
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable LongNoteViewModel viewModel);

  @Nullable
  public LongNoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLongNoteMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLongNoteMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to the parent; false uses the parent only for
    // layout parameters.
    return ViewDataBinding.<FragmentLongNoteMaterialBinding>inflateInternal(inflater, R.layout.fragment_long_note_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLongNoteMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLongNoteMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are dropped and the view is
    // returned detached.
    return ViewDataBinding.<FragmentLongNoteMaterialBinding>inflateInternal(inflater, R.layout.fragment_long_note_material, null, false, component);
  }

  public static FragmentLongNoteMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLongNoteMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_long_note_material, since the cast expects that layout's
    // binding type.
    return (FragmentLongNoteMaterialBinding)bind(component, view, R.layout.fragment_long_note_material);
  }
}
