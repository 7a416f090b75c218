/*
 * Gives typed access to the ten views of rv_item_fix_device under its LinearLayout root: five
 * ImageViews, a ProgressBar, a RelativeLayout and three TextViews. inflate creates the tree
 * without keeping the parent as its result, then passes the layout root to bind. bind resolves
 * each ID in a fixed order and builds the holder only when every view was found. If any view is
 * missing, it throws with that view's resource name. Instances are immutable and cannot be made
 * any other way.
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

public final class RvItemFixDeviceBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike the other fields it is not searched for but cast from the
   * view passed to bind.
   */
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
   * A ProgressBar, unlike the ImageView fields; bind casts the found view to that type, so a view
   * of another type with this ID fails there.
   */
  @NonNull
  public final ProgressBar ivDeviceLoading;

  @NonNull
  public final ImageView ivDialogDeviceSize;

  /**
   * A RelativeLayout inside the row, found by ID like the other views.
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
   * Private; called only from bind once all ten lookups have produced non-null views.
   */
  private RvItemFixDeviceBinding(@NonNull LinearLayout rootView,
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
  public static RvItemFixDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFixDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the row's own root; a given parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.rv_item_fix_device, parent, false);
    // parent must be non-null whenever attachToParent is true, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFixDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id holding the failed ID; on success the method returns from inside the
    // block.
    missingId: {
      // Lookups run in field order and stop at the first absent view, so only one missing ID is
      // ever reported.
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
      // The generic lookup is cast to ProgressBar here; a view of another type with this ID throws
      // ClassCastException.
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

      // Every argument is non-null at this point; the root cast fails if the layout root is not a
      // LinearLayout.
      return new RvItemFixDeviceBinding((LinearLayout) rootView, ivDeviceBluHint, ivDeviceDel,
          ivDeviceImgurl, ivDeviceLikeState, ivDeviceLoading, ivDialogDeviceSize, rlDeviceIschoose,
          tvDeviceLikeState, tvDeviceName, tvDialogDeviceSize);
    }
    // Turns the numeric ID left in id into its resource name, so the error names the view instead
    // of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
