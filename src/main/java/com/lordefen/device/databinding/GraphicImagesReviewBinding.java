/*
 * View binding for graphic_images_review. It inflates the layout and resolves three buttons and an
 * ImageView by id under a FrameLayout root, failing fast if any of them is absent. Callers use the
 * public final fields after inflate or bind; the binding holds the views and does no work of its
 * own.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class GraphicImagesReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddToDiv;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView largeImageView;

  private GraphicImagesReviewBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddToDiv,
      @NonNull Button btnPrint, @NonNull Button btnSave, @NonNull FrameLayout container,
      @NonNull ImageView largeImageView) {
    this.rootView = rootView;
    this.btnAddToDiv = btnAddToDiv;
    this.btnPrint = btnPrint;
    this.btnSave = btnSave;
    this.container = container;
    this.largeImageView = largeImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphicImagesReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphicImagesReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params; the
    // view is attached by hand below. If attachToParent is true, the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.graphic_images_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphicImagesReviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before searching, so when a view is null the break leaves id
    // naming that view. The lookups run in a fixed order, and the first missing view is the one
    // reported.
    missingId: {
      id = R.id.btn_add_to_div;
      Button btnAddToDiv = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToDiv == null) {
        break missingId;
      }

      id = R.id.btn_print;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // container is the root itself rather than a child lookup, so it cannot be missing; a root
      // that is not a FrameLayout throws ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.largeImageView;
      ImageView largeImageView = ViewBindings.findChildViewById(rootView, id);
      if (largeImageView == null) {
        break missingId;
      }

      return new GraphicImagesReviewBinding((FrameLayout) rootView, btnAddToDiv, btnPrint, btnSave,
          container, largeImageView);
    }
    // Reached only after a break; the missing view's resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
