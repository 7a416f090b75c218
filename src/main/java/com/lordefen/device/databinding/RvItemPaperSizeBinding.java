/*
 * Gives typed access to the views of the rv_item_paper_size layout, whose root is a RelativeLayout
 * holding three ImageViews and one TextView. Both inflate overloads end in bind, and bind can also
 * be called on a tree that is already inflated. bind looks up every child by id and builds the
 * holder only when all four are found. All references are final, so one instance stays tied to one
 * view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class RvItemPaperSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPaperSizeEdit;

  @NonNull
  public final ImageView ivPaperSizeEditDel;

  @NonNull
  public final ImageView ivPaperSizeEditDray;

  @NonNull
  public final TextView tvPaperSizeContent;

  /**
   * Private, so every instance comes from bind, after each child has been found.
   */
  private RvItemPaperSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPaperSizeEdit, @NonNull ImageView ivPaperSizeEditDel,
      @NonNull ImageView ivPaperSizeEditDray, @NonNull TextView tvPaperSizeContent) {
    this.rootView = rootView;
    this.ivPaperSizeEdit = ivPaperSizeEdit;
    this.ivPaperSizeEditDel = ivPaperSizeEditDel;
    this.ivPaperSizeEditDray = ivPaperSizeEditDray;
    this.tvPaperSizeContent = tvPaperSizeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPaperSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPaperSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent but still
    // return the inflated root. Inflating with true would return the parent instead, and bind
    // would then cast the wrong view.
    View root = inflater.inflate(R.layout.rv_item_paper_size, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPaperSizeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing child. If
    // iv_paper_size_edit exists but iv_paper_size_edit_del does not, the message names
    // iv_paper_size_edit_del.
    missingId: {
      id = R.id.iv_paper_size_edit;
      ImageView ivPaperSizeEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperSizeEdit == null) {
        break missingId;
      }

      id = R.id.iv_paper_size_edit_del;
      ImageView ivPaperSizeEditDel = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperSizeEditDel == null) {
        break missingId;
      }

      id = R.id.iv_paper_size_edit_dray;
      ImageView ivPaperSizeEditDray = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperSizeEditDray == null) {
        break missingId;
      }

      id = R.id.tv_paper_size_content;
      TextView tvPaperSizeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperSizeContent == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, or this cast throws ClassCastException.
      return new RvItemPaperSizeBinding((RelativeLayout) rootView, ivPaperSizeEdit,
          ivPaperSizeEditDel, ivPaperSizeEditDray, tvPaperSizeContent);
    }
    // Only reached by a break. getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
