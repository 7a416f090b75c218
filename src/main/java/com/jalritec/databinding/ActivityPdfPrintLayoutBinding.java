/*
 * Wraps an inflated activity_pdf_print_layout. Its LinearLayout root holds a TableLayout, a
 * TableRow, start and end page EditTexts and a pagenumber TextView. inflate inflates unattached,
 * adds the root to the parent if asked and calls bind. bind finds each of the five children by ID
 * and builds the holder only when all exist; otherwise it throws, naming the first one not found.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

/**
 * Unlike the FrameLayout-rooted bindings in this package, getRoot here returns a LinearLayout.
 */
public final class ActivityPdfPrintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText endPage;

  @NonNull
  public final TextView pagenumber;

  @NonNull
  public final TableLayout pdfedit;

  @NonNull
  public final EditText startPage;

  @NonNull
  public final TableRow tableRow2;

  private ActivityPdfPrintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText endPage, @NonNull TextView pagenumber, @NonNull TableLayout pdfedit,
      @NonNull EditText startPage, @NonNull TableRow tableRow2) {
    this.rootView = rootView;
    this.endPage = endPage;
    this.pagenumber = pagenumber;
    this.pdfedit = pdfedit;
    this.startPage = startPage;
    this.tableRow2 = tableRow2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfPrintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfPrintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the layout's own root, because attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_pdf_print_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfPrintLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.end_page;
      EditText endPage = ViewBindings.findChildViewById(rootView, id);
      if (endPage == null) {
        break missingId;
      }

      // If end_page is found but pagenumber is not, the exception names pagenumber and the
      // remaining lookups are skipped.
      id = R.id.pagenumber;
      TextView pagenumber = ViewBindings.findChildViewById(rootView, id);
      if (pagenumber == null) {
        break missingId;
      }

      id = R.id.pdfedit;
      TableLayout pdfedit = ViewBindings.findChildViewById(rootView, id);
      if (pdfedit == null) {
        break missingId;
      }

      id = R.id.start_page;
      EditText startPage = ViewBindings.findChildViewById(rootView, id);
      if (startPage == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityPdfPrintLayoutBinding((LinearLayout) rootView, endPage, pagenumber,
          pdfedit, startPage, tableRow2);
    }
    // getResourceName turns the numeric id kept from the failed step into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
