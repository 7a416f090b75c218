/*
 * Binds dialog_show_unit_select_layout to a holder of six required children: for each of inch and
 * mm there is a RelativeLayout row, an ImageView and a TextView. inflate creates the views and
 * passes the root to bind. bind looks up all six ids, inch before mm within each kind, and either
 * builds the holder or throws a NullPointerException naming the first absent id. getRoot returns
 * the root LinearLayout.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_setting.R;

public final class DialogShowUnitSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInchSelect;

  @NonNull
  public final ImageView ivMmSelect;

  /**
   * Each row and its TextView and ImageView are separate fields. bind only checks that each id
   * exists under the root, not that a row contains its own icon and label.
   */
  @NonNull
  public final RelativeLayout rlSelectUnitInch;

  @NonNull
  public final RelativeLayout rlSelectUnitMm;

  @NonNull
  public final TextView tvSelectUnitInch;

  @NonNull
  public final TextView tvSelectUnitMm;

  private DialogShowUnitSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInchSelect, @NonNull ImageView ivMmSelect,
      @NonNull RelativeLayout rlSelectUnitInch, @NonNull RelativeLayout rlSelectUnitMm,
      @NonNull TextView tvSelectUnitInch, @NonNull TextView tvSelectUnitMm) {
    this.rootView = rootView;
    this.ivInchSelect = ivInchSelect;
    this.ivMmSelect = ivMmSelect;
    this.rlSelectUnitInch = rlSelectUnitInch;
    this.rlSelectUnitMm = rlSelectUnitMm;
    this.tvSelectUnitInch = tvSelectUnitInch;
    this.tvSelectUnitMm = tvSelectUnitMm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowUnitSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowUnitSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return this layout's root for bind, while the parent still
    // supplies layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_show_unit_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowUnitSelectLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_inch_select;
      ImageView ivInchSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivInchSelect == null) {
        break missingId;
      }

      id = R.id.iv_mm_select;
      ImageView ivMmSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMmSelect == null) {
        break missingId;
      }

      id = R.id.rl_select_unit_inch;
      RelativeLayout rlSelectUnitInch = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectUnitInch == null) {
        break missingId;
      }

      id = R.id.rl_select_unit_mm;
      RelativeLayout rlSelectUnitMm = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectUnitMm == null) {
        break missingId;
      }

      id = R.id.tv_select_unit_inch;
      TextView tvSelectUnitInch = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUnitInch == null) {
        break missingId;
      }

      id = R.id.tv_select_unit_mm;
      TextView tvSelectUnitMm = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUnitMm == null) {
        break missingId;
      }

      // ImageView, RelativeLayout and TextView each appear twice in the argument list. Swapping an
      // inch argument with its mm counterpart therefore still compiles but stores each view in the
      // other unit's field.
      return new DialogShowUnitSelectLayoutBinding((LinearLayout) rootView, ivInchSelect,
          ivMmSelect, rlSelectUnitInch, rlSelectUnitMm, tvSelectUnitInch, tvSelectUnitMm);
    }
    // For example, if the mm TextView is the only absent child, the five earlier lookups succeed
    // and the message names tv_select_unit_mm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
