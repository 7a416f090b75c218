/*
 * Gives typed access to three TextViews in the dialog_cancel_order_layout layout, whose root is a
 * LinearLayout: a content field, a cancel field and an ensure field. inflate builds the view tree,
 * and bind resolves the three ids in order. The binding is built only when all three are present;
 * otherwise bind throws naming the first missing id.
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

public final class DialogCancelOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a TextView: bind assigns here the view found under ll_custom_alert_dialog_content.
   */
  @NonNull
  public final TextView llCustomAlertDialogContent;

  @NonNull
  public final TextView tvCustomAlertDialogCancel;

  @NonNull
  public final TextView tvCustomAlertDialogEnsure;

  private DialogCancelOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView llCustomAlertDialogContent, @NonNull TextView tvCustomAlertDialogCancel,
      @NonNull TextView tvCustomAlertDialogEnsure) {
    this.rootView = rootView;
    this.llCustomAlertDialogContent = llCustomAlertDialogContent;
    this.tvCustomAlertDialogCancel = tvCustomAlertDialogCancel;
    this.tvCustomAlertDialogEnsure = tvCustomAlertDialogEnsure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the inflater until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_order_layout, parent, false);
    // Reached only when attachToParent is true, so parent must then be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first miss. If the content view is present but the cancel view is
    // absent, id holds tv_custom_alert_dialog_cancel's value, and the ensure view is never
    // searched.
    missingId: {
      id = R.id.ll_custom_alert_dialog_content;
      TextView llCustomAlertDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (llCustomAlertDialogContent == null) {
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

      // The LinearLayout cast runs only after all three children resolve. A root of another type
      // throws ClassCastException here.
      return new DialogCancelOrderLayoutBinding((LinearLayout) rootView, llCustomAlertDialogContent,
          tvCustomAlertDialogCancel, tvCustomAlertDialogEnsure);
    }
    // getResourceName converts the numeric id to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
