/*
 * Concrete binding for the place-order layout. It builds a 36-slot bindings array from the view
 * tree and passes 34 of those slots to ActivityPlaceOrderBinding's constructor. It keeps the
 * included top bar binding and the root LinearLayout for itself. Its only data flow is
 * viewModel.toolbarViewModel into the top bar, driven by two dirty bits: setViewModel sets 0x1 and
 * invalidateAll sets 0x2. executeBindings consumes both bits and then runs the top bar's own
 * bindings.
 */
package com.welvovio.module_shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvovio.module_shopping.BR;
import com.welvovio.module_shopping.R;

public class ActivityPlaceOrderBindingImpl extends ActivityPlaceOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-six slots: 0 is the root LinearLayout, 1 is the included top bar, and 2 to 35
        // hold the 34 views listed below. The count must match the 36 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The root at index 0 holds one top_bar include, whose binding is stored in slot 1 and
        // later read as mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        // Maps each view ID to its slot in the bindings array; e.g. R.id.tv_get_bucks_number lands
        // in slot 35 and R.id.rl_address_list in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_address_list, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_user_phone, 4);
        sViewsWithIds.put(R.id.tv_specification, 5);
        sViewsWithIds.put(R.id.iv_address_more, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.tv_message, 8);
        sViewsWithIds.put(R.id.input_message, 9);
        sViewsWithIds.put(R.id.tv_totalPrice, 10);
        sViewsWithIds.put(R.id.rl_fee, 11);
        sViewsWithIds.put(R.id.tv_fee_hint, 12);
        sViewsWithIds.put(R.id.iv_fee_dialog_hint, 13);
        sViewsWithIds.put(R.id.ll_fee, 14);
        sViewsWithIds.put(R.id.tv_fee, 15);
        sViewsWithIds.put(R.id.iv_fee_more, 16);
        sViewsWithIds.put(R.id.rl_coupon, 17);
        sViewsWithIds.put(R.id.tv_coupon_hint, 18);
        sViewsWithIds.put(R.id.iv_coupon_dialog_hint, 19);
        sViewsWithIds.put(R.id.ll_coupon, 20);
        sViewsWithIds.put(R.id.tv_coupon, 21);
        sViewsWithIds.put(R.id.iv_coupon_more, 22);
        sViewsWithIds.put(R.id.rl_jadens_bucks, 23);
        sViewsWithIds.put(R.id.tv_jadens_bucks_hint, 24);
        sViewsWithIds.put(R.id.iv_jadens_bucks_dialog_hint, 25);
        sViewsWithIds.put(R.id.ll_jadens_bucks, 26);
        sViewsWithIds.put(R.id.tv_jadens_bucks, 27);
        sViewsWithIds.put(R.id.iv_jadens_bucks_more, 28);
        sViewsWithIds.put(R.id.tv_place_price, 29);
        sViewsWithIds.put(R.id.rl_submit, 30);
        sViewsWithIds.put(R.id.tv_place_number, 31);
        sViewsWithIds.put(R.id.tv_place_allprice, 32);
        sViewsWithIds.put(R.id.tv_place_submit, 33);
        sViewsWithIds.put(R.id.rl_get_bucks, 34);
        sViewsWithIds.put(R.id.tv_get_bucks_number, 35);
    }
    @NonNull
    private final com.lordefen.module_base.databinding.TopBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills all 36 slots from the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityPlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, which matches onFieldChange always returning false. The
        // casts must line up with the base constructor's parameter order and with the slots in
        // sViewsWithIds; e.g. the third argument is bindings[19], R.id.iv_coupon_dialog_hint, cast
        // to ImageView.
        super(bindingComponent, root, 0
            , (com.lordefen.module_base.widget.InputViewNull) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.lordefen.module_base.databinding.TopBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag ties the root view to this binding.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, replacing the all-ones starting value of mDirtyFlags
        // with 0x2 so the first pass binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; because executeBindings tests 0x3, it
                // re-pushes the toolbar model even when the viewModel is unchanged.
                mDirtyFlags = 0x2L;
        }
        // The top bar tracks its own dirty state and must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set, or if the included top bar still has work to do.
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
        // Only BR.viewModel is accepted; other IDs return false. A non-null object of the wrong
        // type here throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanoza.module_shopping.placeorder.PlaceOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quanoza.module_shopping.placeorder.PlaceOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the bit under the lock so it survives a binding pass running at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included top bar the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are never field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock; a bit set afterwards waits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.module_base.base_ac.BaseTopBarViewModel javaLangObjectNullViewModelToolbarViewModel = null;
        com.quanoza.module_shopping.placeorder.PlaceOrderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null viewModel leaves the toolbar model null, and null is passed on to the top
                // bar.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    javaLangObjectNullViewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setToolbarViewModel(javaLangObjectNullViewModelToolbarViewModel);
        }
        // The top bar's pending bindings run only after its toolbar model has been updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
