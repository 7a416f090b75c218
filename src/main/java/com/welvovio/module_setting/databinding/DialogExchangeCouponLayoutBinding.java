/*
 * Binds the dialog_exchange_coupon_layout resource to typed view references. inflate turns the
 * layout into views and hands the root to bind. bind finds six required children by id and either
 * builds an instance holding them or throws, naming the first child it could not find. Every field
 * is set once in the private constructor, and getRoot returns the LinearLayout that bind cast the
 * root to. Callers use inflate when they need new views and bind when the layout was inflated
 * elsewhere.
 */
package com.welvovio.module_setting.databinding;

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
import com.welvovio.module_setting.R;

public final class DialogExchangeCouponLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the root to LinearLayout, so a layout with any other
   * root type throws ClassCastException there and never reaches this field.
   */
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static DialogExchangeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, this throws NullPointerException at addView,
   * because that is the only place the parent is dereferenced.
   */
  @NonNull
  public static DialogExchangeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the parent passed and attach false, the parent still supplies layout params but the
    // call returns the layout root itself. With attach true the inflater would return the parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_exchange_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeCouponLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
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

      // Reached only when all six lookups succeeded, so no constructor argument is null.
      return new DialogExchangeCouponLayoutBinding((LinearLayout) rootView, edDialogCode,
          tvCustomAlertDialogCancel, tvCustomAlertDialogEnsure, tvCustomAlertDialogEnsureTitle,
          tvHintCode, tvPasteCouponCode);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // tv_hint_code is absent the message names it even when tv_paste_coupon_code is absent too,
    // because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
