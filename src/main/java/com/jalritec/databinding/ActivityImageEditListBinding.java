/*
 * Gives typed access to the toolbar and list of the activity_image_edit_list layout. inflate
 * builds the tree, attaching it to a parent only by hand, and bind resolves main_toolbar and then
 * rv_data, building the holder only when both are found. A missing view ends in a
 * NullPointerException naming its resource ID, and getRoot returns the FrameLayout the tree starts
 * from.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.jalritec.widget.SimpleToolbar;

public final class ActivityImageEditListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleToolbar mainToolbar;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Private; bind is the only way in, after both views were checked for null.
   */
  private ActivityImageEditListBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleToolbar mainToolbar, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; a true attachToParent with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.activity_image_edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEditListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both views are absent the error names main_toolbar.
      id = R.id.main_toolbar;
      SimpleToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new ActivityImageEditListBinding((FrameLayout) rootView, mainToolbar, rvData);
    }
    // id still holds whichever lookup broke out, for example rv_data when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
