/*
 * Holds typed references to the views of the barcode activity layout, whose root is a FrameLayout.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * view to bind, and both paths end in bind. bind looks up each required child by id and passes all
 * of them, with the root, to the private constructor. The instance then exposes each view as a
 * final public field and the root through getRoot. If any id is absent from the tree, bind throws
 * instead of returning a partly filled object, so every field is non-null once construction
 * succeeds.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.jalritec.widget.SimpleToolbar;

public final class ActivityBarcodeBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view whose layout id is its name in snake case; for example
   * etBarcodeDesc comes from R.id.et_barcode_desc, and flBarcodess from R.id.fl_barcodess.
   */
  @NonNull
  public final EditText etBarcodeDesc;

  @NonNull
  public final TextView etBarcodeDescLabel;

  @NonNull
  public final EditText etBarcodeName;

  @NonNull
  public final TextView etBarcodeNameLabel;

  @NonNull
  public final EditText etBarcodeValue;

  @NonNull
  public final TextView etBarcodeValueLabel;

  @NonNull
  public final FrameLayout flBarcodess;

  @NonNull
  public final ImageView ivRotateBar;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScanResult;

  @NonNull
  public final LinearLayout llBarcode;

  @NonNull
  public final RelativeLayout llBarcodeDesc;

  @NonNull
  public final RelativeLayout llBarcodeName;

  @NonNull
  public final RelativeLayout llBarcodeType;

  @NonNull
  public final RelativeLayout llBarcodeValue;

  @NonNull
  public final FrameLayout llScan;

  @NonNull
  public final LinearLayout llScanResult;

  @NonNull
  public final SimpleToolbar mainToolbar;

  @NonNull
  public final TextView tvBarcodeType;

  @NonNull
  public final TextView tvHintValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScanLabel;

  /**
   * Only bind calls this, after every lookup has succeeded, so it just stores references; its
   * parameter order must match the argument order of the new expression at the end of bind.
   */
  private ActivityBarcodeBinding(@NonNull FrameLayout rootView, @NonNull EditText etBarcodeDesc,
      @NonNull TextView etBarcodeDescLabel, @NonNull EditText etBarcodeName,
      @NonNull TextView etBarcodeNameLabel, @NonNull EditText etBarcodeValue,
      @NonNull TextView etBarcodeValueLabel, @NonNull FrameLayout flBarcodess,
      @NonNull ImageView ivRotateBar, @NonNull ImageView ivScan, @NonNull ImageView ivScanResult,
      @NonNull LinearLayout llBarcode, @NonNull RelativeLayout llBarcodeDesc,
      @NonNull RelativeLayout llBarcodeName, @NonNull RelativeLayout llBarcodeType,
      @NonNull RelativeLayout llBarcodeValue, @NonNull FrameLayout llScan,
      @NonNull LinearLayout llScanResult, @NonNull SimpleToolbar mainToolbar,
      @NonNull TextView tvBarcodeType, @NonNull TextView tvHintValue, @NonNull TextView tvSave,
      @NonNull TextView tvScanLabel) {
    this.rootView = rootView;
    this.etBarcodeDesc = etBarcodeDesc;
    this.etBarcodeDescLabel = etBarcodeDescLabel;
    this.etBarcodeName = etBarcodeName;
    this.etBarcodeNameLabel = etBarcodeNameLabel;
    this.etBarcodeValue = etBarcodeValue;
    this.etBarcodeValueLabel = etBarcodeValueLabel;
    this.flBarcodess = flBarcodess;
    this.ivRotateBar = ivRotateBar;
    this.ivScan = ivScan;
    this.ivScanResult = ivScanResult;
    this.llBarcode = llBarcode;
    this.llBarcodeDesc = llBarcodeDesc;
    this.llBarcodeName = llBarcodeName;
    this.llBarcodeType = llBarcodeType;
    this.llBarcodeValue = llBarcodeValue;
    this.llScan = llScan;
    this.llScanResult = llScanResult;
    this.mainToolbar = mainToolbar;
    this.tvBarcodeType = tvBarcodeType;
    this.tvHintValue = tvHintValue;
    this.tvSave = tvSave;
    this.tvScanLabel = tvScanLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, because LayoutInflater
   * would then return the parent rather than the layout root; the parent still supplies layout
   * params, and the root is added afterwards with addView. With attachToParent true, parent must
   * be non-null.
   */
  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the FrameLayout root of activity_barcode, since the final cast fails
   * for any other view type; lookups run in a fixed order and stop at the first missing id.
   */
  @NonNull
  public static ActivityBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Breaking out of this labelled block skips the return and lands on the error path below, with
    // id still holding the id that failed; for example if et_barcode_name is absent, id equals
    // R.id.et_barcode_name and the two views already found are discarded.
    missingId: {
      id = R.id.et_barcode_desc;
      EditText etBarcodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (etBarcodeDesc == null) {
        break missingId;
      }

      id = R.id.et_barcode_desc_label;
      TextView etBarcodeDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (etBarcodeDescLabel == null) {
        break missingId;
      }

      id = R.id.et_barcode_name;
      EditText etBarcodeName = ViewBindings.findChildViewById(rootView, id);
      if (etBarcodeName == null) {
        break missingId;
      }

      id = R.id.et_barcode_name_label;
      TextView etBarcodeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (etBarcodeNameLabel == null) {
        break missingId;
      }

      id = R.id.et_barcode_value;
      EditText etBarcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (etBarcodeValue == null) {
        break missingId;
      }

      id = R.id.et_barcode_value_label;
      TextView etBarcodeValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (etBarcodeValueLabel == null) {
        break missingId;
      }

      id = R.id.fl_barcodess;
      FrameLayout flBarcodess = ViewBindings.findChildViewById(rootView, id);
      if (flBarcodess == null) {
        break missingId;
      }

      id = R.id.iv_rotate_bar;
      ImageView ivRotateBar = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateBar == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_result;
      ImageView ivScanResult = ViewBindings.findChildViewById(rootView, id);
      if (ivScanResult == null) {
        break missingId;
      }

      id = R.id.ll_barcode;
      LinearLayout llBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llBarcode == null) {
        break missingId;
      }

      id = R.id.ll_barcode_desc;
      RelativeLayout llBarcodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (llBarcodeDesc == null) {
        break missingId;
      }

      id = R.id.ll_barcode_name;
      RelativeLayout llBarcodeName = ViewBindings.findChildViewById(rootView, id);
      if (llBarcodeName == null) {
        break missingId;
      }

      id = R.id.ll_barcode_type;
      RelativeLayout llBarcodeType = ViewBindings.findChildViewById(rootView, id);
      if (llBarcodeType == null) {
        break missingId;
      }

      id = R.id.ll_barcode_value;
      RelativeLayout llBarcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (llBarcodeValue == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      FrameLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_scan_result;
      LinearLayout llScanResult = ViewBindings.findChildViewById(rootView, id);
      if (llScanResult == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      SimpleToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.tv_barcode_type;
      TextView tvBarcodeType = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeType == null) {
        break missingId;
      }

      id = R.id.tv_hint_value;
      TextView tvHintValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHintValue == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_scan_label;
      TextView tvScanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScanLabel == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null views.
      return new ActivityBarcodeBinding((FrameLayout) rootView, etBarcodeDesc, etBarcodeDescLabel,
          etBarcodeName, etBarcodeNameLabel, etBarcodeValue, etBarcodeValueLabel, flBarcodess,
          ivRotateBar, ivScan, ivScanResult, llBarcode, llBarcodeDesc, llBarcodeName, llBarcodeType,
          llBarcodeValue, llScan, llScanResult, mainToolbar, tvBarcodeType, tvHintValue, tvSave,
          tvScanLabel);
    }
    // Turns the failing numeric id into its full resource name so the message names the view; the
    // label missingId and this local share a name, but Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a caller never receives a binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
