/*
 * Inflates the print-stop dialog layout, or wraps an already inflated copy, and exposes typed
 * references to six of its child views. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and throws as soon as one is absent, so a returned binding always
 * holds non-null views. The root must be a LinearLayout, since bind casts it without checking.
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

public final class DialogShowPrintStopBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrintingFirst;

  @NonNull
  public final LinearLayout llPaperType;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrintCurPage;

  @NonNull
  public final TextView tvPrintHint;

  private DialogShowPrintStopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrintingFirst,
      @NonNull LinearLayout llPaperType, @NonNull LinearLayout llPrint, @NonNull TextView tvOk,
      @NonNull TextView tvPrintCurPage, @NonNull TextView tvPrintHint) {
    this.rootView = rootView;
    this.ivPrintingFirst = ivPrintingFirst;
    this.llPaperType = llPaperType;
    this.llPrint = llPrint;
    this.tvOk = tvOk;
    this.tvPrintCurPage = tvPrintCurPage;
    this.tvPrintHint = tvPrintHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPrintStopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is built without a parent's LayoutParams and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPrintStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and the root is added by hand below, so the returned view
    // is the layout root, not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_print_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPrintStopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_printing_first;
      ImageView ivPrintingFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintingFirst == null) {
        break missingId;
      }

      id = R.id.ll_paper_type;
      LinearLayout llPaperType = ViewBindings.findChildViewById(rootView, id);
      if (llPaperType == null) {
        break missingId;
      }

      id = R.id.ll_print;
      LinearLayout llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so after a break it names the view that failed
      // first; if tv_ok and tv_print_hint were both absent, the message would name only tv_ok.
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_print_cur_page;
      TextView tvPrintCurPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintCurPage == null) {
        break missingId;
      }

      id = R.id.tv_print_hint;
      TextView tvPrintHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintHint == null) {
        break missingId;
      }

      return new DialogShowPrintStopBinding((LinearLayout) rootView, ivPrintingFirst, llPaperType,
          llPrint, tvOk, tvPrintCurPage, tvPrintHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
