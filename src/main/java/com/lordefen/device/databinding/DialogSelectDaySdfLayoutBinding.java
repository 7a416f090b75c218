/*
 * Builds a typed handle over the dialog_select_day_sdf_layout tree: a LinearLayout root plus the
 * timepicker container, the cancel and confirm TextViews and a WheelView. inflate creates the
 * views and hands them to bind, which resolves each required child by ID; bind can also be called
 * directly on a view that was already inflated. The binding holds references only and adds no
 * listeners or state of its own.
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

import com.contrarywind.view.WheelView;
import com.lordefen.device.R;

public final class DialogSelectDaySdfLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelview;

  private DialogSelectDaySdfLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout timepicker, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDaySdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDaySdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; parent only supplies layout parameters, and the
    // explicit addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_select_day_sdf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDaySdfLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent ID wins: if tv_cancel and wheelview are
      // both missing, the message names tv_cancel and wheelview is never searched.
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, R.id.timepicker);
      if (timepicker == null) {
        id = R.id.timepicker;
        break missingId;
      }
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }
      WheelView wheelview = ViewBindings.findChildViewById(rootView, R.id.wheelview);
      if (wheelview == null) {
        id = R.id.wheelview;
        break missingId;
      }
      return new DialogSelectDaySdfLayoutBinding((LinearLayout) rootView, timepicker, tvCancel,
          tvConfirm, wheelview);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
