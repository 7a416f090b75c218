/*
 * Wraps an inflated activity_print_list layout. Its FrameLayout root holds a SimpleToolbar, a
 * RecyclerView rvData, a LinearLayout llData, a FrameLayout flImportDocuments and a TextView
 * btnImportDocuments. inflate inflates unattached, adds the root to the parent when asked, then
 * calls bind. bind fetches the five children by ID in order and returns the holder only when all
 * are found.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.jalritec.widget.SimpleToolbar;

public final class ActivityPrintListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnImportDocuments;

  @NonNull
  public final FrameLayout flImportDocuments;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final SimpleToolbar mainToolbar;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Only bind calls this constructor, after checking each argument against null.
   */
  private ActivityPrintListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnImportDocuments, @NonNull FrameLayout flImportDocuments,
      @NonNull LinearLayout llData, @NonNull SimpleToolbar mainToolbar,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.btnImportDocuments = btnImportDocuments;
    this.flImportDocuments = flImportDocuments;
    this.llData = llData;
    this.mainToolbar = mainToolbar;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflated root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_print_list, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The five checks run in this fixed order, so with several views absent the message names
      // the earliest, for example btn_import_documents before rv_data.
      id = R.id.btn_import_documents;
      TextView btnImportDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnImportDocuments == null) {
        break missingId;
      }

      id = R.id.fl_import_documents;
      FrameLayout flImportDocuments = ViewBindings.findChildViewById(rootView, id);
      if (flImportDocuments == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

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

      // The root is cast to FrameLayout here. Any other root type raises ClassCastException even
      // though every child was found.
      return new ActivityPrintListBinding((FrameLayout) rootView, btnImportDocuments,
          flImportDocuments, llData, mainToolbar, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so a caller catching other exception types will not
    // intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
