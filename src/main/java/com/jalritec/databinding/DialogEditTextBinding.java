/*
 * Binds the dialog_edit_text layout, a FrameLayout root with an ok TextView and an EditText, to
 * typed fields. Unlike the bottom edit dialogs, it has no cancel or label view. inflate loads the
 * layout unattached, optionally adds it to a parent, and calls bind. bind finds both children
 * before building the binding, and throws naming the first one that is missing.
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

public final class DialogEditTextBinding implements ViewBinding {
  /**
   * The same object as the root passed to bind, stored after the FrameLayout cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogEditOk;

  @NonNull
  public final EditText dialogEditText;

  private DialogEditTextBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogEditOk,
      @NonNull EditText dialogEditText) {
    this.rootView = rootView;
    this.dialogEditOk = dialogEditOk;
    this.dialogEditText = dialogEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root; a supplied parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // ok is looked up before the EditText, so if both are missing only dialog_edit_ok is
      // reported.
      id = R.id.dialog_edit_ok;
      TextView dialogEditOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditOk == null) {
        break missingId;
      }

      id = R.id.dialog_edit_text;
      EditText dialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new DialogEditTextBinding((FrameLayout) rootView, dialogEditOk, dialogEditText);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
