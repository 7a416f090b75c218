/*
 * Binds the rx_item_dialog_binding_device layout to typed fields. The layout has a LinearLayout
 * root and ten required children: ImageViews, a ProgressBar, a nested RelativeLayout and
 * TextViews. The inflate overloads create the tree and pass it to bind, while callers holding an
 * existing tree call bind directly. bind checks the ten ids in a fixed order and stops at the
 * first one that is absent, so no partly filled holder is ever returned. Every field is final and
 * set once, in the private constructor.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class RxItemDialogBindingDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceBluHint;

  @NonNull
  public final ImageView ivDeviceDel;

  @NonNull
  public final ImageView ivDeviceImgurl;

  @NonNull
  public final ImageView ivDeviceLikeState;

  /**
   * Holds a ProgressBar even though its name starts with iv like the image fields.
   */
  @NonNull
  public final ProgressBar ivDeviceLoading;

  @NonNull
  public final ImageView ivDialogDeviceSize;

  /**
   * A RelativeLayout found inside the root, which lets callers reach a whole nested group, not
   * just a single widget.
   */
  @NonNull
  public final RelativeLayout rlDeviceIschoose;

  @NonNull
  public final TextView tvDeviceLikeState;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDialogDeviceSize;

  /**
   * Only bind calls this constructor, after all ten lookups return non-null views.
   */
  private RxItemDialogBindingDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceBluHint, @NonNull ImageView ivDeviceDel,
      @NonNull ImageView ivDeviceImgurl, @NonNull ImageView ivDeviceLikeState,
      @NonNull ProgressBar ivDeviceLoading, @NonNull ImageView ivDialogDeviceSize,
      @NonNull RelativeLayout rlDeviceIschoose, @NonNull TextView tvDeviceLikeState,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDialogDeviceSize) {
    this.rootView = rootView;
    this.ivDeviceBluHint = ivDeviceBluHint;
    this.ivDeviceDel = ivDeviceDel;
    this.ivDeviceImgurl = ivDeviceImgurl;
    this.ivDeviceLikeState = ivDeviceLikeState;
    this.ivDeviceLoading = ivDeviceLoading;
    this.ivDialogDeviceSize = ivDialogDeviceSize;
    this.rlDeviceIschoose = rlDeviceIschoose;
    this.tvDeviceLikeState = tvDeviceLikeState;
    this.tvDeviceName = tvDeviceName;
    this.tvDialogDeviceSize = tvDialogDeviceSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemDialogBindingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root keeps whatever layout params the inflater gives it
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemDialogBindingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the row root itself, which is what
    // bind has to cast to LinearLayout.
    View root = inflater.inflate(R.layout.rx_item_dialog_binding_device, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemDialogBindingDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Any break skips the constructor, and id then still
    // holds the id that was being looked up when it failed.
    missingId: {
      id = R.id.iv_device_blu_hint;
      ImageView ivDeviceBluHint = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceBluHint == null) {
        break missingId;
      }

      id = R.id.iv_device_del;
      ImageView ivDeviceDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceDel == null) {
        break missingId;
      }

      id = R.id.iv_device_imgurl;
      ImageView ivDeviceImgurl = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImgurl == null) {
        break missingId;
      }

      id = R.id.iv_device_like_state;
      ImageView ivDeviceLikeState = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLikeState == null) {
        break missingId;
      }

      id = R.id.iv_device_loading;
      // findChildViewById is generic, so this assignment casts to ProgressBar. A view of another
      // type under this id would throw ClassCastException here, not break.
      ProgressBar ivDeviceLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLoading == null) {
        break missingId;
      }

      id = R.id.iv_dialog_device_size;
      ImageView ivDialogDeviceSize = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogDeviceSize == null) {
        break missingId;
      }

      id = R.id.rl_device_ischoose;
      RelativeLayout rlDeviceIschoose = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceIschoose == null) {
        break missingId;
      }

      id = R.id.tv_device_like_state;
      TextView tvDeviceLikeState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLikeState == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_device_size;
      TextView tvDialogDeviceSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDeviceSize == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The root must itself be a LinearLayout.
      return new RxItemDialogBindingDeviceBinding((LinearLayout) rootView, ivDeviceBluHint,
          ivDeviceDel, ivDeviceImgurl, ivDeviceLikeState, ivDeviceLoading, ivDialogDeviceSize,
          rlDeviceIschoose, tvDeviceLikeState, tvDeviceName, tvDialogDeviceSize);
    }
    // If, say, the first nine lookups succeed and tv_dialog_device_size is missing, id is
    // R.id.tv_dialog_device_size, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
