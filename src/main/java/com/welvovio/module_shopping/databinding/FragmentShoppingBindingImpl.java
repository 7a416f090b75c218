/*
 * Connects the views of fragment_shopping to the FragmentShoppingBinding fields and tracks whether
 * a rebind is pending. The public constructor walks the view tree once through mapBindings into a
 * nine-slot array. The private constructor casts each slot to its field type and invalidates,
 * which queues the first rebind. No view depends on the view model, so setViewModel only stores it
 * and executeBindings only clears the dirty mask.
 */
package com.welvovio.module_shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvovio.module_shopping.BR;
import com.welvovio.module_shopping.R;

/**
 * Binding for the shop tab layout: a LinearLayout root and eight id-bearing views at slots 1 to 8; no expressions.
 */
public class FragmentShoppingBindingImpl extends FragmentShoppingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is the bindings[] index the private constructor reads back. Changing
        // one without the other gives a field the wrong view or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.tv_product_search, 2);
        sViewsWithIds.put(R.id.rl_cart, 3);
        sViewsWithIds.put(R.id.tv_cart_number, 4);
        sViewsWithIds.put(R.id.iv_cart_more, 5);
        sViewsWithIds.put(R.id.iv_pop_line, 6);
        sViewsWithIds.put(R.id.smart_refresh_layout, 7);
        sViewsWithIds.put(R.id.shopping_recycler_view, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, plus the eight ids numbered 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to follow the base constructor's parameter order; for example, slot 5
        // (iv_cart_more) comes first for ivCartMore. The local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the layout root; a root of another type fails this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding.
        setRootTag(root);
        // Sets a nonzero mask and requests a rebind, leaving hasPendingBindings true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending; only executeBindings resets it to 0.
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
        // Only BR.viewModel is accepted, and any other id returns false. A value that is not a
        // ShoppingViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanoza.module_shopping.ShoppingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quanoza.module_shopping.ShoppingViewModel ViewModel) {
        // Does not notify or rebind, because nothing in the layout reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bindings to apply; clearing the mask alone ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
