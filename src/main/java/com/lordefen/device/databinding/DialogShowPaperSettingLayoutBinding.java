/*
 * Binds the paper setting dialog layout to twelve typed view fields under a LinearLayout root: a
 * check box, two image views, two radio buttons with a radio group, four text views and two
 * containers. Inflation through either inflate method and direct calls to bind on an existing tree
 * both end in bind, which finds each view by id beneath the root. The constructor runs only once
 * all twelve lookups have returned a view, so no field is ever null. The first absent id ends the
 * search and is reported by name in a NullPointerException.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class DialogShowPaperSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPaperDailog;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogSave;

  @NonNull
  public final TextView ivPaperSelectHint;

  @NonNull
  public final LinearLayout llPaperType;

  @NonNull
  public final RadioButton rbFoldPaper;

  @NonNull
  public final RadioButton rbGollPaper;

  @NonNull
  public final RadioGroup rgPaperType;

  @NonNull
  public final RelativeLayout rlPaperSttingMore;

  @NonNull
  public final TextView tvFoldPaper;

  @NonNull
  public final TextView tvGollPaper;

  @NonNull
  public final TextView tvPaperSize;

  /**
   * Reached only from bind, so each argument has already passed a null check.
   */
  private DialogShowPaperSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPaperDailog, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivDialogSave, @NonNull TextView ivPaperSelectHint,
      @NonNull LinearLayout llPaperType, @NonNull RadioButton rbFoldPaper,
      @NonNull RadioButton rbGollPaper, @NonNull RadioGroup rgPaperType,
      @NonNull RelativeLayout rlPaperSttingMore, @NonNull TextView tvFoldPaper,
      @NonNull TextView tvGollPaper, @NonNull TextView tvPaperSize) {
    this.rootView = rootView;
    this.cbPaperDailog = cbPaperDailog;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogSave = ivDialogSave;
    this.ivPaperSelectHint = ivPaperSelectHint;
    this.llPaperType = llPaperType;
    this.rbFoldPaper = rbFoldPaper;
    this.rbGollPaper = rbGollPaper;
    this.rgPaperType = rgPaperType;
    this.rlPaperSttingMore = rlPaperSttingMore;
    this.tvFoldPaper = tvFoldPaper;
    this.tvGollPaper = tvGollPaper;
    this.tvPaperSize = tvPaperSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false, so
   * nothing is added to any container.
   */
  @NonNull
  public static DialogShowPaperSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPaperSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // suited to that parent without adding the view. The optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.dialog_show_paper_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPaperSettingLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break from this block jumps past the return to the error code below, with id still naming
    // the failed lookup. For example, if the check box and both image views are found but
    // iv_paper_select_hint is not, that resource is reported and the eight later ids go unchecked.
    missingId: {
      id = R.id.cb_paper_dailog;
      CheckBox cbPaperDailog = ViewBindings.findChildViewById(rootView, id);
      if (cbPaperDailog == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_save;
      ImageView ivDialogSave = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSave == null) {
        break missingId;
      }

      id = R.id.iv_paper_select_hint;
      // findChildViewById returns the type the variable asks for through an unchecked cast. If the
      // view at iv_paper_select_hint were not a TextView, this assignment would throw a
      // ClassCastException rather than yield null.
      TextView ivPaperSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperSelectHint == null) {
        break missingId;
      }

      id = R.id.ll_paper_type;
      LinearLayout llPaperType = ViewBindings.findChildViewById(rootView, id);
      if (llPaperType == null) {
        break missingId;
      }

      id = R.id.rb_fold_paper;
      RadioButton rbFoldPaper = ViewBindings.findChildViewById(rootView, id);
      if (rbFoldPaper == null) {
        break missingId;
      }

      id = R.id.rb_goll_paper;
      RadioButton rbGollPaper = ViewBindings.findChildViewById(rootView, id);
      if (rbGollPaper == null) {
        break missingId;
      }

      id = R.id.rg_paper_type;
      RadioGroup rgPaperType = ViewBindings.findChildViewById(rootView, id);
      if (rgPaperType == null) {
        break missingId;
      }

      id = R.id.rl_paper_stting_more;
      RelativeLayout rlPaperSttingMore = ViewBindings.findChildViewById(rootView, id);
      if (rlPaperSttingMore == null) {
        break missingId;
      }

      id = R.id.tv_fold_paper;
      TextView tvFoldPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldPaper == null) {
        break missingId;
      }

      id = R.id.tv_goll_paper;
      TextView tvGollPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvGollPaper == null) {
        break missingId;
      }

      id = R.id.tv_paper_size;
      TextView tvPaperSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperSize == null) {
        break missingId;
      }

      // The root is cast only now, after every child was found, so a wrongly typed root shows up
      // as a ClassCastException instead of the missing-view message.
      return new DialogShowPaperSettingLayoutBinding((LinearLayout) rootView, cbPaperDailog,
          ivDialogClose, ivDialogSave, ivPaperSelectHint, llPaperType, rbFoldPaper, rbGollPaper,
          rgPaperType, rlPaperSttingMore, tvFoldPaper, tvGollPaper, tvPaperSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
