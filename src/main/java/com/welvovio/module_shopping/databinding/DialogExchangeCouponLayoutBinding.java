/*
 * Gives typed, non-null access to the views of the dialog_exchange_coupon_layout layout: one
 * InputViewNull field and five TextView fields under a LinearLayout root. Both inflate overloads
 * end in bind. bind looks up the six child ids in a fixed order and builds the object only when
 * every lookup succeeds; otherwise it throws a NullPointerException that names the first absent
 * id. A binding holds only final references into one inflated tree.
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

import com.lordefen.module_base.widget.InputViewNull;
import com.welvovio.module_shopping.R;

/**
 * The constructor is private, so instances come only from bind, and each field is set once there.
 */
public final class DialogExchangeCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewNull edDialogCode;

  @NonNull
  public final TextView tvCustomAlertDialogCancel;

  @NonNull
  public final TextView tvCustomAlertDialogEnsure;

  @NonNull
  public final TextView tvCustomAlertDialogEnsureTitle;

  @NonNull
  public final TextView tvHintCode;

  @NonNull
  public final TextView tvPasteCouponCode;

  private DialogExchangeCouponLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewNull edDialogCode, @NonNull TextView tvCustomAlertDialogCancel,
      @NonNull TextView tvCustomAlertDialogEnsure,
      @NonNull TextView tvCustomAlertDialogEnsureTitle, @NonNull TextView tvHintCode,
      @NonNull TextView tvPasteCouponCode) {
    this.rootView = rootView;
    this.edDialogCode = edDialogCode;
    this.tvCustomAlertDialogCancel = tvCustomAlertDialogCancel;
    this.tvCustomAlertDialogEnsure = tvCustomAlertDialogEnsure;
    this.tvCustomAlertDialogEnsureTitle = tvCustomAlertDialogEnsureTitle;
    this.tvHintCode = tvHintCode;
    this.tvPasteCouponCode = tvPasteCouponCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve against, so the root's XML
    // layout parameters are not applied until the caller adds the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's own root rather than parent,
    // which bind needs; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_exchange_coupon_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, as it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeCouponLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that after a break it still holds the id that
      // failed; if several views are absent, only the first in this order is reported.
      id = R.id.ed_dialog_code;
      InputViewNull edDialogCode = ViewBindings.findChildViewById(rootView, id);
      if (edDialogCode == null) {
        break missingId;
      }

      id = R.id.tv_custom_alert_dialog_cancel;
      TextView tvCustomAlertDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomAlertDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_custom_alert_dialog_ensure;
      TextView tvCustomAlertDialogEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomAlertDialogEnsure == null) {
        break missingId;
      }

      id = R.id.tv_custom_alert_dialog_ensure_title;
      TextView tvCustomAlertDialogEnsureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomAlertDialogEnsureTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint_code;
      TextView tvHintCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCode == null) {
        break missingId;
      }

      id = R.id.tv_paste_coupon_code;
      TextView tvPasteCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPasteCouponCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, even though every lookup passed.
      return new DialogExchangeCouponLayoutBinding((LinearLayout) rootView, edDialogCode,
          tvCustomAlertDialogCancel, tvCustomAlertDialogEnsure, tvCustomAlertDialogEnsureTitle,
          tvHintCode, tvPasteCouponCode);
    }
    // getResourceName turns the int into its package:type/entry form, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
