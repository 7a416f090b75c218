/*
 * Base binding for activity_exam_restoration_result, exposing the result image and the included AI
 * top bar binding and holding the ExamRestorationViewModel. Its static inflate and bind methods go
 * through ViewDataBinding with this layout id, which returns the concrete subclass. The overloads
 * without a component pass DataBindingUtil's default component.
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
import com.lordefen.device.ui.bucks.ExamRestorationViewModel;

public abstract class ActivityExamRestorationResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShowResut;

  /**
   * This is the include's binding, not a view; its toolbar view model is set from mViewModel when
   * bindings run.
   */
  @NonNull
  public final AiTopBarBinding toolbar;

  @Bindable
  protected ExamRestorationViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the views must be passed in
   * parameter order.
   */
  protected ActivityExamRestorationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShowResut, AiTopBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowResut = ivShowResut;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ExamRestorationViewModel viewModel);

  @Nullable
  public ExamRestorationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExamRestorationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamRestorationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamRestorationResultBinding>inflateInternal(inflater, R.layout.activity_exam_restoration_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamRestorationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamRestorationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityExamRestorationResultBinding>inflateInternal(inflater, R.layout.activity_exam_restoration_result, null, false, component);
  }

  public static ActivityExamRestorationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamRestorationResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the framework's result is cast to this type.
    return (ActivityExamRestorationResultBinding)bind(component, view, R.layout.activity_exam_restoration_result);
  }
}
