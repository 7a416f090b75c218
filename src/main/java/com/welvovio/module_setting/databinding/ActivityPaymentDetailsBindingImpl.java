/*
 * Concrete binding for activity_payment_details that maps the inflated tree to view fields by
 * index and forwards the view model's toolbarViewModel into the included top_bar binding. The
 * static tables give each id'd view and the include a slot in a 19-entry array that mapBindings
 * fills, and the constructor hands those slots to the parent's fields. A long bit mask records
 * what changed: setViewModel and invalidateAll set bits and request a rebind. executeBindings
 * later reads and clears the mask under the same lock, pushes the toolbar view model, then runs
 * the included binding's own pending work.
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

public class ActivityPaymentDetailsBindingImpl extends ActivityPaymentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: index 0 is the root, 1 is the included top_bar binding, and 2 to 18 are the
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits inside the view at index 0 and its binding is stored at index 1, using
        // the top_bar layout from the base module's R.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; the indexes here must match
        // the casts in the private constructor, for example iv_customer_chat at 18 becomes
        // ivCustomerChat.
        sViewsWithIds.put(com.welvovio.module_setting.R.id.tv_bernard, 2);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.tv_time, 3);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.tv_status_, 4);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.iv_status_more, 5);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.tv_amount, 6);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.tv_order_number, 7);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.iv_order_number_copy, 8);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.tv_status, 9);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.rl_recharge_method, 10);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.iv_recharge_method, 11);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.rl_creation_time, 12);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.tv_creation_time, 13);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.rl_completion_time, 14);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.tv_completion_time, 15);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.rl_refund_request_time, 16);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.tv_refund_request_time, 17);
        sViewsWithIds.put(com.welvovio.module_setting.R.id.iv_customer_chat, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final TopBarBinding mboundView0;

    public ActivityPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Index 0 is the root LinearLayout; it is kept here rather than exposed by the parent
        // class.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView0 = (TopBarBinding) bindings[1];
        // Registers the included binding as a child of this one, so rebind requests from it are
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings pushes the toolbar view model
        // even before setViewModel is called, in which case it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value with just bit 1;
                // that bit alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, since its own state is not covered by this
        // mask.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock because setters on other threads may change the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar also counts, so the answer covers both levels.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is recognised; any other id returns false and leaves
        // state untouched, while a value of the wrong class fails the cast.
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
            // Bit 0 records that the view model changed; ORing keeps any bits already set, such as
            // bit 1 before the first rebind.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the viewModel property are told first, then requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included top bar uses the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared atomically, so changes arriving during this pass set
            // new bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvovio.module_setting.balance.RechargeDetailsViewModel viewModel = mViewModel;
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        // Example: after setViewModel alone the mask is 0x1, 0x1 & 0x3 is 1, so toolbarViewModel
        // is read; a null viewModel leaves it null and the top bar receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the included binding's pending work within this pass, so the toolbar view model
        // just set takes effect at once.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): set by invalidateAll
        flag mapping end*/
}
