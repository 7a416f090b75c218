/*
 * Binds the dialog_select_fee_list_view layout to two ImageView fields and a RecyclerView under a
 * LinearLayout root. Both inflate overloads route to bind, which resolves cb_fee_confirm,
 * iv_fee_close and rv_show_fee in that order. It returns a binding only when all three exist, and
 * otherwise throws a NullPointerException naming the first absent one.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;

public final class DialogSelectFeeListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbFeeConfirm;

  @NonNull
  public final ImageView ivFeeClose;

  /**
   * bind stores this reference only; it puts no adapter or items into it.
   */
  @NonNull
  public final RecyclerView rvShowFee;

  private DialogSelectFeeListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbFeeConfirm, @NonNull ImageView ivFeeClose,
      @NonNull RecyclerView rvShowFee) {
    this.rootView = rootView;
    this.cbFeeConfirm = cbFeeConfirm;
    this.ivFeeClose = ivFeeClose;
    this.rvShowFee = rvShowFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFeeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and attachToParent false, so the caller is
    // responsible for placing the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFeeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_fee_list_view, parent, false);
    // The inflater is always told not to attach, so that it returns the inflated root, which is
    // what bind expects; adding to parent is done by hand below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFeeListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_fee_confirm;
      // The id is recorded before the search so that a break leaves the failing id in place for
      // the exception message.
      ImageView cbFeeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbFeeConfirm == null) {
        break missingId;
      }

      id = R.id.iv_fee_close;
      ImageView ivFeeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeClose == null) {
        break missingId;
      }

      id = R.id.rv_show_fee;
      RecyclerView rvShowFee = ViewBindings.findChildViewById(rootView, id);
      if (rvShowFee == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root has a different type fails here with
      // ClassCastException.
      return new DialogSelectFeeListViewBinding((LinearLayout) rootView, cbFeeConfirm, ivFeeClose,
          rvShowFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
