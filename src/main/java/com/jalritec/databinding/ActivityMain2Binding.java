/*
 * Declares the data-binding class for R.layout.activity_main2, exposing a FrameLayout container, a
 * MagicIndicator and the RelativeLayout around it. Unlike plain view bindings, it extends
 * ViewDataBinding. Inflation and binding go through ViewDataBinding's static helpers and carry a
 * binding component, which the non-deprecated overloads take from
 * DataBindingUtil.getDefaultComponent.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalritec.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMain2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlMagicIndicator;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the three views are stored as
   * given without any null check here.
   */
  protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, MagicIndicator magicIndicator,
      RelativeLayout rlMagicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.magicIndicator = magicIndicator;
    this.rlMagicIndicator = rlMagicIndicator;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one. This overload honours root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, this hands attachToRoot straight to the inflation helper
    // instead of adding the view by hand.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, null, false, component);
  }

  public static ActivityMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id. The cast throws
    // ClassCastException if the returned binding is of another type.
    return (ActivityMain2Binding)bind(component, view, R.layout.activity_main2);
  }
}
