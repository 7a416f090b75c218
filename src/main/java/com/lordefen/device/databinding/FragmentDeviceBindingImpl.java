/*
 * Builds the device fragment binding by letting mapBindings fill a 35-slot array: slot 0 holds the
 * root LinearLayout, and slots 1 to 34 hold the views whose ids appear in the static table. The
 * private constructor casts each slot, passes it to the base constructor in field order, keeps the
 * root privately and triggers the first rebind. No variables or expressions exist here, so the
 * dirty-flag methods only track whether a rebind is still pending.
 */
package com.lordefen.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.weight.battery.BatteryView;

@SuppressWarnings("unchecked")
public class FragmentDeviceBindingImpl extends FragmentDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot index; the count passed to mapBindings must exceed the highest
        // index, here 34, which gives 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns_device_null, 1);
        sViewsWithIds.put(R.id.rl_device_null, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.rl_permission, 4);
        sViewsWithIds.put(R.id.iv_permission, 5);
        sViewsWithIds.put(R.id.iv_permission_big, 6);
        sViewsWithIds.put(R.id.iv_device_null_1, 7);
        sViewsWithIds.put(R.id.id_device_null_title, 8);
        sViewsWithIds.put(R.id.id_device_null_content, 9);
        sViewsWithIds.put(R.id.ll_pm_content, 10);
        sViewsWithIds.put(R.id.iv_pm_ble, 11);
        sViewsWithIds.put(R.id.iv_pm_ble_title, 12);
        sViewsWithIds.put(R.id.iv_pm_location, 13);
        sViewsWithIds.put(R.id.iv_pm_location_title, 14);
        sViewsWithIds.put(R.id.iv_pm_find, 15);
        sViewsWithIds.put(R.id.iv_pm_find_title, 16);
        sViewsWithIds.put(R.id.btn_pm_add_device, 17);
        sViewsWithIds.put(R.id.btn_add_device, 18);
        sViewsWithIds.put(R.id.rl_topbar, 19);
        sViewsWithIds.put(R.id.rl_choose_device, 20);
        sViewsWithIds.put(R.id.iv_choose_device_url, 21);
        sViewsWithIds.put(R.id.tv_choose_device_name, 22);
        sViewsWithIds.put(R.id.iv_ble, 23);
        // Example: batteryView lands in slot 24, and the constructor reads bindings[24] as its
        // first argument because batteryView is the base class's first field.
        sViewsWithIds.put(R.id.batteryView, 24);
        sViewsWithIds.put(R.id.rl_choose_null, 25);
        sViewsWithIds.put(R.id.iv_choose_null_url, 26);
        sViewsWithIds.put(R.id.tv_choose_null_name, 27);
        sViewsWithIds.put(R.id.tv_go_connect_hint, 28);
        sViewsWithIds.put(R.id.rl_show_device_list, 29);
        sViewsWithIds.put(R.id.iv_show_device_list, 30);
        sViewsWithIds.put(R.id.iv_add_device_line, 31);
        sViewsWithIds.put(R.id.iv_cart_service, 32);
        sViewsWithIds.put(R.id.iv_add_device, 33);
        sViewsWithIds.put(R.id.recyclerView, 34);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Chained so that the array is built before the base constructor runs, since a super call
        // must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BatteryView) bindings[24]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[33]
            , (ImageView) bindings[31]
            , (ImageView) bindings[23]
            , (ImageView) bindings[32]
            , (ImageView) bindings[21]
            , (ImageView) bindings[26]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (ImageView) bindings[30]
            , (LinearLayout) bindings[10]
            , (NestedScrollView) bindings[1]
            , (RecyclerView) bindings[34]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[25]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[22]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears any tag on the root, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0 (0x1) is the only flag this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and any value and returns true; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock. A concurrent invalidateAll therefore either lands
            // first and is consumed here, or lands afterwards and stays pending.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones. The initializer runs after the base constructor, and the constructor
     * body then lowers the value to 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
