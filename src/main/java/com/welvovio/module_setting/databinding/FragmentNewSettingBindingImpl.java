/*
 * Concrete binding for fragment_new_setting. A static table assigns 39 view ids to slots 1 to 39,
 * and mapBindings walks the inflated tree to fill a forty-entry array whose slot 0 is the root
 * refresh layout. The constructor casts each slot to its declared type and passes them to the
 * superclass in field order, then clears the root tag, ties the root to this binding and schedules
 * a rebind. The only variable is viewModel, and nothing reads it, so the bind pass just resets the
 * dirty flags.
 */
package com.welvovio.module_setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvovio.module_setting.BR;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.SettingViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentNewSettingBindingImpl extends FragmentNewSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 39 are fixed here. Slot 0 is reserved for the root, which is why mapBindings
        // is asked for 40 entries.
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.rl_user_info, 2);
        sViewsWithIds.put(R.id.iv_user_url, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_user_email, 5);
        sViewsWithIds.put(R.id.iv_user_setting, 6);
        sViewsWithIds.put(R.id.rl_my_bucks, 7);
        sViewsWithIds.put(R.id.tv_my_bucks, 8);
        sViewsWithIds.put(R.id.tv_my_bucks_number, 9);
        sViewsWithIds.put(R.id.iv_buck_more, 10);
        sViewsWithIds.put(R.id.ll_order, 11);
        sViewsWithIds.put(R.id.cl_order_unpaid, 12);
        sViewsWithIds.put(R.id.iv_order_unpaid, 13);
        sViewsWithIds.put(R.id.tv_unpaid_number, 14);
        sViewsWithIds.put(R.id.cl_order_shipped, 15);
        sViewsWithIds.put(R.id.iv_order_shipped, 16);
        sViewsWithIds.put(R.id.tv_order_shipped_number, 17);
        sViewsWithIds.put(R.id.cl_order_returns, 18);
        sViewsWithIds.put(R.id.iv_order_returns, 19);
        sViewsWithIds.put(R.id.tv_order_returns_number, 20);
        sViewsWithIds.put(R.id.cl_order_allorder, 21);
        sViewsWithIds.put(R.id.iv_order_allorder, 22);
        sViewsWithIds.put(R.id.ll_shopping, 23);
        sViewsWithIds.put(R.id.rl_address, 24);
        sViewsWithIds.put(R.id.tv_address, 25);
        sViewsWithIds.put(R.id.rl_my_coupon, 26);
        sViewsWithIds.put(R.id.tv_mycoupon, 27);
        sViewsWithIds.put(R.id.tv_mycoupon_number, 28);
        sViewsWithIds.put(R.id.iv_mycoupon_more, 29);
        sViewsWithIds.put(R.id.rl_wallet, 30);
        sViewsWithIds.put(R.id.rl_video_tutorial, 31);
        sViewsWithIds.put(R.id.tv_videotutorial, 32);
        sViewsWithIds.put(R.id.rl_version, 33);
        sViewsWithIds.put(R.id.tv_version, 34);
        sViewsWithIds.put(R.id.iv_setting_version, 35);
        sViewsWithIds.put(R.id.tv_setting_version, 36);
        sViewsWithIds.put(R.id.iv_setting_version_more, 37);
        sViewsWithIds.put(R.id.rl_help, 38);
        sViewsWithIds.put(R.id.tv_help, 39);
    }

    public FragmentNewSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the table's 39 ids plus the root. Each view found with a listed id is placed in
        // its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentNewSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the superclass parameter order, not slot order. For example,
        // clOrderAllorder is bindings[21] because R.id.cl_order_allorder maps to 21, and
        // smartRefreshLayout is bindings[0] as the root.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[29]
            , (ImageView) bindings[22]
            , (ImageView) bindings[19]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[35]
            , (ImageView) bindings[37]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[23]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[38]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[30]
            , (SmartRefreshLayout) bindings[0]
            , (View) bindings[1]
            , (TextView) bindings[25]
            , (TextView) bindings[39]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[36]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[34]
            , (TextView) bindings[32]
            );
        // The root here is the refresh layout, so its marker tag is the one cleared before
        // setRootTag ties the view to this binding.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which in this binding only resets the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves state untouched and returns false, so
        // the caller can tell this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        // No dirty bit or rebind follows, since executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the 0 passed as the local field count: there are no observed
        // fields whose changes could matter.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
