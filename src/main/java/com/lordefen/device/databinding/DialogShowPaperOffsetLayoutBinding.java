/*
 * Binds the paper offset dialog layout to fifteen typed view fields under a LinearLayout root:
 * four buttons, four image views, four text views, a frame and two inner linear layouts. Both
 * inflate methods build the view tree and hand it to bind, and bind can also be called on a tree
 * inflated elsewhere. An instance is built only after every lookup succeeds, so each public field
 * stays non-null for the life of the object. The first view that cannot be found stops the search
 * and raises an exception naming its resource.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class DialogShowPaperOffsetLayoutBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the view it receives, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnXLeft;

  @NonNull
  public final Button btnXRight;

  @NonNull
  public final Button btnYDown;

  @NonNull
  public final Button btnYUp;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivDialogX;

  @NonNull
  public final ImageView ivDialogY;

  @NonNull
  public final ImageView ivPrintImg;

  @NonNull
  public final ImageView ivPrintImgBg;

  @NonNull
  public final LinearLayout llDialogX;

  @NonNull
  public final LinearLayout llDialogY;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDragX;

  @NonNull
  public final TextView tvDragY;

  @NonNull
  public final TextView tvEnable;

  /**
   * Private so that bind is the only caller, and bind passes only views it has already checked for
   * null.
   */
  private DialogShowPaperOffsetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnXLeft, @NonNull Button btnXRight, @NonNull Button btnYDown,
      @NonNull Button btnYUp, @NonNull FrameLayout flImage, @NonNull ImageView ivDialogX,
      @NonNull ImageView ivDialogY, @NonNull ImageView ivPrintImg, @NonNull ImageView ivPrintImgBg,
      @NonNull LinearLayout llDialogX, @NonNull LinearLayout llDialogY, @NonNull TextView tvCancel,
      @NonNull TextView tvDragX, @NonNull TextView tvDragY, @NonNull TextView tvEnable) {
    this.rootView = rootView;
    this.btnXLeft = btnXLeft;
    this.btnXRight = btnXRight;
    this.btnYDown = btnYDown;
    this.btnYUp = btnYUp;
    this.flImage = flImage;
    this.ivDialogX = ivDialogX;
    this.ivDialogY = ivDialogY;
    this.ivPrintImg = ivPrintImg;
    this.ivPrintImgBg = ivPrintImgBg;
    this.llDialogX = llDialogX;
    this.llDialogY = llDialogY;
    this.tvCancel = tvCancel;
    this.tvDragX = tvDragX;
    this.tvDragY = tvDragY;
    this.tvEnable = tvEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from XML are not
   * resolved against any container.
   */
  @NonNull
  public static DialogShowPaperOffsetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. The root is added afterwards only when attachToParent
   * is true, and then parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogShowPaperOffsetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_paper_offset_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a lookup fails here, the root has already been added to the parent, so the exception
    // leaves that view in place.
    return bind(root);
  }

  @NonNull
  public static DialogShowPaperOffsetLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with id still set
    // to the lookup that failed. For example, if btn_x_left is found and btn_x_right is not, the
    // message names btn_x_right and the thirteen later ids are never checked.
    missingId: {
      id = R.id.btn_x_left;
      Button btnXLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnXLeft == null) {
        break missingId;
      }

      id = R.id.btn_x_right;
      Button btnXRight = ViewBindings.findChildViewById(rootView, id);
      if (btnXRight == null) {
        break missingId;
      }

      id = R.id.btn_y_down;
      Button btnYDown = ViewBindings.findChildViewById(rootView, id);
      if (btnYDown == null) {
        break missingId;
      }

      id = R.id.btn_y_up;
      Button btnYUp = ViewBindings.findChildViewById(rootView, id);
      if (btnYUp == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_dialog_x;
      ImageView ivDialogX = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogX == null) {
        break missingId;
      }

      id = R.id.iv_dialog_y;
      ImageView ivDialogY = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogY == null) {
        break missingId;
      }

      id = R.id.iv_print_img;
      ImageView ivPrintImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintImg == null) {
        break missingId;
      }

      id = R.id.iv_print_img_bg;
      ImageView ivPrintImgBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintImgBg == null) {
        break missingId;
      }

      id = R.id.ll_dialog_x;
      LinearLayout llDialogX = ViewBindings.findChildViewById(rootView, id);
      if (llDialogX == null) {
        break missingId;
      }

      id = R.id.ll_dialog_y;
      LinearLayout llDialogY = ViewBindings.findChildViewById(rootView, id);
      if (llDialogY == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_drag_x;
      TextView tvDragX = ViewBindings.findChildViewById(rootView, id);
      if (tvDragX == null) {
        break missingId;
      }

      id = R.id.tv_drag_y;
      TextView tvDragY = ViewBindings.findChildViewById(rootView, id);
      if (tvDragY == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      return new DialogShowPaperOffsetLayoutBinding((LinearLayout) rootView, btnXLeft, btnXRight,
          btnYDown, btnYUp, flImage, ivDialogX, ivDialogY, ivPrintImg, ivPrintImgBg, llDialogX,
          llDialogY, tvCancel, tvDragX, tvDragY, tvEnable);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
