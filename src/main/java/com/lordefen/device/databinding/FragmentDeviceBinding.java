/*
 * Declares the typed view handles for the device fragment layout and the static entry points that
 * create them. Each public final field is assigned once by the protected constructor, which the
 * generated Impl subclass calls after looking the views up; callers then read views straight from
 * the fields. The inflate overloads inflate R.layout.fragment_device through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.weight.battery.BatteryView;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
    /**
     * Declared as the app's own BatteryView type, so the Impl cast throws ClassCastException at
     * construction if the layout places a different class at that id.
     */
    @NonNull
    public final BatteryView batteryView;

    @NonNull
    public final RelativeLayout btnAddDevice;

    @NonNull
    public final RelativeLayout btnPmAddDevice;

    @NonNull
    public final TextView idDeviceNullContent;

    @NonNull
    public final TextView idDeviceNullTitle;

    @NonNull
    public final ImageView ivAddDevice;

    @NonNull
    public final ImageView ivAddDeviceLine;

    @NonNull
    public final ImageView ivBle;

    @NonNull
    public final ImageView ivCartService;

    @NonNull
    public final ImageView ivChooseDeviceUrl;

    @NonNull
    public final ImageView ivChooseNullUrl;

    @NonNull
    public final ImageView ivDeviceNull1;

    @NonNull
    public final ImageView ivPermission;

    @NonNull
    public final ImageView ivPermissionBig;

    @NonNull
    public final ImageView ivPmBle;

    /**
     * A TextView even though it shares its prefix with the image fields beside it; ivPmFindTitle
     * and ivPmLocationTitle are TextViews as well.
     */
    @NonNull
    public final TextView ivPmBleTitle;

    @NonNull
    public final ImageView ivPmFind;

    @NonNull
    public final TextView ivPmFindTitle;

    @NonNull
    public final ImageView ivPmLocation;

    @NonNull
    public final TextView ivPmLocationTitle;

    @NonNull
    public final ImageView ivShowDeviceList;

    @NonNull
    public final LinearLayout llPmContent;

    @NonNull
    public final NestedScrollView nsDeviceNull;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlChooseDevice;

    @NonNull
    public final RelativeLayout rlChooseNull;

    /**
     * Typed as LinearLayout, unlike the RelativeLayout fields that share its prefix.
     */
    @NonNull
    public final LinearLayout rlDeviceNull;

    @NonNull
    public final RelativeLayout rlPermission;

    @NonNull
    public final RelativeLayout rlShowDeviceList;

    @NonNull
    public final RelativeLayout rlTopbar;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvChooseDeviceName;

    @NonNull
    public final TextView tvChooseNullName;

    @NonNull
    public final TextView tvGoConnectHint;

    /**
     * Parameters follow the field order, not the order of the layout's binding slots, so the Impl
     * must pass each cast view in exactly this position. Swapping two views of the same type still
     * compiles but wires the wrong view to a field. _localFieldCount goes to ViewDataBinding
     * unchanged, and the Impl passes 0.
     */
    protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BatteryView batteryView, RelativeLayout btnAddDevice, RelativeLayout btnPmAddDevice,
        TextView idDeviceNullContent, TextView idDeviceNullTitle, ImageView ivAddDevice,
        ImageView ivAddDeviceLine, ImageView ivBle, ImageView ivCartService,
        ImageView ivChooseDeviceUrl, ImageView ivChooseNullUrl, ImageView ivDeviceNull1,
        ImageView ivPermission, ImageView ivPermissionBig, ImageView ivPmBle, TextView ivPmBleTitle,
        ImageView ivPmFind, TextView ivPmFindTitle, ImageView ivPmLocation,
        TextView ivPmLocationTitle, ImageView ivShowDeviceList, LinearLayout llPmContent,
        NestedScrollView nsDeviceNull, RecyclerView recyclerView, RelativeLayout rlChooseDevice,
        RelativeLayout rlChooseNull, LinearLayout rlDeviceNull, RelativeLayout rlPermission,
        RelativeLayout rlShowDeviceList, RelativeLayout rlTopbar, TextView tvAppName,
        TextView tvChooseDeviceName, TextView tvChooseNullName, TextView tvGoConnectHint) {
        // Java requires the super call first, so the view fields are still null while the
        // ViewDataBinding constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryView = batteryView;
        this.btnAddDevice = btnAddDevice;
        this.btnPmAddDevice = btnPmAddDevice;
        this.idDeviceNullContent = idDeviceNullContent;
        this.idDeviceNullTitle = idDeviceNullTitle;
        this.ivAddDevice = ivAddDevice;
        this.ivAddDeviceLine = ivAddDeviceLine;
        this.ivBle = ivBle;
        this.ivCartService = ivCartService;
        this.ivChooseDeviceUrl = ivChooseDeviceUrl;
        this.ivChooseNullUrl = ivChooseNullUrl;
        this.ivDeviceNull1 = ivDeviceNull1;
        this.ivPermission = ivPermission;
        this.ivPermissionBig = ivPermissionBig;
        this.ivPmBle = ivPmBle;
        this.ivPmBleTitle = ivPmBleTitle;
        this.ivPmFind = ivPmFind;
        this.ivPmFindTitle = ivPmFindTitle;
        this.ivPmLocation = ivPmLocation;
        this.ivPmLocationTitle = ivPmLocationTitle;
        this.ivShowDeviceList = ivShowDeviceList;
        this.llPmContent = llPmContent;
        this.nsDeviceNull = nsDeviceNull;
        this.recyclerView = recyclerView;
        this.rlChooseDevice = rlChooseDevice;
        this.rlChooseNull = rlChooseNull;
        this.rlDeviceNull = rlDeviceNull;
        this.rlPermission = rlPermission;
        this.rlShowDeviceList = rlShowDeviceList;
        this.rlTopbar = rlTopbar;
        this.tvAppName = tvAppName;
        this.tvChooseDeviceName = tvChooseDeviceName;
        this.tvChooseNullName = tvChooseNullName;
        this.tvGoConnectHint = tvGoConnectHint;
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; root may be null, and
        // then no parent layout parameters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Returns the binding that data binding creates for R.layout.fragment_device; the views
        // are reached through its fields or through getRoot().
        return (FragmentDeviceBinding)ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * @see #inflate(LayoutInflater, Object)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false attach match the three-argument inflate called with no parent.
        return (FragmentDeviceBinding)ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceBinding bind(@NonNull View view) {
        // Meant for a view that was inflated by other means; the view is expected to be the root
        // of a fragment_device layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * @see #bind(View, Object)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentDeviceBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Hands this layout's id to ViewDataBinding.bind so the result is typed to this layout.
        return (FragmentDeviceBinding)bind(bindingComponent, view, R.layout.fragment_device);
    }
}
