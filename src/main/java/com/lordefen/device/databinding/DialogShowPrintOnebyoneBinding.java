/*
 * Binds the dialog_show_print_onebyone layout to eleven typed view fields under a LinearLayout
 * root: two frames, three image views, two linear layouts, a relative layout and three text views.
 * Callers get the tree from either inflate method or pass their own tree to bind. bind resolves
 * every field by id beneath that root before creating the object, so each field is non-null once
 * an instance exists. If any id cannot be found, the search stops there and a NullPointerException
 * names the resource.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class DialogShowPrintOnebyoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flA4;

  @NonNull
  public final FrameLayout flOther;

  @NonNull
  public final ImageView ivA4PrintingFirst;

  @NonNull
  public final ImageView ivPrintHint;

  @NonNull
  public final ImageView ivPrintingFirst;

  @NonNull
  public final LinearLayout llPaperType;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final RelativeLayout rlPrintHint;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrintCurPage;

  /**
   * Only bind calls this, after checking every argument against null.
   */
  private DialogShowPrintOnebyoneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flA4, @NonNull FrameLayout flOther, @NonNull ImageView ivA4PrintingFirst,
      @NonNull ImageView ivPrintHint, @NonNull ImageView ivPrintingFirst,
      @NonNull LinearLayout llPaperType, @NonNull LinearLayout llPrint,
      @NonNull RelativeLayout rlPrintHint, @NonNull TextView tvCancel, @NonNull TextView tvNext,
      @NonNull TextView tvPrintCurPage) {
    this.rootView = rootView;
    this.flA4 = flA4;
    this.flOther = flOther;
    this.ivA4PrintingFirst = ivA4PrintingFirst;
    this.ivPrintHint = ivPrintHint;
    this.ivPrintingFirst = ivPrintingFirst;
    this.llPaperType = llPaperType;
    this.llPrint = llPrint;
    this.rlPrintHint = rlPrintHint;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvPrintCurPage = tvPrintCurPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPrintOnebyoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which is the only combination that cannot reach
    // addView on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPrintOnebyoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_print_onebyone, parent, false);
    // Attaching is done here rather than by the inflater, so bind always receives the inflated
    // layout root itself. With attachToRoot true, the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPrintOnebyoneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Every lookup writes id before searching, so a break from any point leaves the failing id for
    // the throw below. For instance, an absent iv_print_hint halts the search after fl_a4,
    // fl_other and iv_a4_printing_first were found.
    missingId: {
      id = R.id.fl_a4;
      FrameLayout flA4 = ViewBindings.findChildViewById(rootView, id);
      if (flA4 == null) {
        break missingId;
      }

      id = R.id.fl_other;
      FrameLayout flOther = ViewBindings.findChildViewById(rootView, id);
      if (flOther == null) {
        break missingId;
      }

      id = R.id.iv_a4_printing_first;
      ImageView ivA4PrintingFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivA4PrintingFirst == null) {
        break missingId;
      }

      id = R.id.iv_print_hint;
      ImageView ivPrintHint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintHint == null) {
        break missingId;
      }

      id = R.id.iv_printing_first;
      ImageView ivPrintingFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintingFirst == null) {
        break missingId;
      }

      // ll_paper_type and tv_cancel below use the same R.id constants as other bindings in this
      // package. The search is confined to views under this root, so the same id elsewhere does
      // not interfere.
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

      id = R.id.rl_print_hint;
      RelativeLayout rlPrintHint = ViewBindings.findChildViewById(rootView, id);
      if (rlPrintHint == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_print_cur_page;
      TextView tvPrintCurPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintCurPage == null) {
        break missingId;
      }

      // Casting the root is the last step, so a root that is not a LinearLayout fails here with a
      // ClassCastException only after all eleven children were found.
      return new DialogShowPrintOnebyoneBinding((LinearLayout) rootView, flA4, flOther,
          ivA4PrintingFirst, ivPrintHint, ivPrintingFirst, llPaperType, llPrint, rlPrintHint,
          tvCancel, tvNext, tvPrintCurPage);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
