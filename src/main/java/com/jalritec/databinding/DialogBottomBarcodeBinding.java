/*
 * Wraps the dialog_bottom_barcode layout so callers reach its FrameLayout root and five TextViews
 * through typed final fields instead of repeated id lookups. Either inflate overload loads the
 * layout unattached, adds it to a parent only on request, and hands the root to bind. bind
 * resolves every child and only then calls the private constructor. bind can also be called
 * directly on a view inflated elsewhere. A missing child or a root of another type ends in an
 * exception, so a returned binding has every field set.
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

public final class DialogBottomBarcodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose FrameLayout return type matches the cast done
   * in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBarcodeTypeCancel;

  @NonNull
  public final TextView tvBarcodeTypeCode128;

  @NonNull
  public final TextView tvBarcodeTypeCode39;

  @NonNull
  public final TextView tvBarcodeTypeCode93;

  @NonNull
  public final TextView tvBarcodeTypeQrcode;

  private DialogBottomBarcodeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBarcodeTypeCancel, @NonNull TextView tvBarcodeTypeCode128,
      @NonNull TextView tvBarcodeTypeCode39, @NonNull TextView tvBarcodeTypeCode93,
      @NonNull TextView tvBarcodeTypeQrcode) {
    this.rootView = rootView;
    this.tvBarcodeTypeCancel = tvBarcodeTypeCancel;
    this.tvBarcodeTypeCode128 = tvBarcodeTypeCode128;
    this.tvBarcodeTypeCode39 = tvBarcodeTypeCode39;
    this.tvBarcodeTypeCode93 = tvBarcodeTypeCode93;
    this.tvBarcodeTypeQrcode = tvBarcodeTypeQrcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent. A non-null parent still lets it build matching layout params for that root.
    View root = inflater.inflate(R.layout.dialog_bottom_barcode, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBarcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break leaves the block it still holds the
      // id that was not found.
      id = R.id.tv_barcode_type_cancel;
      TextView tvBarcodeTypeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeTypeCancel == null) {
        break missingId;
      }

      id = R.id.tv_barcode_type_code128;
      TextView tvBarcodeTypeCode128 = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeTypeCode128 == null) {
        break missingId;
      }

      id = R.id.tv_barcode_type_code39;
      TextView tvBarcodeTypeCode39 = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeTypeCode39 == null) {
        break missingId;
      }

      id = R.id.tv_barcode_type_code93;
      TextView tvBarcodeTypeCode93 = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeTypeCode93 == null) {
        break missingId;
      }

      id = R.id.tv_barcode_type_qrcode;
      TextView tvBarcodeTypeQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeTypeQrcode == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a FrameLayout, even
      // when all five children exist.
      return new DialogBottomBarcodeBinding((FrameLayout) rootView, tvBarcodeTypeCancel,
          tvBarcodeTypeCode128, tvBarcodeTypeCode39, tvBarcodeTypeCode93, tvBarcodeTypeQrcode);
    }
    // Reached only through a break. For example, if tv_barcode_type_code39 is absent, id still
    // holds that id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
