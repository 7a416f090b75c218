/*
 * Holds typed references to the views of the dialog_add_custom_one_paper_size_layout layout: the
 * edSize EditText, the tvCustomCancel, tvCustomEnsure, tvSizeDirection and tvSizeUnit TextViews,
 * and the LinearLayout root returned by getRoot. inflate creates the view tree and calls bind.
 * bind finds each child by id under the root and either returns a complete holder or throws
 * NullPointerException naming the first missing view.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class DialogAddCustomOnePaperSizeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSize;

  @NonNull
  public final TextView tvCustomCancel;

  @NonNull
  public final TextView tvCustomEnsure;

  @NonNull
  public final TextView tvSizeDirection;

  @NonNull
  public final TextView tvSizeUnit;

  private DialogAddCustomOnePaperSizeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSize, @NonNull TextView tvCustomCancel, @NonNull TextView tvCustomEnsure,
      @NonNull TextView tvSizeDirection, @NonNull TextView tvSizeUnit) {
    this.rootView = rootView;
    this.edSize = edSize;
    this.tvCustomCancel = tvCustomCancel;
    this.tvCustomEnsure = tvCustomEnsure;
    this.tvSizeDirection = tvSizeDirection;
    this.tvSizeUnit = tvSizeUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCustomOnePaperSizeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCustomOnePaperSizeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root rather than the parent; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.dialog_add_custom_one_paper_size_layout, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCustomOnePaperSizeLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checks run in the order ed_size, tv_custom_cancel, tv_custom_ensure, tv_size_direction,
    // tv_size_unit, and the first null stops the search.
    missingId: {
      id = R.id.ed_size;
      EditText edSize = ViewBindings.findChildViewById(rootView, id);
      if (edSize == null) {
        break missingId;
      }

      id = R.id.tv_custom_cancel;
      TextView tvCustomCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomCancel == null) {
        break missingId;
      }

      id = R.id.tv_custom_ensure;
      TextView tvCustomEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomEnsure == null) {
        break missingId;
      }

      id = R.id.tv_size_direction;
      TextView tvSizeDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeDirection == null) {
        break missingId;
      }

      id = R.id.tv_size_unit;
      TextView tvSizeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeUnit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new DialogAddCustomOnePaperSizeLayoutBinding((LinearLayout) rootView, edSize,
          tvCustomCancel, tvCustomEnsure, tvSizeDirection, tvSizeUnit);
    }
    // Only reached through a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
