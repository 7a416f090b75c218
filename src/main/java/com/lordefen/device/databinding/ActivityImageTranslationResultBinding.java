/*
 * Typed handle for activity_image_translation_result. It exposes the result image view and the
 * included ai_top_bar binding as toolbar, and holds an ImageTranslationViewModel variable. Static
 * inflate and bind calls go through ViewDataBinding, which supplies the concrete subclass;
 * setViewModel is left to that subclass, which stores the model and schedules a rebind.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.bucks.ImageTranslationViewModel;

public abstract class ActivityImageTranslationResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShowResut;

  /**
   * A nested binding rather than a plain view, because the include carries an id; its toolbar view
   * model is fed from this binding's view model.
   */
  @NonNull
  public final AiTopBarBinding toolbar;

  /**
   * Null until setViewModel runs; getViewModel returns this field unchanged.
   */
  @Bindable
  protected ImageTranslationViewModel mViewModel;

  /**
   * Receives the image view and the nested toolbar binding already cast and assigns each one once.
   */
  protected ActivityImageTranslationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShowResut, AiTopBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowResut = ivShowResut;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ImageTranslationViewModel viewModel);

  @Nullable
  public ImageTranslationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImageTranslationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageTranslationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete class for R.layout.activity_image_translation_result through the data
    // binding mapper and the given component.
    return ViewDataBinding.<ActivityImageTranslationResultBinding>inflateInternal(inflater, R.layout.activity_image_translation_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageTranslationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageTranslationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached and parent layout params are
    // ignored.
    return ViewDataBinding.<ActivityImageTranslationResultBinding>inflateInternal(inflater, R.layout.activity_image_translation_result, null, false, component);
  }

  public static ActivityImageTranslationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageTranslationResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (ActivityImageTranslationResultBinding)bind(component, view, R.layout.activity_image_translation_result);
  }
}
