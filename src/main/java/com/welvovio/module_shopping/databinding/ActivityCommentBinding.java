/*
 * Ties the comment screen's layout to typed view references and a nullable CommentViewModel. The
 * static inflate and bind methods produce an instance through ViewDataBinding. Its concrete
 * subclass pulls the views out of the tree and passes them to the constructor. The view model
 * enters only through the abstract setViewModel, which the subclass implements so that storing it
 * also queues a rebind.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoza.module_shopping.comment.CommentViewModel;
import com.welvovio.module_shopping.R;

/**
 * Base binding for activity_comment: the review text with its character count, the photo slots and the submit button.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass maps out of the tree, and being
   * final it never changes for the life of the binding.
   */
  @NonNull
  public final EditText edDescription;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommentSubmit;

  @NonNull
  public final TextView tvDescriptionNumber;

  /**
   * Written only by the subclass's setViewModel and null until that runs; getViewModel returns
   * whatever was stored, null included.
   */
  @Bindable
  protected CommentViewModel mViewModel;

  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDescription, ImageView ivCommit, RecyclerView recyclerView, TextView tvCommentSubmit, TextView tvDescriptionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDescription = edDescription;
    this.ivCommit = ivCommit;
    this.recyclerView = recyclerView;
    this.tvCommentSubmit = tvCommentSubmit;
    this.tvDescriptionNumber = tvDescriptionNumber;
  }

  /**
   * Implementations store the value in mViewModel and request a rebind, so the views change on the
   * next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added to
    // root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the layout's outer element are not resolved
    // against any container.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from activity_comment.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
