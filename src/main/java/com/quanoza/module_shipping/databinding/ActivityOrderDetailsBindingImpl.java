/*
 * Connects the order-details layout to OrderDetailViewModel. Its one live expression passes the
 * view model's toolbarViewModel into the included top bar. The other fourteen views are only
 * located and handed to the base class. In mDirtyFlags, setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears both bits and pushes the toolbar model when
 * either one was set.
 */
package com.quanoza.module_shipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanoza.module_shipping.BR;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all: the root LinearLayout at 0, the included top_bar at 1, and the
        // views with ids at 2 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        // Maps each view id to its slot in the array that mapBindings fills. The constructor reads
        // the views back by these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_order_type, 2);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_time, 3);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.iv_shipping_label, 4);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_shipping_label, 5);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.iv_label_num, 6);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_label_num, 7);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.iv_label_see, 8);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_from_name, 9);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_from_address, 10);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_to_name, 11);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_to_address, 12);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.iv_logistics, 13);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_logistics_name, 14);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_amount, 15);
    }
    // views
    @NonNull
    private final com.lordefen.module_base.databinding.TopBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the base class sorted by id name, from iv_label_num (slot 6) to
        // tv_to_name (slot 11). This order must match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (com.lordefen.module_base.databinding.TopBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);

        setRootTag(root);
        // Marks the binding dirty, so the first pass binds the toolbar model even while no view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough, because executeBindings tests both
                // bits together.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this is true even before the constructor
            // narrows it to 0x2. After that it stays true until a pass clears it, or while the top
            // bar still has work left.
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
        // Only viewModel is known here. Any other id returns false, so the caller can tell the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanoza.module_shipping.orderDetails.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanoza.module_shipping.orderDetails.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same lifecycle owner, so its LiveData-backed expressions follow
        // this screen's lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;
        com.quanoza.module_shipping.orderDetails.OrderDetailViewModel viewModel = mViewModel;

        // The mask 0x3 covers both bits: after setViewModel (0x1) or invalidateAll (0x2) the
        // toolbar model is read again. With a null view model the top bar receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the top bar's own pending bindings, even when this pass changed nothing on it.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
