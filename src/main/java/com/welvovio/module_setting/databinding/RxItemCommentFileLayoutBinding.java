/*
 * Binds an inflated rx_item_comment_file_layout view, a RelativeLayout root with two required
 * ImageView children. Both inflate overloads create the view and pass it to bind. bind resolves
 * ivCommitFile, then ivDel, by id and either returns the binding or throws a NullPointerException
 * carrying the resource name of the first id it could not find.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_setting.R;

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
    // Inflates detached and adds the view separately, so the root gets layout params derived from
    // parent while bind still receives the item itself. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.rx_item_comment_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemCommentFileLayoutBinding bind(@NonNull View rootView) {
    int id;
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

      return new RxItemCommentFileLayoutBinding((RelativeLayout) rootView, ivCommitFile, ivDel);
    }
    // Reached only through a break. For example, if iv_commit_file exists but iv_del does not, id
    // still equals R.id.iv_del here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
