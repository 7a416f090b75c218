/*
 * Feeds the order details layout's included top bar with the toolbarViewModel of a
 * MyOrdersDetailsViewModel. The constructor maps a thirteen-slot array and passes eleven
 * id-bearing views plus the outer RelativeLayout to the base class in its field order. It then
 * calls invalidateAll to queue the first pass. setViewModel and invalidateAll record bits in
 * mDirtyFlags; executeBindings consumes them under the lock, rebinds the top bar and flushes its
 * pending work.
 */
package com.welvovio.module_shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvovio.module_shopping.BR;
import com.welvovio.module_shopping.R;

/**
 * Binding for the order details layout: the RelativeLayout root at slot 0, an included top bar at slot 1 and twelve id-bearing views at slots 2 to 13.
 */
public class ActivityMyOrdersDetailsBindingImpl extends ActivityMyOrdersDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 the outer RelativeLayout, 1 the top bar include, and 2 to 12 the
        // eleven views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.cl_gain_bucks, 3);
        sViewsWithIds.put(R.id.tv_gain_hint, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.rl_del, 6);
        sViewsWithIds.put(R.id.tv_left_comment, 7);
        sViewsWithIds.put(R.id.tv_reorder, 8);
        sViewsWithIds.put(R.id.tv_track_shipment, 9);
        sViewsWithIds.put(R.id.tv_cancel_order, 10);
        sViewsWithIds.put(R.id.tv_confirm_receipt, 11);
        sViewsWithIds.put(R.id.tv_pay_now, 12);
    }
    @NonNull
    private final com.lordefen.module_base.databinding.TopBarBinding mboundView0;

    public ActivityMyOrdersDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrdersDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken in the base class's field order, so they jump around: clGainBucks is
        // slot 3, llBottom 5, recycler 2. Each cast must keep the type of the view at its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.lordefen.module_base.databinding.TopBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Here root is the inherited RelativeLayout field from slot 0, reached through this
        // because the constructor parameter of the same name hides it.
        this.root.setTag(null);
        // This root is the parameter, which is tagged with this binding so a later bind on that
        // view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending flags with 0x2L; a lost 0x1 bit does not matter, since
                // both bits send executeBindings down the same path.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset in one lock, so a setViewModel arriving afterwards sets its bit
            // again and earns its own pass.
            mDirtyFlags = 0;
        }
        com.lordefen.module_base.base_ac.BaseTopBarViewModel javaLangObjectNullViewModelToolbarViewModel = null;
        com.quanoza.module_shopping.order.MyOrdersDetailsViewModel viewModel = mViewModel;

        // 0x3L masks both flags. A pass right after construction sees 0x2, and 0x2 & 0x3 = 2, so
        // the top bar is bound, with null if no view model has been set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    javaLangObjectNullViewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setToolbarViewModel(javaLangObjectNullViewModelToolbarViewModel);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
