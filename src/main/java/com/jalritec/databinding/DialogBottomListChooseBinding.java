/*
 * Binds the dialog_bottom_list_choose layout, whose root is a RelativeLayout rather than a
 * FrameLayout, to a RecyclerView field and a TextView field. inflate loads the layout unattached,
 * adds it to the parent only if asked, and passes the root to bind. bind finds both children
 * before constructing the binding. If either child is missing, it throws instead of returning.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class DialogBottomListChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView llData;

  @NonNull
  public final TextView tvBarcodeTypeCancel;

  private DialogBottomListChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView llData, @NonNull TextView tvBarcodeTypeCancel) {
    this.rootView = rootView;
    this.llData = llData;
    this.tvBarcodeTypeCancel = tvBarcodeTypeCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; passing parent only gives the root matching layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_list_choose, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if both children are missing the error names
      // ll_data.
      id = R.id.ll_data;
      RecyclerView llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tv_barcode_type_cancel;
      TextView tvBarcodeTypeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeTypeCancel == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of another type throws ClassCastException
      // here.
      return new DialogBottomListChooseBinding((RelativeLayout) rootView, llData,
          tvBarcodeTypeCancel);
    }
    // Builds the message from the id that failed, as kept in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
