/*
 * Holds typed references to the views of the activity_file layout, so callers reach them without
 * repeated lookups. The inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up each of the fourteen required children by ID in a fixed order and builds
 * the holder only if all are found. The first missing child stops the search with a
 * NullPointerException naming that ID, so no instance is ever partly filled. getRoot returns the
 * top FrameLayout of the tree.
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

public final class ActivityFileBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to FrameLayout, so a layout whose
   * root is another type fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView btnImportDocuments;

  @NonNull
  public final FrameLayout flImportDocuments;

  @NonNull
  public final TextView image;

  @NonNull
  public final LinearLayout llBrowseFiles;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llIns;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final SimpleToolbar mainToolbar;

  @NonNull
  public final TextView pdf;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityFileBinding(@NonNull FrameLayout rootView, @NonNull TextView all,
      @NonNull TextView btnImportDocuments, @NonNull FrameLayout flImportDocuments,
      @NonNull TextView image, @NonNull LinearLayout llBrowseFiles, @NonNull LinearLayout llFacebook,
      @NonNull LinearLayout llFile, @NonNull LinearLayout llIns, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llWhatsapp, @NonNull SimpleToolbar mainToolbar, @NonNull TextView pdf,
      @NonNull RecyclerView rvData, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.all = all;
    this.btnImportDocuments = btnImportDocuments;
    this.flImportDocuments = flImportDocuments;
    this.image = image;
    this.llBrowseFiles = llBrowseFiles;
    this.llFacebook = llFacebook;
    this.llFile = llFile;
    this.llIns = llIns;
    this.llMessage = llMessage;
    this.llWhatsapp = llWhatsapp;
    this.mainToolbar = mainToolbar;
    this.pdf = pdf;
    this.rvData = rvData;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the parent only supplies LayoutParams and the
    // returned view is the layout's own root rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_file, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityFileBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup leaves this block with break on null; the return at its end is the only other
    // way out.
    missingId: {
      id = R.id.all;
      // findChildViewById searches the views under rootView for this ID; the result is cast to the
      // declared type, so a view of another type here throws ClassCastException.
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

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

      id = R.id.image;
      TextView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_browse_files;
      LinearLayout llBrowseFiles = ViewBindings.findChildViewById(rootView, id);
      if (llBrowseFiles == null) {
        break missingId;
      }

      id = R.id.ll_facebook;
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.ll_ins;
      LinearLayout llIns = ViewBindings.findChildViewById(rootView, id);
      if (llIns == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp;
      LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      SimpleToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.pdf;
      TextView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivityFileBinding((FrameLayout) rootView, all, btnImportDocuments,
          flImportDocuments, image, llBrowseFiles, llFacebook, llFile, llIns, llMessage, llWhatsapp,
          mainToolbar, pdf, rvData, tvSelectAll);
    }
    // getResourceName turns the int ID back into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException with the resource name, e.g. "com.jalritec:id/rv_data" when the list is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
