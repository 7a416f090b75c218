/*
 * Wraps the dialog_print layout so callers get typed references to its views instead of looking
 * each one up. Both inflate overloads parse the layout and hand the root to bind, which can also
 * be called on a view tree built elsewhere. bind finds the progress bar and tip text beneath the
 * root, stops at the first one that is absent and throws naming its id. An instance is built only
 * when both are found.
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

public final class DialogPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself to fill this field rather than looking it
   * up as a child.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final TextView tipTextView;

  private DialogPrintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDialog,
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
  public static DialogPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs, while
    // parent still supplies its layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-id check.
    LinearLayout llDialog = (LinearLayout) rootView;

    int id;
    missingId: {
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

      return new DialogPrintBinding((LinearLayout) rootView, llDialog, pbProgressBar, tipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
