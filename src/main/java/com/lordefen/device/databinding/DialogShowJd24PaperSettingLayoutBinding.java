/*
 * Binds the JD24 paper-setting dialog layout, rooted in a LinearLayout, to nine typed views: a
 * CheckBox, two ImageViews, four TextViews and two LinearLayouts. The inflate overloads load the
 * layout and pass its root to bind, which resolves each id in a fixed order and either constructs
 * the binding or throws on the first absent id. Every field is final, so one binding always refers
 * to the views of a single inflated layout.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class DialogShowJd24PaperSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPaperDailog;

  @NonNull
  public final ImageView ivContinuousPaper;

  @NonNull
  public final TextView ivDialogOk;

  @NonNull
  public final ImageView ivGapPaper;

  @NonNull
  public final TextView ivPaperSelectHint;

  @NonNull
  public final LinearLayout llPaperType;

  /**
   * Typed as LinearLayout, so the lookup of rg_paper_type in bind throws ClassCastException unless
   * the view under that id is a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rgPaperType;

  @NonNull
  public final TextView tvContinuousPaper;

  @NonNull
  public final TextView tvGapLabel;

  /**
   * Private; reached only from bind once all nine lookups are non-null, and it stores the
   * references without further checks.
   */
  private DialogShowJd24PaperSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPaperDailog, @NonNull ImageView ivContinuousPaper,
      @NonNull TextView ivDialogOk, @NonNull ImageView ivGapPaper,
      @NonNull TextView ivPaperSelectHint, @NonNull LinearLayout llPaperType,
      @NonNull LinearLayout rgPaperType, @NonNull TextView tvContinuousPaper,
      @NonNull TextView tvGapLabel) {
    this.rootView = rootView;
    this.cbPaperDailog = cbPaperDailog;
    this.ivContinuousPaper = ivContinuousPaper;
    this.ivDialogOk = ivDialogOk;
    this.ivGapPaper = ivGapPaper;
    this.ivPaperSelectHint = ivPaperSelectHint;
    this.llPaperType = llPaperType;
    this.rgPaperType = rgPaperType;
    this.tvContinuousPaper = tvContinuousPaper;
    this.tvGapLabel = tvGapLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowJd24PaperSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout's own root comes back, and adds it to parent
   * only when attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static DialogShowJd24PaperSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_jd24_paper_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order cb_paper_dailog, iv_continuous_paper, iv_dialog_ok, iv_gap_paper,
   * iv_paper_select_hint, ll_paper_type, rg_paper_type, tv_continuous_paper, tv_gap_label. If both
   * iv_gap_paper and tv_gap_label were absent, only iv_gap_paper would be named, because the break
   * happens at the first null.
   */
  @NonNull
  public static DialogShowJd24PaperSettingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_paper_dailog;
      CheckBox cbPaperDailog = ViewBindings.findChildViewById(rootView, id);
      if (cbPaperDailog == null) {
        break missingId;
      }

      id = R.id.iv_continuous_paper;
      ImageView ivContinuousPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuousPaper == null) {
        break missingId;
      }

      id = R.id.iv_dialog_ok;
      TextView ivDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogOk == null) {
        break missingId;
      }

      id = R.id.iv_gap_paper;
      ImageView ivGapPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivGapPaper == null) {
        break missingId;
      }

      id = R.id.iv_paper_select_hint;
      TextView ivPaperSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperSelectHint == null) {
        break missingId;
      }

      id = R.id.ll_paper_type;
      LinearLayout llPaperType = ViewBindings.findChildViewById(rootView, id);
      if (llPaperType == null) {
        break missingId;
      }

      id = R.id.rg_paper_type;
      LinearLayout rgPaperType = ViewBindings.findChildViewById(rootView, id);
      if (rgPaperType == null) {
        break missingId;
      }

      id = R.id.tv_continuous_paper;
      TextView tvContinuousPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuousPaper == null) {
        break missingId;
      }

      id = R.id.tv_gap_label;
      TextView tvGapLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGapLabel == null) {
        break missingId;
      }

      // Reached only with all nine views found; the root must be a LinearLayout for the cast to
      // succeed.
      return new DialogShowJd24PaperSettingLayoutBinding((LinearLayout) rootView, cbPaperDailog,
          ivContinuousPaper, ivDialogOk, ivGapPaper, ivPaperSelectHint, llPaperType, rgPaperType,
          tvContinuousPaper, tvGapLabel);
    }
    // id is the failed lookup, and getResourceName turns it into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
