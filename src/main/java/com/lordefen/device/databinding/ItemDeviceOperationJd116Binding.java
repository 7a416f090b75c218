/*
 * View binding for item_device_operation_jd116 that inflates the layout and resolves one ImageView
 * and two TextViews under a LinearLayout root, failing with the first missing id.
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

public final class ItemDeviceOperationJd116Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJddPrint;

  @NonNull
  public final TextView tvJddPrintHint;

  @NonNull
  public final TextView tvPrintEnter;

  /**
   * Called only from bind, once all three lookups have succeeded.
   */
  private ItemDeviceOperationJd116Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivJddPrint, @NonNull TextView tvJddPrintHint,
      @NonNull TextView tvPrintEnter) {
    this.rootView = rootView;
    this.ivJddPrint = ivJddPrint;
    this.tvJddPrintHint = tvJddPrintHint;
    this.tvPrintEnter = tvPrintEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceOperationJd116Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceOperationJd116Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent makes the method add the view itself, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_operation_jd116, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceOperationJd116Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in the order iv_jdd_print, tv_jdd_print_hint, tv_print_enter, and id is set
    // before each one. A break therefore leaves id on the first view not found, for example
    // tv_print_enter when only that view is absent.
    missingId: {
      id = R.id.iv_jdd_print;
      ImageView ivJddPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivJddPrint == null) {
        break missingId;
      }

      id = R.id.tv_jdd_print_hint;
      TextView tvJddPrintHint = ViewBindings.findChildViewById(rootView, id);
      if (tvJddPrintHint == null) {
        break missingId;
      }

      id = R.id.tv_print_enter;
      TextView tvPrintEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintEnter == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a root of any other type throws ClassCastException.
      return new ItemDeviceOperationJd116Binding((LinearLayout) rootView, ivJddPrint,
          tvJddPrintHint, tvPrintEnter);
    }
    // The missing view's resource name is put into the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
