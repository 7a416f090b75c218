/*
 * Binds the dialog_bottom_edit_text layout, a FrameLayout root with a label, an EditText and two
 * TextViews, to typed final fields. Both inflate overloads end in bind. bind can also adopt a root
 * inflated elsewhere. It looks up the four children in a fixed order and only then constructs the
 * binding. A failed lookup, or a root that is not a FrameLayout, ends in an exception rather than
 * a partly filled binding.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class DialogBottomEditTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogEditCancel;

  @NonNull
  public final TextView dialogEditLabel;

  @NonNull
  public final TextView dialogEditOk;

  @NonNull
  public final EditText dialogEditText;

  private DialogBottomEditTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogEditCancel, @NonNull TextView dialogEditLabel,
      @NonNull TextView dialogEditOk, @NonNull EditText dialogEditText) {
    this.rootView = rootView;
    this.dialogEditCancel = dialogEditCancel;
    this.dialogEditLabel = dialogEditLabel;
    this.dialogEditOk = dialogEditOk;
    this.dialogEditText = dialogEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_bottom_edit_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomEditTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported when several children are missing;
      // the cancel view is checked first.
      id = R.id.dialog_edit_cancel;
      TextView dialogEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditCancel == null) {
        break missingId;
      }

      id = R.id.dialog_edit_label;
      TextView dialogEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditLabel == null) {
        break missingId;
      }

      id = R.id.dialog_edit_ok;
      TextView dialogEditOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditOk == null) {
        break missingId;
      }

      id = R.id.dialog_edit_text;
      // The lookup is generic, so a view under this id that is not an EditText fails with
      // ClassCastException at this assignment rather than returning null.
      EditText dialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditText == null) {
        break missingId;
      }

      // The root view is cast to FrameLayout, so bind rejects any other root type.
      return new DialogBottomEditTextBinding((FrameLayout) rootView, dialogEditCancel,
          dialogEditLabel, dialogEditOk, dialogEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
