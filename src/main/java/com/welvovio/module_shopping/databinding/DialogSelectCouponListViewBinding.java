/*
 * Binds the dialog_select_coupon_list_view layout, which has two ImageView fields and a
 * RecyclerView under a LinearLayout root. Callers either inflate through one of the two inflate
 * methods or wrap an existing tree with bind. bind resolves the three ids in declaration order and
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * missing id.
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

public final class DialogSelectCouponListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbCouponConfirm;

  @NonNull
  public final ImageView ivCouponClose;

  /**
   * bind stores this reference only; it sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvShowCoupon;

  private DialogSelectCouponListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbCouponConfirm, @NonNull ImageView ivCouponClose,
      @NonNull RecyclerView rvShowCoupon) {
    this.rootView = rootView;
    this.cbCouponConfirm = cbCouponConfirm;
    this.ivCouponClose = ivCouponClose;
    this.rvShowCoupon = rvShowCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCouponListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCouponListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching happens below, so the value
    // returned from inflate is always the layout root.
    View root = inflater.inflate(R.layout.dialog_select_coupon_list_view, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCouponListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_coupon_confirm;
      // findChildViewById searches the views beneath rootView, so an id placed on the root itself
      // would not be found.
      ImageView cbCouponConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbCouponConfirm == null) {
        break missingId;
      }

      id = R.id.iv_coupon_close;
      ImageView ivCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponClose == null) {
        break missingId;
      }

      id = R.id.rv_show_coupon;
      RecyclerView rvShowCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvShowCoupon == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned non-null, which is what makes
      // the @NonNull fields hold.
      return new DialogSelectCouponListViewBinding((LinearLayout) rootView, cbCouponConfirm,
          ivCouponClose, rvShowCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
