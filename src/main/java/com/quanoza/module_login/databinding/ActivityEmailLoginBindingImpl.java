/*
 * Concrete binding for the email-code log in layout. Its constructor finds the fifteen views that
 * carry ids once, casts each one and passes them to the parent constructor. Pending work is kept
 * as bits in one long that is guarded by this object's lock. invalidateAll sets a bit and
 * schedules a rebind, executeBindings takes and clears the bits, and hasPendingBindings reports
 * whether any remain. The view model is only stored, and no observable is registered, so field
 * changes never cause work.
 */
package com.quanoza.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanoza.module_login.BR;
import com.quanoza.module_login.R;

public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding {

    /**
     * Null means mapBindings has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root LinearLayout,
        // so view slots start at 1. Example: R.id.tv_protocol goes to slot 15, the private
        // constructor casts bindings[15] to TextView, and it becomes tvProtocol.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_agree, 1);
        sViewsWithIds.put(R.id.ed_email, 2);
        sViewsWithIds.put(R.id.ed_email_code, 3);
        sViewsWithIds.put(R.id.input_orderid, 4);
        sViewsWithIds.put(R.id.rb_amazon, 5);
        sViewsWithIds.put(R.id.rb_shein, 6);
        sViewsWithIds.put(R.id.rb_shopify, 7);
        sViewsWithIds.put(R.id.rb_tiktok, 8);
        sViewsWithIds.put(R.id.rb_walmart, 9);
        sViewsWithIds.put(R.id.rg_warranty, 10);
        sViewsWithIds.put(R.id.tv_get_started, 11);
        sViewsWithIds.put(R.id.tv_guest_mode, 12);
        sViewsWithIds.put(R.id.tv_obtain, 13);
        sViewsWithIds.put(R.id.tv_passwordlogin, 14);
        sViewsWithIds.put(R.id.tv_protocol, 15);
    }

    public ActivityEmailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root slot plus fifteen view slots, so it must stay one more
        // than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot. If a view's type in the layout changes
     * without this line changing, construction fails with ClassCastException.
     */
    private ActivityEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[2]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[3]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Leaves work pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the map below. Assigning rather than OR-ing replaces the
                // all-ones start value, so only this bit remains.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, and a value of another
        // type fails at the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanoza.module_login.login.EmailLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanoza.module_login.login.EmailLoginViewModel ViewModel) {
        // Only stores the reference that getViewModel returns; no dirty bit is set and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so nothing is observed and every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a concurrent invalidateAll sets fresh bits
            // for the next pass instead of being wiped. The copied bits drive no view update here.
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
