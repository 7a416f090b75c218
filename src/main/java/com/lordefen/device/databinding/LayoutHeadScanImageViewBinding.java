/*
 * Wraps a layout rooted at a RelativeLayout that contains a TextView with id tv_scanimage_all,
 * giving callers that TextView as a field. Inflation reads the layout resource and passes the root
 * to bind, the single place where the TextView is located and the binding is built.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class LayoutHeadScanImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvScanimageAll;

  private LayoutHeadScanImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvScanimageAll) {
    this.rootView = rootView;
    this.tvScanimageAll = tvScanimageAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadScanImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from one and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadScanImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_scan_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadScanImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_scanimage_all;
      TextView tvScanimageAll = ViewBindings.findChildViewById(rootView, id);
      if (tvScanimageAll == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutHeadScanImageViewBinding((RelativeLayout) rootView, tvScanimageAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
