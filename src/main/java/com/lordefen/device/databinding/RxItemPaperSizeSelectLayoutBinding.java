/*
 * Binds the two views of rx_item_paper_size_select_layout, an image and a text view under a
 * RelativeLayout root. inflate inflates the layout and delegates to bind. bind checks both
 * children in order and throws a NullPointerException naming the first one it cannot find.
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

public final class RxItemPaperSizeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsSelect;

  @NonNull
  public final TextView tvPaperSizeContent;

  /**
   * Only bind calls this, after confirming neither view is null.
   */
  private RxItemPaperSizeSelectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIsSelect, @NonNull TextView tvPaperSizeContent) {
    this.rootView = rootView;
    this.ivIsSelect = ivIsSelect;
    this.tvPaperSizeContent = tvPaperSizeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemPaperSizeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemPaperSizeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout root; attaching is done by addView
    // below only when requested.
    View root = inflater.inflate(R.layout.rx_item_paper_size_select_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemPaperSizeSelectLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // iv_isSelect is searched only inside this root, so the same ID appearing in other layouts
      // does not interfere.
      id = R.id.iv_isSelect;
      ImageView ivIsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSelect == null) {
        break missingId;
      }

      id = R.id.tv_paper_size_content;
      TextView tvPaperSizeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperSizeContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new RxItemPaperSizeSelectLayoutBinding((RelativeLayout) rootView, ivIsSelect,
          tvPaperSizeContent);
    }
    // If the image is missing, id is still R.id.iv_isSelect, because the text lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
