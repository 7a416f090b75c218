/*
 * Binds the dialog_select_bucks_time_layout resource to typed references for its twelve required
 * children. These are WheelView columns for year, day, hour, min and second, an
 * EnglishMonthWheelView for month, two ImageView controls, two TextViews and two LinearLayout
 * containers. inflate produces the views and passes the root to bind. bind looks each child up by
 * id in a fixed order and either constructs the holder or throws a NullPointerException naming the
 * first absent id. getRoot returns the root LinearLayout, and every field is assigned once in the
 * private constructor.
 */
package com.welvovio.module_setting.databinding;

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

import com.contrarywind.view.WheelView;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.widget.EnglishMonthWheelView;

public final class DialogSelectBucksTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final LinearLayout llConetnt;

  @NonNull
  public final WheelView min;

  @NonNull
  public final EnglishMonthWheelView month;

  @NonNull
  public final WheelView second;

  /**
   * timepicker and llConetnt are containers found by id like the leaf views, so bind fails if
   * either id is absent even when every wheel is present.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final WheelView year;

  private DialogSelectBucksTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull ImageView ivCancel, @NonNull ImageView ivConfirm,
      @NonNull LinearLayout llConetnt, @NonNull WheelView min,
      @NonNull EnglishMonthWheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvDueDate, @NonNull TextView tvStartDate,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.llConetnt = llConetnt;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvDueDate = tvDueDate;
    this.tvStartDate = tvStartDate;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBucksTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBucksTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is this layout's root, which bind needs;
    // attaching is done by hand below. An attachToParent of true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_select_bucks_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBucksTimeLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ll_conetnt;
      LinearLayout llConetnt = ViewBindings.findChildViewById(rootView, id);
      if (llConetnt == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      EnglishMonthWheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Six arguments share the type WheelView, so swapping any two still compiles but stores the
      // wrong column, for example the day wheel in the hour field.
      return new DialogSelectBucksTimeLayoutBinding((LinearLayout) rootView, day, hour, ivCancel,
          ivConfirm, llConetnt, min, month, second, timepicker, tvDueDate, tvStartDate, year);
    }
    // Reached only via break. With day and year both absent it reports day, the first id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
