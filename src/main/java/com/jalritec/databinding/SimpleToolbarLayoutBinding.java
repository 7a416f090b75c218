/*
 * Gives typed access to the seven views of simple_toolbar_layout: five ImageViews and two
 * TextViews under a FrameLayout root. bind finds each view by ID in a fixed order and builds the
 * instance only when all of them are present; otherwise it reports the first missing ID. The
 * inflate overloads create the tree and delegate to bind.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class SimpleToolbarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the view fields, it is not found by ID, because the view passed to
   * bind is used directly.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final ImageView imgCenterTitle;

  @NonNull
  public final ImageView imgLeftTitle;

  @NonNull
  public final ImageView imgLeftTitleHome;

  @NonNull
  public final ImageView imgRightTitle;

  @NonNull
  public final TextView txtCenterTitle;

  @NonNull
  public final TextView txtLeftTitle;

  private SimpleToolbarLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView helpImage,
      @NonNull ImageView imgCenterTitle, @NonNull ImageView imgLeftTitle,
      @NonNull ImageView imgLeftTitleHome, @NonNull ImageView imgRightTitle,
      @NonNull TextView txtCenterTitle, @NonNull TextView txtLeftTitle) {
    this.rootView = rootView;
    this.helpImage = helpImage;
    this.imgCenterTitle = imgCenterTitle;
    this.imgLeftTitle = imgLeftTitle;
    this.imgLeftTitleHome = imgLeftTitleHome;
    this.imgRightTitle = imgRightTitle;
    this.txtCenterTitle = txtCenterTitle;
    this.txtLeftTitle = txtLeftTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned view is the
    // toolbar root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.simple_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleToolbarLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the view that was not found, for
    // example txt_left_title when only the last lookup fails.
    int id;
    missingId: {
      id = R.id.help_image;
      // Searches under the root; a view with this ID but another type would fail with
      // ClassCastException on assignment.
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.img_center_title;
      ImageView imgCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterTitle == null) {
        break missingId;
      }

      id = R.id.img_left_title;
      ImageView imgLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftTitle == null) {
        break missingId;
      }

      id = R.id.img_left_title_home;
      ImageView imgLeftTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftTitleHome == null) {
        break missingId;
      }

      id = R.id.img_right_title;
      ImageView imgRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgRightTitle == null) {
        break missingId;
      }

      id = R.id.txt_center_title;
      TextView txtCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCenterTitle == null) {
        break missingId;
      }

      id = R.id.txt_left_title;
      TextView txtLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftTitle == null) {
        break missingId;
      }

      return new SimpleToolbarLayoutBinding((FrameLayout) rootView, helpImage, imgCenterTitle,
          imgLeftTitle, imgLeftTitleHome, imgRightTitle, txtCenterTitle, txtLeftTitle);
    }
    // Converts the remaining ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
