/*
 * Holds typed references to the views of the activity_exam_restoration layout, including the
 * included top bar binding, a slot for an ExamRestorationViewModel, and static factories. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_exam_restoration,
 * and overloads without a component pass DataBindingUtil.getDefaultComponent(). The fields are set
 * once through the protected constructor.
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
import com.lordefen.device.ui.bucks.ExamRestorationViewModel;
import com.lordefen.module_base.databinding.TopBarBinding;

public abstract class ActivityExamRestorationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRestoration1;

  @NonNull
  public final ImageView ivRestoration2;

  @NonNull
  public final RelativeLayout parent;

  /**
   * This is the binding of the included top bar layout, so its views are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final TextView tvBucksNumber;

  @NonNull
  public final TextView tvStartNew;

  @NonNull
  public final View viewLine;

  /**
   * Only a subclass writes this through setViewModel, and getViewModel may return null before
   * then.
   */
  @Bindable
  protected ExamRestorationViewModel mViewModel;

  /**
   * The arguments are stored as given, and _localFieldCount tells the base class how many observed
   * fields the subclass tracks.
   */
  protected ActivityExamRestorationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRestoration1, ImageView ivRestoration2,
      RelativeLayout parent, TopBarBinding toolbar, TextView tvBucksNumber, TextView tvStartNew,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRestoration1 = ivRestoration1;
    this.ivRestoration2 = ivRestoration2;
    this.parent = parent;
    this.toolbar = toolbar;
    this.tvBucksNumber = tvBucksNumber;
    this.tvStartNew = tvStartNew;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable ExamRestorationViewModel viewModel);

  @Nullable
  public ExamRestorationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExamRestorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and a non-null root with attachToRoot true receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamRestorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamRestorationBinding>inflateInternal(inflater, R.layout.activity_exam_restoration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamRestorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamRestorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityExamRestorationBinding>inflateInternal(inflater, R.layout.activity_exam_restoration, null, false, component);
  }

  public static ActivityExamRestorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamRestorationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an activity_exam_restoration layout.
    return (ActivityExamRestorationBinding)bind(component, view, R.layout.activity_exam_restoration);
  }
}
