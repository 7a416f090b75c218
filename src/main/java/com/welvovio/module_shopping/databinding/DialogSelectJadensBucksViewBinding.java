/*
 * Binds the dialog_select_jadens_bucks_view layout, which has a SeekBar, two ImageView fields and
 * three TextView fields under a LinearLayout root. Both inflate overloads funnel into bind, which
 * resolves the six ids in order. It throws on the first id it cannot find, so a returned binding
 * never has a null field. The class only holds the references; reading or setting the SeekBar
 * progress and the texts is up to the caller.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;

public final class DialogSelectJadensBucksViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept here; the progress range and any listener come from the layout or
   * the caller, not from this class.
   */
  @NonNull
  public final SeekBar bucksSeekbar;

  @NonNull
  public final ImageView cbFeeConfirm;

  @NonNull
  public final ImageView ivFeeClose;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  private DialogSelectJadensBucksViewBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar bucksSeekbar, @NonNull ImageView cbFeeConfirm,
      @NonNull ImageView ivFeeClose, @NonNull TextView tvCurrent, @NonNull TextView tvMax,
      @NonNull TextView tvMin) {
    this.rootView = rootView;
    this.bucksSeekbar = bucksSeekbar;
    this.cbFeeConfirm = cbFeeConfirm;
    this.ivFeeClose = ivFeeClose;
    this.tvCurrent = tvCurrent;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectJadensBucksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectJadensBucksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's root even when a parent is given; the
    // parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.dialog_select_jadens_bucks_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectJadensBucksViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bucks_seekbar;
      SeekBar bucksSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (bucksSeekbar == null) {
        break missingId;
      }

      // cb_fee_confirm and iv_fee_close are the same R.id constants that
      // DialogSelectFeeListViewBinding looks up, because a view id name has one value across a
      // module's layouts; each binding still searches only the tree it is given.
      id = R.id.cb_fee_confirm;
      ImageView cbFeeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbFeeConfirm == null) {
        break missingId;
      }

      id = R.id.iv_fee_close;
      ImageView ivFeeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeClose == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point, and the cast requires the root to be a
      // LinearLayout.
      return new DialogSelectJadensBucksViewBinding((LinearLayout) rootView, bucksSeekbar,
          cbFeeConfirm, ivFeeClose, tvCurrent, tvMax, tvMin);
    }
    // The id left by the break is turned into its full resource name, so the error points at the
    // exact missing entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
