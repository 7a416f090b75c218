/*
 * Binds the dialog_loading layout, a LinearLayout root holding a ProgressBar and a TextView, to
 * typed fields. inflate loads the layout unattached, attaches it only if asked, and passes the
 * root to bind. bind takes llDialog from the root itself rather than from a lookup, then finds the
 * two children. The binding is built only when both children are present.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final TextView tipTextView;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDialog,
      @NonNull ProgressBar pbProgressBar, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.pbProgressBar = pbProgressBar;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so this is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The root is used directly instead of being searched for. A root that is not a LinearLayout
      // throws ClassCastException here, before any child lookup.
      LinearLayout llDialog = (LinearLayout) rootView;

      // id is first set here. The root cast above has no id and cannot take the break path, so id
      // is assigned before any break.
      id = R.id.pb_progress_bar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llDialog, so both fields point to one
      // view.
      return new DialogLoadingBinding((LinearLayout) rootView, llDialog, pbProgressBar,
          tipTextView);
    }
    // Reached when pb_progress_bar or tipTextView is missing; the first one missing is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
