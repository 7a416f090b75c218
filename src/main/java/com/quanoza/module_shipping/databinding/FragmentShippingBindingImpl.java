/*
 * Builds the fragment_shipping binding from an inflated view. mapBindings collects the root and
 * the five views with ids into six slots, and the constructor hands the views to the base class.
 * The dirty flags only decide whether a pass is pending: invalidateAll sets them and
 * executeBindings resets them to 0.
 */
package com.quanoza.module_shipping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoza.module_shipping.BR;
import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.shipping.ShippingViewModel;

/**
 * Binds no expressions. executeBindings only clears the dirty flags, so rebinding changes no view.
 */
public class FragmentShippingBindingImpl extends FragmentShippingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots the constructor reads back are 1 cl_balance, 2 tv_go_recharge, 3
        // ll_create_shipping_label, 4 tv_view_all and 5 order_rv. The root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_balance, 1);
        sViewsWithIds.put(R.id.tv_go_recharge, 2);
        sViewsWithIds.put(R.id.ll_create_shipping_label, 3);
        sViewsWithIds.put(R.id.tv_view_all, 4);
        sViewsWithIds.put(R.id.order_rv, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentShippingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShippingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's order, not slot order: slots 1, 3, 5, 2,
        // 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked pending, so a first pass runs and clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, and invalidateAll then sets 0x2. Either way
            // this stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is no included layout, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShippingViewModel) variable);
        }
        else {
            // Ids other than BR.viewModel are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable ShippingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
