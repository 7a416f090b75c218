/*
 * Binds the barcode list layout: a FrameLayout root holding a SimpleToolbar and a RecyclerView.
 * Both inflate paths and direct callers go through bind, which finds the two children by id and
 * throws, naming the absent id, if either is missing, so a returned object always carries non-null
 * views.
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

public final class ActivityBarcodeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleToolbar mainToolbar;

  @NonNull
  public final RecyclerView rvData;

  private ActivityBarcodeListBinding(@NonNull FrameLayout rootView,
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
  public static ActivityBarcodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand, so that bind receives the inflated
   * root rather than the parent; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityBarcodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_barcode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Lookup order decides which id is reported: if both children are absent, the error names
    // main_toolbar.
    missingId: {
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

      // The cast throws if rootView is not a FrameLayout.
      return new ActivityBarcodeListBinding((FrameLayout) rootView, mainToolbar, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
