/*
 * Binds the split-order details layout to a MyOrdersDetailsViewModel, and reads only its
 * toolbarViewModel, which it hands to the included top bar binding. Two static tables tell
 * mapBindings which slot of the bindings array each view and the included layout go into. The
 * private constructor then passes those slots to the superclass. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the same lock, pushes the toolbar model down, and then runs the top bar's own pending
 * bindings.
 */
package com.welvovio.module_shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvovio.module_shopping.BR;
import com.welvovio.module_shopping.R;

public class ActivityMySplitOrderDetailsBindingImpl extends ActivityMySplitOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: slot 0 is the root, slot 1 is the included top bar, and slots 2 to 10 are
        // the views with IDs listed below. The count must equal the 11 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root at index 0 holds one include of the top_bar layout; its binding goes into slot
        // 1 and is read back as mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        // Each entry maps a view ID to its slot in the bindings array, so R.id.ll_bottom ends up
        // at bindings[3] and R.id.rl_del at bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.tv_left_comment, 4);
        sViewsWithIds.put(R.id.tv_reorder, 5);
        sViewsWithIds.put(R.id.tv_track_shipment, 6);
        sViewsWithIds.put(R.id.tv_cancel_order, 7);
        sViewsWithIds.put(R.id.tv_confirm_receipt, 8);
        sViewsWithIds.put(R.id.tv_pay_now, 9);
        sViewsWithIds.put(R.id.rl_del, 10);
    }
    @NonNull
    private final com.lordefen.module_base.databinding.TopBarBinding mboundView0;

    public ActivityMySplitOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an 11-slot array from the two static
        // tables; the private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMySplitOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange having nothing to handle.
        // The casts are positional: each index must match the slot set in sViewsWithIds, e.g.
        // bindings[3] is R.id.ll_bottom, cast to LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.lordefen.module_base.databinding.TopBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Clears the layout tag on the root before setRootTag ties the root view to this binding.
        this.root.setTag(null);
        setRootTag(root);
        // Comes last so the first pass sees every view and the included binding in place; it
        // replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh without a variable change; executeBindings tests
                // the mask 0x3, so this bit also re-pushes the toolbar model.
                mDirtyFlags = 0x2L;
        }
        // The included top bar keeps its own dirty state, so it has to be invalidated on its own.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included top bar reports pending
            // work.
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
        // Only the viewModel ID is handled; any other ID returns false and changes nothing. A
        // non-null object of another type under this ID throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanoza.module_shopping.order.MyOrdersDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quanoza.module_shopping.order.MyOrdersDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the lock, so a concurrent executeBindings either consumes it or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included top bar observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step, so bits set while binding runs are kept for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.module_base.base_ac.BaseTopBarViewModel javaLangObjectNullViewModelToolbarViewModel = null;
        com.quanoza.module_shopping.order.MyOrdersDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null viewModel the toolbar model stays null, and null is pushed to the
                // top bar.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    javaLangObjectNullViewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setToolbarViewModel(javaLangObjectNullViewModelToolbarViewModel);
        }
        // Runs the top bar's pending bindings after its toolbar model has been set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
