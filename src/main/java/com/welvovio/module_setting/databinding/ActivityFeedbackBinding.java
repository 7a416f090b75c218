/*
 * Declares the binding type for the activity_feedback layout: final fields for the views and the
 * included top bar, set once by the constructor, plus the bindable view model whose setter a
 * subclass supplies. Every static inflate and bind overload ends in inflateInternal or the base
 * bind with the activity_feedback layout id, which picks the concrete binding for that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.module_base.databinding.TopBarBinding;
import com.lordefen.module_base.widget.InputViewNull;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.setting.feedback.FeedbackViewModel;

/**
 * Binding for activity_feedback: the type picker row, the description with its counter, the email, the image slots and submit, with a bindable FeedbackViewModel.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDescription;

  @NonNull
  public final InputViewNull inputEmail;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding for the included top bar layout rather than a View; its own views and view model are
   * reached through it.
   */
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final TextView tvDescriptionNumber;

  @NonNull
  public final TextView tvFeedbackSubmit;

  @NonNull
  public final TextView tvFeedbackType;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class and tells it how many observed fields
   * the subclass tracks.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDescription,
      InputViewNull inputEmail,
      LinearLayout llSelectType,
      RecyclerView recyclerView,
      TopBarBinding toolbar,
      TextView tvDescriptionNumber,
      TextView tvFeedbackSubmit,
      TextView tvFeedbackType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDescription = edDescription;
    this.inputEmail = inputEmail;
    this.llSelectType = llSelectType;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvDescriptionNumber = tvDescriptionNumber;
    this.tvFeedbackSubmit = tvFeedbackSubmit;
    this.tvFeedbackType = tvFeedbackType;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has its LayoutInflater meaning: true adds the layout to root, false only
    // borrows root's layout parameters.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_feedback layout; the result is cast to
    // this type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
