/*
 * Binds the eight views of rx_item_jd116_print_history_view: a checkbox, two images, a nested
 * RelativeLayout and four text views under a RelativeLayout root. inflate inflates the layout,
 * optionally adds it to a parent, then hands the root to bind. bind looks up the children in a
 * fixed order and constructs the binding only once all eight are present. Callers then reach each
 * view through the public final fields, which the private constructor sets once.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class RxItemJd116PrintHistoryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbHistory;

  @NonNull
  public final ImageView ivHistoryImg;

  @NonNull
  public final ImageView ivHistoryMore;

  @NonNull
  public final RelativeLayout rlHistoryMore;

  @NonNull
  public final TextView tvPrintHistoryDate;

  @NonNull
  public final TextView tvPrintHistoryName;

  @NonNull
  public final TextView tvPrintHistorySize;

  @NonNull
  public final TextView tvPrintHistoryType;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private RxItemJd116PrintHistoryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbHistory, @NonNull ImageView ivHistoryImg,
      @NonNull ImageView ivHistoryMore, @NonNull RelativeLayout rlHistoryMore,
      @NonNull TextView tvPrintHistoryDate, @NonNull TextView tvPrintHistoryName,
      @NonNull TextView tvPrintHistorySize, @NonNull TextView tvPrintHistoryType) {
    this.rootView = rootView;
    this.cbHistory = cbHistory;
    this.ivHistoryImg = ivHistoryImg;
    this.ivHistoryMore = ivHistoryMore;
    this.rlHistoryMore = rlHistoryMore;
    this.tvPrintHistoryDate = tvPrintHistoryDate;
    this.tvPrintHistoryName = tvPrintHistoryName;
    this.tvPrintHistorySize = tvPrintHistorySize;
    this.tvPrintHistoryType = tvPrintHistoryType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static RxItemJd116PrintHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemJd116PrintHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root rather than the
    // parent. Attaching, when requested, is done separately by addView below.
    View root = inflater.inflate(R.layout.rx_item_jd116_print_history_view, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemJd116PrintHistoryViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw. id
    // is reassigned before each lookup, so it always names the lookup that failed.
    missingId: {
      id = R.id.cb_history;
      CheckBox cbHistory = ViewBindings.findChildViewById(rootView, id);
      if (cbHistory == null) {
        break missingId;
      }

      id = R.id.iv_history_img;
      ImageView ivHistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryImg == null) {
        break missingId;
      }

      id = R.id.iv_history_more;
      ImageView ivHistoryMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryMore == null) {
        break missingId;
      }

      id = R.id.rl_history_more;
      // The generic result is cast to RelativeLayout at this assignment. A view of another type
      // under this ID therefore throws ClassCastException instead of yielding null.
      RelativeLayout rlHistoryMore = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryMore == null) {
        break missingId;
      }

      id = R.id.tv_print_history_date;
      TextView tvPrintHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintHistoryDate == null) {
        break missingId;
      }

      id = R.id.tv_print_history_name;
      TextView tvPrintHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintHistoryName == null) {
        break missingId;
      }

      id = R.id.tv_print_history_size;
      TextView tvPrintHistorySize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintHistorySize == null) {
        break missingId;
      }

      id = R.id.tv_print_history_type;
      TextView tvPrintHistoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintHistoryType == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout, otherwise the cast throws.
      return new RxItemJd116PrintHistoryViewBinding((RelativeLayout) rootView, cbHistory,
          ivHistoryImg, ivHistoryMore, rlHistoryMore, tvPrintHistoryDate, tvPrintHistoryName,
          tvPrintHistorySize, tvPrintHistoryType);
    }
    // Only the first absent view is reported. If both date and name are missing, id is
    // R.id.tv_print_history_date, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
