/*
 * Binds the item_review_image layout, a LinearLayout root that contains a ScaleView with ID
 * photo_view. bind does not look up llNull; it takes llNull from the root itself, so photo_view is
 * the only child it searches for. A missing photo_view ends in a NullPointerException naming that
 * ID.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;
import com.lordefen.device.weight.SeekBar.ScaleView;

public final class ItemReviewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final ScaleView photoView;

  private ItemReviewImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNull,
      @NonNull ScaleView photoView) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent supplying layout params. The optional addView below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_review_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the llNull view.
      LinearLayout llNull = (LinearLayout) rootView;

      // This is the only search in bind, so a missing photo_view is the only case that reaches the
      // error path.
      id = R.id.photo_view;
      ScaleView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llNull, so getRoot() and llNull return the same
      // object.
      return new ItemReviewImageBinding((LinearLayout) rootView, llNull, photoView);
    }
    // Names the ID whose search failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
