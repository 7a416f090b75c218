/*
 * Concrete binding for activity_order_all. mapBindings fills a 6-slot array: slot 0 is the root
 * LinearLayout, slot 1 is the included top_bar binding, and slots 2 to 5 hold the four views with
 * ids. The top bar is attached as a child binding, and every change is tracked as bits in
 * mDirtyFlags. executeBindings sends viewModel.toolbarViewModel to the top bar and then runs the
 * child's pending bindings; no view in this layout binds anything else.
 */
package com.quanoza.module_shipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanoza.module_shipping.BR;

public class ActivityOrderAllBindingImpl extends ActivityOrderAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 must equal the slot count passed to mapBindings; the one include sits on the root and
        // fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        // Ids map to slots 2 to 5, and the constructor's casts read those same indices; for
        // example order_top_rv is slot 2, which becomes orderTopRv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.order_top_rv, 2);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.root, 3);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.order_rv, 5);
    }
    // views
    @NonNull
    private final com.lordefen.module_base.databinding.TopBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityOrderAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOrderAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: no observable fields are watched. The arguments follow the base
        // parameter order, so orderRv is bindings[5] and orderTopRv is bindings[2].
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (com.lordefen.module_base.databinding.TopBarBinding) bindings[1];
        // Makes the top bar's rebind requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);

        // Stores this binding on the root view, and invalidateAll then sets up the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and the child is invalidated as well so both
                // rebind completely.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either this binding or the included top bar has unexecuted changes.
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
        // Returns false for any id other than BR.viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanoza.module_shipping.shipping.OrderAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanoza.module_shipping.shipping.OrderAllViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 marks a new view model; notifyPropertyChanged and requestRebind then tell
            // listeners and schedule the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the top bar observes with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together, so updates that arrive during the pass schedule a
        // fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;
        com.quanoza.module_shipping.shipping.OrderAllViewModel viewModel = mViewModel;

        // Runs when the view model changed (0x1) or everything was invalidated (0x2); a null view
        // model passes a null toolbar.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The child's bindings run after its toolbar value has been updated in this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
