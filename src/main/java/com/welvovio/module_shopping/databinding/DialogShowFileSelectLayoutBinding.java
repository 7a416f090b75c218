/*
 * Binds the dialog_show_file_select_layout layout, which has two TextView fields under a
 * LinearLayout root. inflate creates the view tree and passes it to bind. bind resolves
 * tv_select_file and then tv_select_picture, and returns a binding only when both exist. Otherwise
 * it throws a NullPointerException naming the first one it failed to find.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;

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
    // No parent is given here, so the root's layout parameters from XML take effect only once the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowFileSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.dialog_show_file_select_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowFileSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_select_file;
      // The lookup order decides the message: if both views are absent, only tv_select_file is
      // named.
      TextView tvSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFile == null) {
        break missingId;
      }

      id = R.id.tv_select_picture;
      TextView tvSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPicture == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new DialogShowFileSelectLayoutBinding((LinearLayout) rootView, tvSelectFile,
          tvSelectPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
