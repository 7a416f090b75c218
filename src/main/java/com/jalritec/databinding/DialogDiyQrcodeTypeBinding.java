/*
 * Binds the dialog_diy_qrcode_type layout, a FrameLayout root with five TextViews: a cancel view
 * and views named for aztec, datamatrix, pdf147 and qr. inflate loads the layout detached, adds it
 * to a parent only on request, and passes it to bind. bind searches for each child in the order of
 * the fields and constructs the binding once all five are found. Any missing child throws a
 * NullPointerException naming its resource, and a non-FrameLayout root fails the cast.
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

public final class DialogDiyQrcodeTypeBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; this is the view to show or attach.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDiyBarcodeQrtypeCancel;

  @NonNull
  public final TextView tvDiyBarcodeTypeAztec;

  @NonNull
  public final TextView tvDiyBarcodeTypeDatamatrix;

  @NonNull
  public final TextView tvDiyBarcodeTypePdf147;

  @NonNull
  public final TextView tvDiyBarcodeTypeQr;

  private DialogDiyQrcodeTypeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDiyBarcodeQrtypeCancel, @NonNull TextView tvDiyBarcodeTypeAztec,
      @NonNull TextView tvDiyBarcodeTypeDatamatrix, @NonNull TextView tvDiyBarcodeTypePdf147,
      @NonNull TextView tvDiyBarcodeTypeQr) {
    this.rootView = rootView;
    this.tvDiyBarcodeQrtypeCancel = tvDiyBarcodeQrtypeCancel;
    this.tvDiyBarcodeTypeAztec = tvDiyBarcodeTypeAztec;
    this.tvDiyBarcodeTypeDatamatrix = tvDiyBarcodeTypeDatamatrix;
    this.tvDiyBarcodeTypePdf147 = tvDiyBarcodeTypePdf147;
    this.tvDiyBarcodeTypeQr = tvDiyBarcodeTypeQr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiyQrcodeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiyQrcodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the root itself; attaching is
    // handled just below.
    View root = inflater.inflate(R.layout.dialog_diy_qrcode_type, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiyQrcodeTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The cancel view is checked first, so it is the one named if every child is absent.
      id = R.id.tv_diy_barcode_qrtype_cancel;
      TextView tvDiyBarcodeQrtypeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyBarcodeQrtypeCancel == null) {
        break missingId;
      }

      id = R.id.tv_diy_barcode_type_aztec;
      TextView tvDiyBarcodeTypeAztec = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyBarcodeTypeAztec == null) {
        break missingId;
      }

      id = R.id.tv_diy_barcode_type_datamatrix;
      TextView tvDiyBarcodeTypeDatamatrix = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyBarcodeTypeDatamatrix == null) {
        break missingId;
      }

      // The id is used exactly as named, and it must resolve to a TextView for the assignment to
      // succeed.
      id = R.id.tv_diy_barcode_type_pdf147;
      TextView tvDiyBarcodeTypePdf147 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyBarcodeTypePdf147 == null) {
        break missingId;
      }

      id = R.id.tv_diy_barcode_type_qr;
      TextView tvDiyBarcodeTypeQr = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyBarcodeTypeQr == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the root cast still requires a
      // FrameLayout.
      return new DialogDiyQrcodeTypeBinding((FrameLayout) rootView, tvDiyBarcodeQrtypeCancel,
          tvDiyBarcodeTypeAztec, tvDiyBarcodeTypeDatamatrix, tvDiyBarcodeTypePdf147,
          tvDiyBarcodeTypeQr);
    }
    // id still holds the id whose lookup returned null, which the message uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
