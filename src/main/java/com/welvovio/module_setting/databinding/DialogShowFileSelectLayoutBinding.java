/*
 * Holds typed references into dialog_show_file_select_layout: a root LinearLayout plus the
 * TextViews tvSelectFile and tvSelectPicture. Callers either use inflate, which creates the views
 * and forwards the root to bind, or call bind on views that already exist. bind resolves both ids
 * in order and throws a NullPointerException with the resource name of the first one it cannot
 * resolve.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_setting.R;

public final class DialogShowFileSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectFile;

  @NonNull
  public final TextView tvSelectPicture;

  private DialogShowFileSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelectFile, @NonNull TextView tvSelectPicture) {
    this.rootView = rootView;
    this.tvSelectFile = tvSelectFile;
    this.tvSelectPicture = tvSelectPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowFileSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowFileSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false borrows its layout params while still returning the
    // layout root that bind searches. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_show_file_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowFileSelectLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.tv_select_file;
      TextView tvSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFile == null) {
        break missingId;
      }

      id = R.id.tv_select_picture;
      TextView tvSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPicture == null) {
        break missingId;
      }

      // Both lookups succeeded here. A root that is not a LinearLayout fails the cast with
      // ClassCastException.
      return new DialogShowFileSelectLayoutBinding((LinearLayout) rootView, tvSelectFile,
          tvSelectPicture);
    }
    // With tv_select_file absent, tv_select_picture is never checked and only the first name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
