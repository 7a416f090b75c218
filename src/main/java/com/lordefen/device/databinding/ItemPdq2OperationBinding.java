/*
 * Exposes the three views of the item_pdq2_operation layout, iv_hint, unitImage and unitText,
 * under a LinearLayout root. The inflate methods create the tree and pass it to bind. bind
 * searches the three IDs in that order and constructs the holder only when all are found. It
 * throws a NullPointerException naming the first absent ID.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class ItemPdq2OperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView unitImage;

  @NonNull
  public final TextView unitText;

  private ItemPdq2OperationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHint,
      @NonNull ImageView unitImage, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.unitImage = unitImage;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdq2OperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdq2OperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching is a separate manual step
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pdq2_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdq2OperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so it is reported even when the later views are missing as well.
      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.unitImage;
      ImageView unitImage = ViewBindings.findChildViewById(rootView, id);
      if (unitImage == null) {
        break missingId;
      }

      // Worked case: if only unitText is absent, id ends as R.id.unitText, and the message ends
      // with that ID's full name after the first two lookups succeed.
      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemPdq2OperationBinding((LinearLayout) rootView, ivHint, unitImage, unitText);
    }
    // Resolves the failing integer ID to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
