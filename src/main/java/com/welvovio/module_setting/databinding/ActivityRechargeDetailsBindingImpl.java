/*
 * Concrete binding for activity_recharge_details: it maps the view tree into a 15-slot array,
 * assigns the parent's view fields from it, and feeds the view model's toolbarViewModel into the
 * included top_bar binding. Changes are tracked in a two-bit mask guarded by this object's lock.
 * setViewModel sets bit 0, invalidateAll sets bit 1, and both request a rebind. executeBindings
 * swaps the mask for zero, updates the top bar when either bit was set, and then runs the included
 * binding's own pending work.
 */
package com.welvovio.module_setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.R;
import com.lordefen.module_base.databinding.TopBarBinding;
import com.welvovio.module_setting.BR;

public class ActivityRechargeDetailsBindingImpl extends ActivityRechargeDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 for the root, 1 for the included top_bar binding, and 2 to 14 for the id'd
        // views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include lives under slot 0 and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indexes the private constructor casts, e.g.
        // tv_amount at 2 becomes tvAmount and iv_customer_chat at 14 becomes ivCustomerChat.
        sViewsWithIds.put(com.welvovio.module_setting.R.id.tv_amount, 2);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.tv_order_number, 3);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.iv_order_number_copy, 4);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.tv_status, 5);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.rl_recharge_method, 6);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.iv_recharge_method, 7);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.rl_creation_time, 8);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.tv_creation_time, 9);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.rl_completion_time, 10);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.tv_completion_time, 11);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.rl_refund_request_time, 12);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.tv_refund_request_time, 13);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.iv_customer_chat, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final TopBarBinding mboundView0;

    public ActivityRechargeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array once from the tree using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Slot 1 holds the top bar binding that mapBindings created for the include.
        this.mboundView0 = (TopBarBinding) bindings[1];
        // Makes this binding the container of the top bar binding, so the child's rebind requests
        // go through this one.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the top bar even if no view model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than ORing discards any earlier bits, which loses nothing
                // since bit 1 alone triggers every update executeBindings makes.
                mDirtyFlags = 0x2L;
        }
        // The top bar keeps its own dirty state, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or the included one still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel, so callers can tell the variable was not
        // accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvovio.module_setting.balance.RechargeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvovio.module_setting.balance.RechargeDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is ORed in, so a pending invalidateAll bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is deferred; the views update when executeBindings runs, not on return from
        // this method.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top bar is given the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvovio.module_setting.balance.RechargeDetailsViewModel viewModel = mViewModel;
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        // Example: right after construction the mask is 0x2, 0x2 & 0x3 is 2, so the top bar is
        // updated; with no view model set it receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Flushes the included binding immediately so the new toolbar view model is applied in
        // this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): set by invalidateAll
        flag mapping end*/
}
