/*
 * Base binding for activity_graphic_list, exposing a MagicIndicator and a ViewPager as public
 * fields and holding the GraphicListViewModel in mViewModel. The concrete subclass passes these
 * views to the constructor and implements setViewModel. The static inflate and bind methods create
 * it from this layout id, with DataBindingUtil's default component when none is given.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.graphic.GraphicListViewModel;

public abstract class ActivityGraphicListBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected GraphicListViewModel mViewModel;

  /**
   * Views are passed in field order; _localFieldCount tells ViewDataBinding how many observed
   * fields to track.
   */
  protected ActivityGraphicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable GraphicListViewModel viewModel);

  @Nullable
  public GraphicListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGraphicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityGraphicListBinding>inflateInternal(inflater, R.layout.activity_graphic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGraphicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached, with no parent, so the caller adds the root view.
    return ViewDataBinding.<ActivityGraphicListBinding>inflateInternal(inflater, R.layout.activity_graphic_list, null, false, component);
  }

  public static ActivityGraphicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGraphicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of this layout.
    return (ActivityGraphicListBinding)bind(component, view, R.layout.activity_graphic_list);
  }
}
