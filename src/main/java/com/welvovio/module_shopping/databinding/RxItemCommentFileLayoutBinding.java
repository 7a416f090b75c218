/*
 * Binds the rx_item_comment_file_layout layout: a RelativeLayout root holding two ImageViews,
 * ivCommitFile and ivDel. inflate builds the views and passes the root to bind. bind resolves both
 * children in that order and returns the binding, or throws a NullPointerException naming the
 * first id that was not found.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;

public final class RxItemCommentFileLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommitFile;

  @NonNull
  public final ImageView ivDel;

  private RxItemCommentFileLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommitFile, @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.ivCommitFile = ivCommitFile;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemCommentFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemCommentFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.rx_item_comment_file_layout, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemCommentFileLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break reports the exact child. With
    // iv_commit_file present and iv_del absent, the message names iv_del.
    missingId: {
      id = R.id.iv_commit_file;
      ImageView ivCommitFile = ViewBindings.findChildViewById(rootView, id);
      if (ivCommitFile == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // Reached only when both ImageViews were found.
      return new RxItemCommentFileLayoutBinding((RelativeLayout) rootView, ivCommitFile, ivDel);
    }
    // getResourceName converts the numeric id for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
