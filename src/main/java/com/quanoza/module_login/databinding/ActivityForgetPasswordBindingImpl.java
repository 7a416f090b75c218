/*
 * Concrete binding for the new-password layout. It maps the three views that carry ids into slots
 * once and hands them, cast, to the parent constructor. Pending work is kept as bits in one long
 * under this object's lock. invalidateAll sets bit 0x2 and schedules a rebind, executeBindings
 * takes and clears the bits, and hasPendingBindings reads them. No observable is registered and
 * the view model is only stored.
 */
package com.quanoza.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanoza.module_login.BR;
import com.quanoza.module_login.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root LinearLayout, so view slots start at 1. For example,
        // R.id.tv_confirm lands in slot 3 and becomes tvConfirm.
        sViewsWithIds.put(R.id.ed_password, 1);
        sViewsWithIds.put(R.id.ed_password_again, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one root slot plus three view slots, which is one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lordefen.module_base.widget.InputViewNull) bindings[1]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 pending with a rebind requested, so one pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, overwrites the all-ones start value with just this bit.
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
        // True only for BR.viewModel. A value that isn't a ForgetPasswordViewModel fails at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanoza.module_login.forget.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanoza.module_login.forget.ForgetPasswordViewModel ViewModel) {
        // Stores the reference only; no bit is set, so no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock keeps a concurrent invalidateAll from being
            // lost. The copied bits update no view here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
