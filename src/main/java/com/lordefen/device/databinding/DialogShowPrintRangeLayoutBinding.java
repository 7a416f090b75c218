/*
 * Binds the dialog_show_print_range_layout layout to eleven typed view fields under a LinearLayout
 * root: four buttons and seven text views. Each inflate method produces the tree and passes it to
 * bind, which may also be given a tree inflated elsewhere. bind locates each field by id below the
 * root in declaration order, and construction happens only after all eleven lookups succeed, so
 * fields are never null. The first id that cannot be found is reported by resource name in a
 * NullPointerException, and the rest are not searched.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class DialogShowPrintRangeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRangeFormAdd;

  @NonNull
  public final Button btnRangeFormSub;

  @NonNull
  public final Button btnRangeToAdd;

  @NonNull
  public final Button btnRangeToSub;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvFromPage;

  @NonNull
  public final TextView tvRangeFormPage;

  @NonNull
  public final TextView tvToPage;

  @NonNull
  public final TextView tvToRangeCurrent;

  @NonNull
  public final TextView tvToRangeEnd;

  /**
   * Private, and called from bind only once every view is known to be non-null.
   */
  private DialogShowPrintRangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRangeFormAdd, @NonNull Button btnRangeFormSub,
      @NonNull Button btnRangeToAdd, @NonNull Button btnRangeToSub, @NonNull TextView tvCancel,
      @NonNull TextView tvEnable, @NonNull TextView tvFromPage, @NonNull TextView tvRangeFormPage,
      @NonNull TextView tvToPage, @NonNull TextView tvToRangeCurrent,
      @NonNull TextView tvToRangeEnd) {
    this.rootView = rootView;
    this.btnRangeFormAdd = btnRangeFormAdd;
    this.btnRangeFormSub = btnRangeFormSub;
    this.btnRangeToAdd = btnRangeToAdd;
    this.btnRangeToSub = btnRangeToSub;
    this.tvCancel = tvCancel;
    this.tvEnable = tvEnable;
    this.tvFromPage = tvFromPage;
    this.tvRangeFormPage = tvRangeFormPage;
    this.tvToPage = tvToPage;
    this.tvToRangeCurrent = tvToRangeCurrent;
    this.tvToRangeEnd = tvToRangeEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with false, the one form that never calls addView.
   */
  @NonNull
  public static DialogShowPrintRangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPrintRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind must
    // receive. The parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.dialog_show_print_range_layout, parent, false);
    // Attaching before bind means a later lookup failure still leaves the root in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPrintRangeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break here skips the return and lands on the throw with id set to the failed lookup. For
    // example, if the four buttons, tv_cancel and tv_enable are found but tv_from_page is not, the
    // message names tv_from_page and four ids are left unchecked.
    missingId: {
      id = R.id.btn_range_form_add;
      Button btnRangeFormAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnRangeFormAdd == null) {
        break missingId;
      }

      id = R.id.btn_range_form_sub;
      Button btnRangeFormSub = ViewBindings.findChildViewById(rootView, id);
      if (btnRangeFormSub == null) {
        break missingId;
      }

      id = R.id.btn_range_to_add;
      Button btnRangeToAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnRangeToAdd == null) {
        break missingId;
      }

      id = R.id.btn_range_to_sub;
      Button btnRangeToSub = ViewBindings.findChildViewById(rootView, id);
      if (btnRangeToSub == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tv_from_page;
      TextView tvFromPage = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPage == null) {
        break missingId;
      }

      id = R.id.tv_range_form_page;
      TextView tvRangeFormPage = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeFormPage == null) {
        break missingId;
      }

      id = R.id.tv_to_page;
      TextView tvToPage = ViewBindings.findChildViewById(rootView, id);
      if (tvToPage == null) {
        break missingId;
      }

      id = R.id.tv_to_range_current;
      TextView tvToRangeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvToRangeCurrent == null) {
        break missingId;
      }

      id = R.id.tv_to_range_end;
      TextView tvToRangeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvToRangeEnd == null) {
        break missingId;
      }

      // All eleven views exist by this point. The root cast is the last check and throws a
      // ClassCastException if the root is not a LinearLayout.
      return new DialogShowPrintRangeLayoutBinding((LinearLayout) rootView, btnRangeFormAdd,
          btnRangeFormSub, btnRangeToAdd, btnRangeToSub, tvCancel, tvEnable, tvFromPage,
          tvRangeFormPage, tvToPage, tvToRangeCurrent, tvToRangeEnd);
    }
    // getResourceName yields the package:type/entry name, so the message shows the id's layout
    // name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
