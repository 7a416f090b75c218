/*
 * Binds the nametag_diy_top_bar layout, which has five views and one bindable variable of type
 * BaseTopBarViewModel. The five views are the left, right and favor ImageViews, the topbar
 * LinearLayout and a title TextView. The setter is left abstract for a subclass to implement.
 * getToolbarViewModel reads the protected field back, so it returns null until a subclass assigns
 * it.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public abstract class NametagDiyTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivfavor;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that only a subclass writes it; it starts as null, and getToolbarViewModel passes
   * that null through.
   */
  @Bindable
  protected BaseTopBarViewModel mToolbarViewModel;

  protected NametagDiyTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, ImageView ivfavor, LinearLayout topbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivfavor = ivfavor;
    this.topbar = topbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here; the implementing subclass decides how the model is stored and when bindings
   * rerun. Null is accepted.
   */
  public abstract void setToolbarViewModel(@Nullable BaseTopBarViewModel toolbarViewModel);

  @Nullable
  public BaseTopBarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static NametagDiyTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NametagDiyTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged; the two- and three-argument overloads pass
    // the default one.
    return ViewDataBinding.<NametagDiyTopBarBinding>inflateInternal(inflater, R.layout.nametag_diy_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static NametagDiyTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NametagDiyTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and with no parent, so the top bar's root gets no parent layout
    // parameters.
    return ViewDataBinding.<NametagDiyTopBarBinding>inflateInternal(inflater, R.layout.nametag_diy_top_bar, null, false, component);
  }

  public static NametagDiyTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NametagDiyTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout's tree.
    return (NametagDiyTopBarBinding)bind(component, view, R.layout.nametag_diy_top_bar);
  }
}
