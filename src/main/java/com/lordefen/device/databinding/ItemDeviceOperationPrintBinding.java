/*
 * Wraps the views of the item_device_operation_print layout so callers reach them as typed final
 * fields instead of repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind searches for eleven child views in a fixed order and builds the holder only when every one
 * is present. The first absent view stops the search with a NullPointerException that names its
 * resource. The root must be a LinearLayout, because bind casts it before calling the constructor.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;
import com.stx.xhb.androidx.XBanner;

public final class ItemDeviceOperationPrintBinding implements ViewBinding {
  /**
   * Backs getRoot. It is private, so callers reach the root only through the ViewBinding contract,
   * while the child views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flShowView;

  @NonNull
  public final ImageView ivShowView;

  @NonNull
  public final LinearLayout llParameter;

  @NonNull
  public final LinearLayout llPrintParameterNull;

  @NonNull
  public final RelativeLayout rlPrintParameter;

  @NonNull
  public final TextView tvGoShopping;

  @NonNull
  public final TextView tvPrintSheets;

  @NonNull
  public final TextView tvPrintWidth;

  @NonNull
  public final TextView tvShowViewWarn;

  @NonNull
  public final TextView tvSizeHint;

  @NonNull
  public final XBanner xbanner;

  private ItemDeviceOperationPrintBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flShowView, @NonNull ImageView ivShowView,
      @NonNull LinearLayout llParameter, @NonNull LinearLayout llPrintParameterNull,
      @NonNull RelativeLayout rlPrintParameter, @NonNull TextView tvGoShopping,
      @NonNull TextView tvPrintSheets, @NonNull TextView tvPrintWidth,
      @NonNull TextView tvShowViewWarn, @NonNull TextView tvSizeHint, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.flShowView = flShowView;
    this.ivShowView = ivShowView;
    this.llParameter = llParameter;
    this.llPrintParameterNull = llPrintParameterNull;
    this.rlPrintParameter = rlPrintParameter;
    this.tvGoShopping = tvGoShopping;
    this.tvPrintSheets = tvPrintSheets;
    this.tvPrintWidth = tvPrintWidth;
    this.tvShowViewWarn = tvShowViewWarn;
    this.tvSizeHint = tvSizeHint;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceOperationPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. The caller has to add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceOperationPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params that fit the container, but inflates
    // detached; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_device_operation_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required ID fails the same way as a
    // direct call to bind.
    return bind(root);
  }

  @NonNull
  public static ItemDeviceOperationPrintBinding bind(@NonNull View rootView) {
    // Set just before each search, so after a break it names exactly the view that was missing.
    int id;
    // A break jumps past the constructor to the error code after the block. Success returns from
    // inside the block and never reaches that code.
    missingId: {
      id = R.id.fl_show_view;
      // A null result means no view with this ID was found under rootView, and the break ends the
      // search at once.
      FrameLayout flShowView = ViewBindings.findChildViewById(rootView, id);
      if (flShowView == null) {
        break missingId;
      }

      id = R.id.iv_show_view;
      ImageView ivShowView = ViewBindings.findChildViewById(rootView, id);
      if (ivShowView == null) {
        break missingId;
      }

      // Worked case: if ll_parameter were absent, the first two views would already be found, id
      // would hold R.id.ll_parameter at the break, and the eight views after it would never be
      // searched.
      id = R.id.ll_parameter;
      LinearLayout llParameter = ViewBindings.findChildViewById(rootView, id);
      if (llParameter == null) {
        break missingId;
      }

      id = R.id.ll_print_parameter_null;
      LinearLayout llPrintParameterNull = ViewBindings.findChildViewById(rootView, id);
      if (llPrintParameterNull == null) {
        break missingId;
      }

      id = R.id.rl_print_parameter;
      RelativeLayout rlPrintParameter = ViewBindings.findChildViewById(rootView, id);
      if (rlPrintParameter == null) {
        break missingId;
      }

      id = R.id.tv_go_shopping;
      TextView tvGoShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvGoShopping == null) {
        break missingId;
      }

      id = R.id.tv_print_sheets;
      TextView tvPrintSheets = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSheets == null) {
        break missingId;
      }

      id = R.id.tv_print_width;
      TextView tvPrintWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintWidth == null) {
        break missingId;
      }

      id = R.id.tv_show_view_warn;
      TextView tvShowViewWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvShowViewWarn == null) {
        break missingId;
      }

      id = R.id.tv_size_hint;
      TextView tvSizeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeHint == null) {
        break missingId;
      }

      id = R.id.xbanner;
      // The banner is searched last, so it is reported missing only when all ten earlier views
      // were found.
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type throws a
      // ClassCastException here instead of the missing-view error.
      return new ItemDeviceOperationPrintBinding((LinearLayout) rootView, flShowView, ivShowView,
          llParameter, llPrintParameterNull, rlPrintParameter, tvGoShopping, tvPrintSheets,
          tvPrintWidth, tvShowViewWarn, tvSizeHint, xbanner);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows the
    // readable ID rather than a bare integer. The local variable shadows the block label, which
    // Java allows because labels and variables use separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break. It reports the single ID that was missing first, even when later
    // IDs are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
