/*
 * Binds the dialog_show_a4_roll_printer_choose tree, exposing two LinearLayouts, two RadioButtons,
 * a RadioGroup and three TextViews alongside the LinearLayout root. Both inflate overloads
 * delegate to bind, which finds the eight children by ID in field order and only then builds the
 * binding. A single missing child aborts with a NullPointerException naming it. The binding only
 * holds references, so the checked state of the radio buttons lives in the views themselves.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class DialogShowA4RollPrinterChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPaperType;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final RadioButton rbPrintAll;

  @NonNull
  public final RadioButton rbPrintOnebyone;

  @NonNull
  public final RadioGroup rgPaperType;

  @NonNull
  public final TextView tvFoldPaper;

  @NonNull
  public final TextView tvGollPaper;

  @NonNull
  public final TextView tvPrint;

  /**
   * All eight child references plus the root are stored in final fields, so a binding keeps
   * pointing at the views it was created with.
   */
  private DialogShowA4RollPrinterChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPaperType, @NonNull LinearLayout llPrint,
      @NonNull RadioButton rbPrintAll, @NonNull RadioButton rbPrintOnebyone,
      @NonNull RadioGroup rgPaperType, @NonNull TextView tvFoldPaper, @NonNull TextView tvGollPaper,
      @NonNull TextView tvPrint) {
    this.rootView = rootView;
    this.llPaperType = llPaperType;
    this.llPrint = llPrint;
    this.rbPrintAll = rbPrintAll;
    this.rbPrintOnebyone = rbPrintOnebyone;
    this.rgPaperType = rgPaperType;
    this.tvFoldPaper = tvFoldPaper;
    this.tvGollPaper = tvGollPaper;
    this.tvPrint = tvPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowA4RollPrinterChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowA4RollPrinterChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true the root is then added
    // as the last child of parent through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_show_a4_roll_printer_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowA4RollPrinterChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      LinearLayout llPaperType = ViewBindings.findChildViewById(rootView, R.id.ll_paper_type);
      if (llPaperType == null) {
        id = R.id.ll_paper_type;
        break missingId;
      }
      LinearLayout llPrint = ViewBindings.findChildViewById(rootView, R.id.ll_print);
      if (llPrint == null) {
        id = R.id.ll_print;
        break missingId;
      }
      // The lookup searches the descendants of rootView but not rootView itself and returns the
      // first match. The return type is inferred from the variable, so a view with this ID but of
      // another class fails with ClassCastException at this assignment.
      RadioButton rbPrintAll = ViewBindings.findChildViewById(rootView, R.id.rb_print_all);
      if (rbPrintAll == null) {
        id = R.id.rb_print_all;
        break missingId;
      }
      RadioButton rbPrintOnebyone = ViewBindings.findChildViewById(rootView, R.id.rb_print_onebyone);
      if (rbPrintOnebyone == null) {
        id = R.id.rb_print_onebyone;
        break missingId;
      }
      RadioGroup rgPaperType = ViewBindings.findChildViewById(rootView, R.id.rg_paper_type);
      if (rgPaperType == null) {
        id = R.id.rg_paper_type;
        break missingId;
      }
      TextView tvFoldPaper = ViewBindings.findChildViewById(rootView, R.id.tv_fold_paper);
      if (tvFoldPaper == null) {
        id = R.id.tv_fold_paper;
        break missingId;
      }
      TextView tvGollPaper = ViewBindings.findChildViewById(rootView, R.id.tv_goll_paper);
      if (tvGollPaper == null) {
        id = R.id.tv_goll_paper;
        break missingId;
      }
      TextView tvPrint = ViewBindings.findChildViewById(rootView, R.id.tv_print);
      if (tvPrint == null) {
        id = R.id.tv_print;
        break missingId;
      }
      // Example: if tv_print is the only missing view, seven lookups succeed, this line is never
      // reached, and the message names tv_print.
      return new DialogShowA4RollPrinterChooseBinding((LinearLayout) rootView, llPaperType, llPrint,
          rbPrintAll, rbPrintOnebyone, rgPaperType, tvFoldPaper, tvGollPaper, tvPrint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
