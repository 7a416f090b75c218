/*
 * Binds the inflated device-details dialog layout, whose root is a LinearLayout, to seventeen
 * typed view fields so callers reach those views without repeated id lookups. Either inflate
 * overload loads the layout and hands its root to bind. bind resolves each required child id in a
 * fixed order and then builds the immutable instance through the private constructor, or throws on
 * the first id it cannot find. getRoot returns the same root view that bind received, and callers
 * that already hold an inflated view can call bind directly.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;
import com.lordefen.device.weight.battery.BatteryView;

public final class DialogShowDeviceDetailsLayoutBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind and cast to LinearLayout; it is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceMeMore;

  @NonNull
  public final ImageView ivDialogDeviceConnect;

  @NonNull
  public final TextView ivDialogDeviceDisconnect;

  @NonNull
  public final TextView ivDialogDeviceName;

  /**
   * Declared with the project's BatteryView type, so the lookup in bind assigns the found view to
   * that type and throws ClassCastException if the view under this id is of another class.
   */
  @NonNull
  public final BatteryView ivDialogDevicePower;

  @NonNull
  public final ImageView ivDialogDeviceRename;

  @NonNull
  public final ImageView ivDialogDeviceUrl;

  @NonNull
  public final RelativeLayout rlDevicePaperSetting;

  @NonNull
  public final RelativeLayout rlDeviceSerialNumber;

  @NonNull
  public final RelativeLayout rlDialogDeviceSetingMore;

  @NonNull
  public final TextView tvDevicePaperSetting;

  @NonNull
  public final TextView tvDeviceVersion;

  @NonNull
  public final TextView tvDeviceVersionHint;

  @NonNull
  public final TextView tvDialogDeviceConnect;

  @NonNull
  public final TextView tvDialogDeviceSize;

  @NonNull
  public final TextView tvDialogSerialNumber;

  @NonNull
  public final TextView tvDialogSerialNumberHint;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself checks nothing and just stores the references.
   */
  private DialogShowDeviceDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceMeMore, @NonNull ImageView ivDialogDeviceConnect,
      @NonNull TextView ivDialogDeviceDisconnect, @NonNull TextView ivDialogDeviceName,
      @NonNull BatteryView ivDialogDevicePower, @NonNull ImageView ivDialogDeviceRename,
      @NonNull ImageView ivDialogDeviceUrl, @NonNull RelativeLayout rlDevicePaperSetting,
      @NonNull RelativeLayout rlDeviceSerialNumber, @NonNull RelativeLayout rlDialogDeviceSetingMore,
      @NonNull TextView tvDevicePaperSetting, @NonNull TextView tvDeviceVersion,
      @NonNull TextView tvDeviceVersionHint, @NonNull TextView tvDialogDeviceConnect,
      @NonNull TextView tvDialogDeviceSize, @NonNull TextView tvDialogSerialNumber,
      @NonNull TextView tvDialogSerialNumberHint) {
    this.rootView = rootView;
    this.ivDeviceMeMore = ivDeviceMeMore;
    this.ivDialogDeviceConnect = ivDialogDeviceConnect;
    this.ivDialogDeviceDisconnect = ivDialogDeviceDisconnect;
    this.ivDialogDeviceName = ivDialogDeviceName;
    this.ivDialogDevicePower = ivDialogDevicePower;
    this.ivDialogDeviceRename = ivDialogDeviceRename;
    this.ivDialogDeviceUrl = ivDialogDeviceUrl;
    this.rlDevicePaperSetting = rlDevicePaperSetting;
    this.rlDeviceSerialNumber = rlDeviceSerialNumber;
    this.rlDialogDeviceSetingMore = rlDialogDeviceSetingMore;
    this.tvDevicePaperSetting = tvDevicePaperSetting;
    this.tvDeviceVersion = tvDeviceVersion;
    this.tvDeviceVersionHint = tvDeviceVersionHint;
    this.tvDialogDeviceConnect = tvDialogDeviceConnect;
    this.tvDialogDeviceSize = tvDialogDeviceSize;
    this.tvDialogSerialNumber = tvDialogSerialNumber;
    this.tvDialogSerialNumberHint = tvDialogSerialNumberHint;
  }

  /**
   * Returns the same LinearLayout instance on every call, so attaching or showing this binding
   * always means using this one view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static DialogShowDeviceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that LayoutInflater returns the layout's own root
   * rather than the parent, while a non-null parent still supplies layout params; attaching is
   * then done by hand. When attachToParent is true, parent must not be null, since addView is
   * called on it directly.
   */
  @NonNull
  public static DialogShowDeviceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_device_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id lookups happen only here, after any addView, so a layout missing a required view
    // still throws even though its root has already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required id below rootView with ViewBindings.findChildViewById, which returns
   * null for an absent id, and assigns the result to a local of the declared type. Checks run in
   * the order below and stop at the first null, so only one id is ever reported: if both
   * iv_dialog_device_url and tv_device_version were absent, the message would name
   * iv_dialog_device_url.
   */
  @NonNull
  public static DialogShowDeviceDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_device_me_more;
      ImageView ivDeviceMeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceMeMore == null) {
        break missingId;
      }

      id = R.id.iv_dialog_device_connect;
      ImageView ivDialogDeviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogDeviceConnect == null) {
        break missingId;
      }

      id = R.id.iv_dialog_device_disconnect;
      TextView ivDialogDeviceDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogDeviceDisconnect == null) {
        break missingId;
      }

      id = R.id.iv_dialog_device_name;
      TextView ivDialogDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_dialog_device_power;
      BatteryView ivDialogDevicePower = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogDevicePower == null) {
        break missingId;
      }

      id = R.id.iv_dialog_device_rename;
      ImageView ivDialogDeviceRename = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogDeviceRename == null) {
        break missingId;
      }

      id = R.id.iv_dialog_device_url;
      ImageView ivDialogDeviceUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogDeviceUrl == null) {
        break missingId;
      }

      id = R.id.rl_device_paper_setting;
      RelativeLayout rlDevicePaperSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlDevicePaperSetting == null) {
        break missingId;
      }

      id = R.id.rl_device_serial_number;
      RelativeLayout rlDeviceSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceSerialNumber == null) {
        break missingId;
      }

      id = R.id.rl_dialog_device_seting_more;
      RelativeLayout rlDialogDeviceSetingMore = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogDeviceSetingMore == null) {
        break missingId;
      }

      id = R.id.tv_device_paper_setting;
      TextView tvDevicePaperSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePaperSetting == null) {
        break missingId;
      }

      id = R.id.tv_device_version;
      TextView tvDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVersion == null) {
        break missingId;
      }

      id = R.id.tv_device_version_hint;
      TextView tvDeviceVersionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVersionHint == null) {
        break missingId;
      }

      id = R.id.tv_dialog_device_connect;
      TextView tvDialogDeviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDeviceConnect == null) {
        break missingId;
      }

      id = R.id.tv_dialog_device_size;
      TextView tvDialogDeviceSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDeviceSize == null) {
        break missingId;
      }

      id = R.id.tv_dialog_serial_number;
      TextView tvDialogSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_dialog_serial_number_hint;
      TextView tvDialogSerialNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSerialNumberHint == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout, otherwise it throws ClassCastException.
      return new DialogShowDeviceDetailsLayoutBinding((LinearLayout) rootView, ivDeviceMeMore,
          ivDialogDeviceConnect, ivDialogDeviceDisconnect, ivDialogDeviceName, ivDialogDevicePower,
          ivDialogDeviceRename, ivDialogDeviceUrl, rlDevicePaperSetting, rlDeviceSerialNumber,
          rlDialogDeviceSetingMore, tvDevicePaperSetting, tvDeviceVersion, tvDeviceVersionHint,
          tvDialogDeviceConnect, tvDialogDeviceSize, tvDialogSerialNumber, tvDialogSerialNumberHint);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, and the inflate overloads pass it on
    // unchanged to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
