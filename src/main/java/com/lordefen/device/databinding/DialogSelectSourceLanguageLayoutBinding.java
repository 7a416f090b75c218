/*
 * Wraps the dialog_select_source_language_layout tree, giving typed access to its LinearLayout
 * root, the two ImageViews ivDialogClose and ivDialogSave, and the wllanguage WheelView. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing root to
 * bind. Every path ends in bind, which requires all three children and throws before building
 * anything if one is absent.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.lordefen.device.R;

public final class DialogSelectSourceLanguageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogSave;

  @NonNull
  public final WheelView wllanguage;

  private DialogSelectSourceLanguageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogSave,
      @NonNull WheelView wllanguage) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogSave = ivDialogSave;
    this.wllanguage = wllanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSourceLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no parent-derived layout parameters and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSourceLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_source_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSourceLanguageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // findChildViewById returns null when no matching child exists; this check turns that into
      // the exception below rather than a binding with a null field.
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, R.id.iv_dialog_close);
      if (ivDialogClose == null) {
        id = R.id.iv_dialog_close;
        break missingId;
      }
      ImageView ivDialogSave = ViewBindings.findChildViewById(rootView, R.id.iv_dialog_save);
      if (ivDialogSave == null) {
        id = R.id.iv_dialog_save;
        break missingId;
      }
      WheelView wllanguage = ViewBindings.findChildViewById(rootView, R.id.wllanguage);
      if (wllanguage == null) {
        id = R.id.wllanguage;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout, even after all three
      // children were found.
      return new DialogSelectSourceLanguageLayoutBinding((LinearLayout) rootView, ivDialogClose,
          ivDialogSave, wllanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
