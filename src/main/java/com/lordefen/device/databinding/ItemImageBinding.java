/*
 * Exposes four child views of the item_image layout as typed fields on a ConstraintLayout root.
 * inflate creates the view tree, optionally attaches it by hand, and hands it to bind. bind finds
 * iv_cover, iv_image_fix, iv_image_url and iv_select in that order and throws on the first one
 * that is missing.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout ivImageFix;

  @NonNull
  public final ImageView ivImageUrl;

  @NonNull
  public final ImageView ivSelect;

  private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout ivImageFix, @NonNull ImageView ivImageUrl, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivImageFix = ivImageFix;
    this.ivImageUrl = ivImageUrl;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the optional manual addView below is the only point where the
    // view joins parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is refreshed before every search, so the error path always reports the ID whose lookup
      // just failed.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Although its name starts with iv, this view is typed as LinearLayout here. The view behind
      // iv_image_fix must really be one, or the unchecked cast in this assignment throws a
      // ClassCastException.
      id = R.id.iv_image_fix;
      LinearLayout ivImageFix = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFix == null) {
        break missingId;
      }

      id = R.id.iv_image_url;
      ImageView ivImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivImageUrl == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. The four children were all checked for null before this
      // point.
      return new ItemImageBinding((ConstraintLayout) rootView, ivCover, ivImageFix, ivImageUrl,
          ivSelect);
    }
    // Example: if only iv_select is absent, the first three lookups succeed, id ends as
    // R.id.iv_select, and that name appears after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
