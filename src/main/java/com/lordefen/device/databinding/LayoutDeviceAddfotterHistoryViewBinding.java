/*
 * Binds a history section laid out in a LinearLayout root, exposing a RelativeLayout, a
 * RecyclerView and two TextViews found by id, plus the root again as llHistory. bind looks the
 * four children up one after another and stops at the first one missing, throwing an exception
 * that names it; inflate builds the tree from the layout resource and always finishes through
 * bind.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class LayoutDeviceAddfotterHistoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RelativeLayout rlHistoryMore;

  @NonNull
  public final RecyclerView rvPrintRecycler;

  @NonNull
  public final TextView tvHistoryHint;

  @NonNull
  public final TextView tvHistoryMore;

  private LayoutDeviceAddfotterHistoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHistory, @NonNull RelativeLayout rlHistoryMore,
      @NonNull RecyclerView rvPrintRecycler, @NonNull TextView tvHistoryHint,
      @NonNull TextView tvHistoryMore) {
    this.rootView = rootView;
    this.llHistory = llHistory;
    this.rlHistoryMore = rlHistoryMore;
    this.rvPrintRecycler = rvPrintRecycler;
    this.tvHistoryHint = tvHistoryHint;
    this.tvHistoryMore = tvHistoryMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceAddfotterHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceAddfotterHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment is left to addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_device_addfotter_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceAddfotterHistoryViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed: with
    // rl_history_more present and rv_print_recycler absent, control leaves at the second check and
    // the message names rv_print_recycler.
    missingId: {
      // The root view itself is the llHistory container
      LinearLayout llHistory = (LinearLayout) rootView;

      id = R.id.rl_history_more;
      RelativeLayout rlHistoryMore = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryMore == null) {
        break missingId;
      }

      id = R.id.rv_print_recycler;
      RecyclerView rvPrintRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvPrintRecycler == null) {
        break missingId;
      }

      id = R.id.tv_history_hint;
      TextView tvHistoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryHint == null) {
        break missingId;
      }

      id = R.id.tv_history_more;
      TextView tvHistoryMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryMore == null) {
        break missingId;
      }

      // The order of the checks decides which id is reported when several views are missing; only
      // the first absent one is named.
      return new LayoutDeviceAddfotterHistoryViewBinding((LinearLayout) rootView, llHistory,
          rlHistoryMore, rvPrintRecycler, tvHistoryHint, tvHistoryMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
