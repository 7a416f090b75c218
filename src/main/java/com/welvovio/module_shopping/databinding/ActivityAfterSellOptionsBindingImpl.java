/*
 * Concrete binding for activity_after_sell_options. The constructor maps the view tree once into a
 * 13-slot array and fills the fields from it. It also keeps the included top bar's binding and
 * links it as a child so the two rebind together. A new view model sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings clears both under the lock, hands viewModel.toolbarViewModel to the
 * top bar whenever either was set, and then flushes the top bar's own bindings. No other view is
 * written by the binding pass.
 */
package com.welvovio.module_shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.BR;

public class ActivityAfterSellOptionsBindingImpl extends ActivityAfterSellOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root LinearLayout, which holds the top_bar include whose binding is
        // stored at slot 1, and the ids below fill slots 2 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        // Each id maps to the slot the private constructor reads; for example cl_return_for_refund
        // at 3 becomes clReturnForRefund, so renumbering one side without the other puts a view in
        // the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.cl_return_for_refund, 3);
        sViewsWithIds.put(R.id.iv_return_for_refund, 4);
        sViewsWithIds.put(R.id.tv_return_for_refund, 5);
        sViewsWithIds.put(R.id.iv_return_for_refund_more, 6);
        sViewsWithIds.put(R.id.iv_refund_only, 7);
        sViewsWithIds.put(R.id.tv_refund_only, 8);
        sViewsWithIds.put(R.id.iv_refund_only_more, 9);
        sViewsWithIds.put(R.id.iv_replace_item, 10);
        sViewsWithIds.put(R.id.tv_replace_item, 11);
        sViewsWithIds.put(R.id.iv_replace_item_more, 12);
    }
    /**
     * The included top bar's binding; this class forwards the lifecycle owner, invalidation, the
     * pending check and the binding pass to it.
     */
    @NonNull
    private final com.lordefen.module_base.databinding.TopBarBinding mboundView0;

    public ActivityAfterSellOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array the private constructor casts; the
        // private constructor must not be called with an array built any other way.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSellOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.lordefen.module_base.databinding.TopBarBinding) bindings[1];
        // Makes this binding the container of the top bar, so a rebind requested by the top bar
        // goes through this binding.
        setContainedBinding(this.mboundView0);
        this.root.setTag(null);
        // The layout tag on the root is cleared and replaced with this binding, so binding the
        // same root again finds this instance.
        setRootTag(root);
        // Without this, the first binding pass would not send anything to the top bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the invalidate bit; executeBindings tests the 0x3 mask, so
                // this alone is enough to refresh the top bar.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending pass here or in the top bar both count as pending.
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
        // Any id other than the viewModel id returns false with no side effect; an object of the
        // wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanoza.module_shopping.aftersell.AfterSellOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quanoza.module_shopping.aftersell.AfterSellOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR preserves a pending invalidation: 0x2 combined with 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the top bar observe with the same lifecycle as this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a setter racing with
            // this pass re-marks the binding for the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;
        com.quanoza.module_shopping.aftersell.AfterSellOptionsViewModel viewModel = mViewModel;

        // Either bit passes the 0x3 mask; if mViewModel is null, viewModelToolbarViewModel stays
        // null and null is sent to the top bar.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Executes the top bar's pending bindings within this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
