/*
 * Declares the binding for the `activity_bucks_details` layout. It exposes the tab indicator, the
 * root `LinearLayout`, the included top bar binding, a divider view and the `ViewPager` as final
 * fields. It also holds a `BucksDetailsViewModel` as its single `@Bindable` variable, whose setter
 * is left abstract for the concrete binding to implement. The static `inflate` and `bind`
 * factories pass the layout id to `ViewDataBinding`. The overloads without a component use
 * `DataBindingUtil.getDefaultComponent()`.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lordefen.module_base.databinding.TopBarBinding;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.bucks.BucksDetailsViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityBucksDetailsBinding extends ViewDataBinding {

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass's `setViewModel`, which also marks the binding dirty so the top
   * bar is updated on the next rebind.
   */
  @Bindable
  protected BucksDetailsViewModel mViewModel;

  protected ActivityBucksDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, LinearLayout parent, TopBarBinding toolbar, View viewLine,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.parent = parent;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BucksDetailsViewModel viewModel);

  @Nullable
  public BucksDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * `root` and `attachToRoot` work as they do in `LayoutInflater.inflate`. The view tree is
   * created from `R.layout.activity_bucks_details`.
   */
  @NonNull
  public static ActivityBucksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBucksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBucksDetailsBinding>inflateInternal(inflater, R.layout.activity_bucks_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static ActivityBucksDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBucksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBucksDetailsBinding>inflateInternal(inflater, R.layout.activity_bucks_details, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout. The view and layout id are handed to
   * `ViewDataBinding.bind`.
   */
  public static ActivityBucksDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBucksDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBucksDetailsBinding)bind(component, view, R.layout.activity_bucks_details);
  }
}
