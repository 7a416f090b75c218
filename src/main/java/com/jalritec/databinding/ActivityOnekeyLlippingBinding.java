/*
 * Wraps an inflated activity_onekey_llipping layout: a FrameLayout root holding a SimpleToolbar
 * and a RecyclerView. inflate inflates without attaching, adds the root to the parent on request
 * and passes it to bind. bind fetches both children by ID and builds the holder only if both
 * exist.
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

public final class ActivityOnekeyLlippingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleToolbar mainToolbar;

  @NonNull
  public final RecyclerView rvData;

  private ActivityOnekeyLlippingBinding(@NonNull FrameLayout rootView,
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
  public static ActivityOnekeyLlippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeyLlippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout root, so the cast in bind applies
    // to it and not to parent.
    View root = inflater.inflate(R.layout.activity_onekey_llipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnekeyLlippingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The toolbar is checked first, so if both views are missing the error names main_toolbar.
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

      // A root that is not a FrameLayout fails this cast with ClassCastException, even after both
      // lookups succeed.
      return new ActivityOnekeyLlippingBinding((FrameLayout) rootView, mainToolbar, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
