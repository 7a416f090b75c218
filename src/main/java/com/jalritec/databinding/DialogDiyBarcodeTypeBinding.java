/*
 * Binds the dialog_diy_barcode_type layout, a FrameLayout root with four TextViews, one for cancel
 * and one each for code128, code39 and code93. Both inflate overloads produce an unattached root,
 * attach it only when asked, and delegate to bind. bind looks up the four children in the order of
 * the fields and builds the binding only after all of them are present. Callers can use the public
 * fields without null checks, because a missing child ends in an exception instead.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class DialogDiyBarcodeTypeBinding implements ViewBinding {
  /**
   * The same view that getRoot returns; it is the object cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDiyBarcodeTypeCancel;

  @NonNull
  public final TextView tvDiyBarcodeTypeCode128;

  @NonNull
  public final TextView tvDiyBarcodeTypeCode39;

  @NonNull
  public final TextView tvDiyBarcodeTypeCode93;

  private DialogDiyBarcodeTypeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDiyBarcodeTypeCancel, @NonNull TextView tvDiyBarcodeTypeCode128,
      @NonNull TextView tvDiyBarcodeTypeCode39, @NonNull TextView tvDiyBarcodeTypeCode93) {
    this.rootView = rootView;
    this.tvDiyBarcodeTypeCancel = tvDiyBarcodeTypeCancel;
    this.tvDiyBarcodeTypeCode128 = tvDiyBarcodeTypeCode128;
    this.tvDiyBarcodeTypeCode39 = tvDiyBarcodeTypeCode39;
    this.tvDiyBarcodeTypeCode93 = tvDiyBarcodeTypeCode93;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiyBarcodeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiyBarcodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the returned view, which bind needs.
    View root = inflater.inflate(R.layout.dialog_diy_barcode_type, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiyBarcodeTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // id is updated before every lookup so that the error path can name the specific child that
      // was missing.
      id = R.id.tv_diy_barcode_type_cancel;
      TextView tvDiyBarcodeTypeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyBarcodeTypeCancel == null) {
        break missingId;
      }

      id = R.id.tv_diy_barcode_type_code128;
      TextView tvDiyBarcodeTypeCode128 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyBarcodeTypeCode128 == null) {
        break missingId;
      }

      // Checked only after the cancel and code128 views are found. A layout lacking all four
      // reports just the cancel id.
      id = R.id.tv_diy_barcode_type_code39;
      TextView tvDiyBarcodeTypeCode39 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyBarcodeTypeCode39 == null) {
        break missingId;
      }

      id = R.id.tv_diy_barcode_type_code93;
      TextView tvDiyBarcodeTypeCode93 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyBarcodeTypeCode93 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new DialogDiyBarcodeTypeBinding((FrameLayout) rootView, tvDiyBarcodeTypeCancel,
          tvDiyBarcodeTypeCode128, tvDiyBarcodeTypeCode39, tvDiyBarcodeTypeCode93);
    }
    // Reached only by a break. For example, a layout without tv_diy_barcode_type_code93 passes the
    // first three checks and is reported with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
