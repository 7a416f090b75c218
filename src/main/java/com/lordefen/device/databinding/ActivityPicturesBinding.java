/*
 * Declares typed, final references to the views of the activity_pictures layout: a MagicIndicator,
 * the LinearLayout parent, an included AiTopBarBinding, a plain View and a ViewPager. It also
 * holds a bindable AIPicturesViewModel slot. A subclass fills the views through the protected
 * constructor and implements setViewModel. Every static inflate and bind method routes to
 * ViewDataBinding with the activity_pictures layout id, and uses DataBindingUtil's default
 * component when the caller gives none.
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
import androidx.viewpager.widget.ViewPager;

import com.lordefen.device.R;
import com.lordefen.device.ui.bucks.AIPicturesViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPicturesBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final AiTopBarBinding toolbar;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected AIPicturesViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * views are stored once and never reassigned.
   */
  protected ActivityPicturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, LinearLayout parent, AiTopBarBinding toolbar, View viewLine,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.parent = parent;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AIPicturesViewModel viewModel);

  @Nullable
  public AIPicturesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the returned binding's root is not
    // attached to any parent.
    return ViewDataBinding.<ActivityPicturesBinding>inflateInternal(inflater, R.layout.activity_pictures, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityPicturesBinding>inflateInternal(inflater, R.layout.activity_pictures, null, false, component);
  }

  public static ActivityPicturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to activity_pictures.
    return (ActivityPicturesBinding)bind(component, view, R.layout.activity_pictures);
  }
}
