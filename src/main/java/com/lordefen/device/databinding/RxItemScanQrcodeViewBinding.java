/*
 * Gives typed access to the rx_item_scan_qrcode_view layout: a LinearLayout root with two
 * ImageViews and one TextView. Both inflate overloads end in bind, which can also take a view
 * inflated elsewhere. bind looks up each child once, in a fixed order, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class RxItemScanQrcodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQscanRcode;

  @NonNull
  public final ImageView ivScanDel;

  @NonNull
  public final TextView tvScanQrcode;

  private RxItemScanQrcodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQscanRcode, @NonNull ImageView ivScanDel,
      @NonNull TextView tvScanQrcode) {
    this.rootView = rootView;
    this.ivQscanRcode = ivQscanRcode;
    this.ivScanDel = ivScanDel;
    this.tvScanQrcode = tvScanQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemScanQrcodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemScanQrcodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. addView attaches
    // afterwards and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rx_item_scan_qrcode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemScanQrcodeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still holding that
    // view; if iv_scan_del is absent, the message names it.
    missingId: {
      id = R.id.iv_qscan_rcode;
      ImageView ivQscanRcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQscanRcode == null) {
        break missingId;
      }

      id = R.id.iv_scan_del;
      ImageView ivScanDel = ViewBindings.findChildViewById(rootView, id);
      if (ivScanDel == null) {
        break missingId;
      }

      id = R.id.tv_scan_qrcode;
      TextView tvScanQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrcode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new RxItemScanQrcodeViewBinding((LinearLayout) rootView, ivQscanRcode, ivScanDel,
          tvScanQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
