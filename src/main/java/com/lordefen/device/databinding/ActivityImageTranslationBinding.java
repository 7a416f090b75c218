/*
 * Typed handle for the activity_image_translation layout. It exposes the eight views that carry
 * ids as final fields and holds an ImageTranslationViewModel variable. The static inflate and bind
 * methods all route into ViewDataBinding, which builds the concrete subclass for this layout id,
 * so callers receive views that are already cast. The view model can only be supplied through the
 * abstract setViewModel, which the concrete class implements so that it also schedules a rebind;
 * getViewModel returns whatever was stored last.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.bucks.ImageTranslationViewModel;

/**
 * Abstract so that view lookup and rebinding live in the implementing class; every view field is
 * assigned once in the constructor and never changes after that.
 */
public abstract class ActivityImageTranslationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoImageTranslation;

  @NonNull
  public final TextView ivNextStep;

  @NonNull
  public final ImageView ivShowSelectImage;

  @NonNull
  public final RelativeLayout rlSourceLanguage;

  @NonNull
  public final RelativeLayout rlTargetLanguage;

  @NonNull
  public final TextView tvBucksNumber;

  @NonNull
  public final TextView tvSourceLanguage;

  @NonNull
  public final TextView tvTargetLanguage;

  /**
   * Stays null until setViewModel runs; being Bindable lets listeners be notified through
   * BR.viewModel when it changes.
   */
  @Bindable
  protected ImageTranslationViewModel mViewModel;

  /**
   * Receives the views already resolved and cast; _localFieldCount tells the base class how many
   * observable fields the subclass will track.
   */
  protected ActivityImageTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoImageTranslation, TextView ivNextStep, ImageView ivShowSelectImage,
      RelativeLayout rlSourceLanguage, RelativeLayout rlTargetLanguage, TextView tvBucksNumber,
      TextView tvSourceLanguage, TextView tvTargetLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoImageTranslation = ivGoImageTranslation;
    this.ivNextStep = ivNextStep;
    this.ivShowSelectImage = ivShowSelectImage;
    this.rlSourceLanguage = rlSourceLanguage;
    this.rlTargetLanguage = rlTargetLanguage;
    this.tvBucksNumber = tvBucksNumber;
    this.tvSourceLanguage = tvSourceLanguage;
    this.tvTargetLanguage = tvTargetLanguage;
  }

  public abstract void setViewModel(@Nullable ImageTranslationViewModel viewModel);

  @Nullable
  public ImageTranslationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImageTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default component, so binding adapters registered there apply; with
    // attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the data binding mapper choose the concrete binding class for
    // this layout id.
    return ViewDataBinding.<ActivityImageTranslationBinding>inflateInternal(inflater, R.layout.activity_image_translation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, and layout params from a
    // parent are not applied.
    return ViewDataBinding.<ActivityImageTranslationBinding>inflateInternal(inflater, R.layout.activity_image_translation, null, false, component);
  }

  public static ActivityImageTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageTranslationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_image_translation layout; a view from any
    // other layout will not yield this type.
    return (ActivityImageTranslationBinding)bind(component, view, R.layout.activity_image_translation);
  }
}
