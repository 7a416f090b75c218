/*
 * Wraps the review-image row layout: inflate creates the view tree and hands it to bind, which
 * checks for the one required child, a ScaleView, and builds an immutable holder of typed
 * references. The root LinearLayout is exposed twice, through getRoot and as llNull, because bind
 * casts the same root view for both. A missing child stops binding with a NullPointerException
 * naming the absent ID.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;
import com.quanoza.module_shopping.weight.ScaleView;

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
    // The parent is passed with attachToRoot false, so it only supplies layout parameters.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_review_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llNull is not looked up; it is the root itself. This cast and the one in the return
      // statement throw ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout llNull = (LinearLayout) rootView;

      id = R.id.photo_view;
      ScaleView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new ItemReviewImageBinding((LinearLayout) rootView, llNull, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
