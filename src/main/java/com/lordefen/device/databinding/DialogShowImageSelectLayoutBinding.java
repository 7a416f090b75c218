/*
 * Binds the image-select dialog layout, rooted in a LinearLayout, to its two required TextViews,
 * tv_select_file and tv_select_picture. The inflate overloads feed the inflated root into bind,
 * which throws if either view is absent.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class DialogShowImageSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectFile;

  @NonNull
  public final TextView tvSelectPicture;

  private DialogShowImageSelectLayoutBinding(@NonNull LinearLayout rootView,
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
  public static DialogShowImageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here; the root is added to parent afterwards only when attachToParent
   * is true, and that needs a non-null parent.
   */
  @NonNull
  public static DialogShowImageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_image_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_select_file is checked first, so when both ids are absent the message names tv_select_file.
   * A match whose class is not a TextView throws ClassCastException on assignment.
   */
  @NonNull
  public static DialogShowImageSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      // Casts the root to LinearLayout, and a different root type throws ClassCastException.
      return new DialogShowImageSelectLayoutBinding((LinearLayout) rootView, tvSelectFile,
          tvSelectPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
