/*
 * Binds the activity_device_list layout to fourteen typed child views under a FrameLayout root.
 * inflate builds the tree and passes it to bind, which looks up each child by resource id in a
 * fixed order and hands them all to the private constructor. If any child is missing, bind throws
 * instead of returning. Several children share a type, so the lookups, constructor parameters and
 * field assignments must stay in the same order. The views include lists, a progress bar, switches
 * and layouts, but the binding only holds the references and changes none of them.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.jalritec.widget.SimpleToolbar;

public final class ActivityDeviceListBinding implements ViewBinding {
  /**
   * A FrameLayout distinct from blueMainLayout and layIcon below, which are FrameLayout children
   * inside it; only this one is returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bltName;

  @NonNull
  public final RecyclerView blueDevicesList;

  @NonNull
  public final ProgressBar blueDevicesLoading;

  @NonNull
  public final LinearLayout blueDevicesNodata;

  @NonNull
  public final FrameLayout blueMainLayout;

  /**
   * btlSwith and deviceListSwitch are both Switch views bound from different ids. The field
   * spelling follows the id btl_swith as it stands.
   */
  @NonNull
  public final Switch btlSwith;

  @NonNull
  public final TextView deviceListEdit;

  @NonNull
  public final TextView deviceListLabel;

  @NonNull
  public final Switch deviceListSwitch;

  @NonNull
  public final FrameLayout layIcon;

  @NonNull
  public final LinearLayout llBlueDevicesConnectedList;

  @NonNull
  public final SimpleToolbar mainToolbar;

  @NonNull
  public final ImageView printOk;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Two Switch, two FrameLayout and several TextView and LinearLayout parameters sit side by side
   * here, so reordering any of them without changing bind would compile but bind the wrong views.
   */
  private ActivityDeviceListBinding(@NonNull FrameLayout rootView, @NonNull TextView bltName,
      @NonNull RecyclerView blueDevicesList, @NonNull ProgressBar blueDevicesLoading,
      @NonNull LinearLayout blueDevicesNodata, @NonNull FrameLayout blueMainLayout,
      @NonNull Switch btlSwith, @NonNull TextView deviceListEdit, @NonNull TextView deviceListLabel,
      @NonNull Switch deviceListSwitch, @NonNull FrameLayout layIcon,
      @NonNull LinearLayout llBlueDevicesConnectedList, @NonNull SimpleToolbar mainToolbar,
      @NonNull ImageView printOk, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.bltName = bltName;
    this.blueDevicesList = blueDevicesList;
    this.blueDevicesLoading = blueDevicesLoading;
    this.blueDevicesNodata = blueDevicesNodata;
    this.blueMainLayout = blueMainLayout;
    this.btlSwith = btlSwith;
    this.deviceListEdit = deviceListEdit;
    this.deviceListLabel = deviceListLabel;
    this.deviceListSwitch = deviceListSwitch;
    this.layIcon = layIcon;
    this.llBlueDevicesConnectedList = llBlueDevicesConnectedList;
    this.mainToolbar = mainToolbar;
    this.printOk = printOk;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller must place getRoot() into a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the root is added at most once, by the addView call
    // below; the parent only informs its layout parameters.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup jumps out of this labeled block to the throw after it, with id still
    // holding the value set just before that lookup.
    missingId: {
      // Views are checked in this order, so with several absent only the first is reported. For
      // example, if both blue_devices_loading and tv_try_again are missing, the error names
      // blue_devices_loading.
      id = R.id.blt_name;
      TextView bltName = ViewBindings.findChildViewById(rootView, id);
      if (bltName == null) {
        break missingId;
      }

      id = R.id.blue_devices_list;
      RecyclerView blueDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (blueDevicesList == null) {
        break missingId;
      }

      id = R.id.blue_devices_loading;
      ProgressBar blueDevicesLoading = ViewBindings.findChildViewById(rootView, id);
      if (blueDevicesLoading == null) {
        break missingId;
      }

      id = R.id.blue_devices_nodata;
      LinearLayout blueDevicesNodata = ViewBindings.findChildViewById(rootView, id);
      if (blueDevicesNodata == null) {
        break missingId;
      }

      id = R.id.blue_main_layout;
      FrameLayout blueMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueMainLayout == null) {
        break missingId;
      }

      id = R.id.btl_swith;
      Switch btlSwith = ViewBindings.findChildViewById(rootView, id);
      if (btlSwith == null) {
        break missingId;
      }

      id = R.id.device_list_edit;
      TextView deviceListEdit = ViewBindings.findChildViewById(rootView, id);
      if (deviceListEdit == null) {
        break missingId;
      }

      id = R.id.device_list_label;
      TextView deviceListLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceListLabel == null) {
        break missingId;
      }

      id = R.id.device_list_switch;
      Switch deviceListSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceListSwitch == null) {
        break missingId;
      }

      id = R.id.lay_icon;
      FrameLayout layIcon = ViewBindings.findChildViewById(rootView, id);
      if (layIcon == null) {
        break missingId;
      }

      id = R.id.ll_blue_devices_connected_list;
      LinearLayout llBlueDevicesConnectedList = ViewBindings.findChildViewById(rootView, id);
      if (llBlueDevicesConnectedList == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      SimpleToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.print_ok;
      ImageView printOk = ViewBindings.findChildViewById(rootView, id);
      if (printOk == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; otherwise this line throws a
      // ClassCastException after all fourteen lookups succeeded.
      return new ActivityDeviceListBinding((FrameLayout) rootView, bltName, blueDevicesList,
          blueDevicesLoading, blueDevicesNodata, blueMainLayout, btlSwith, deviceListEdit,
          deviceListLabel, deviceListSwitch, layIcon, llBlueDevicesConnectedList, mainToolbar,
          printOk, tvTryAgain);
    }
    // Reached only via a break. getResourceName gives the package:type/entry name of the missing
    // id for the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
