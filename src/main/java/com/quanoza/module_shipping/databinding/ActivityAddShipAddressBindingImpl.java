/*
 * Concrete binding for the add-ship-address layout: a root LinearLayout, an included top_bar
 * binding and fifteen id-mapped views. mapBindings locates all of them in one pass into a 17-slot
 * array. The constructor hands slots 2 to 16 to the abstract class's fields and keeps slots 0 and
 * 1 itself. Only the top bar is data-bound: setViewModel sets bit 0x1 and invalidateAll sets 0x2
 * in the dirty mask. On either bit, executeBindings passes the view model's toolbarViewModel to
 * the top bar and then runs the top bar's own bindings.
 */
package com.quanoza.module_shipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.databinding.TopBarBinding;
import com.quanoza.module_shipping.BR;
import com.quanoza.module_shipping.R;

public class ActivityAddShipAddressBindingImpl extends ActivityAddShipAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the root at 0, the included top bar at 1, and the fifteen mapped views at 2
        // through 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        // Maps each view id to its slot in the bindings array; the private constructor indexes by
        // these slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.iv_create_icon, 3);
        sViewsWithIds.put(R.id.rl_state, 4);
        sViewsWithIds.put(R.id.iv_state, 5);
        sViewsWithIds.put(R.id.tv_state_name, 6);
        sViewsWithIds.put(R.id.input_sender_name, 7);
        sViewsWithIds.put(R.id.input_phone, 8);
        sViewsWithIds.put(R.id.input_address_email, 9);
        sViewsWithIds.put(R.id.input_company_name, 10);
        sViewsWithIds.put(R.id.input_street, 11);
        sViewsWithIds.put(R.id.iv_location, 12);
        sViewsWithIds.put(R.id.input_apt_suite, 13);
        sViewsWithIds.put(R.id.input_city, 14);
        sViewsWithIds.put(R.id.input_state, 15);
        sViewsWithIds.put(R.id.input_zip, 16);
    }
    // views
    @NonNull
    private final TopBarBinding topBarBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAddShipAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddShipAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical parameter order, so the slot
        // numbers look shuffled. For example, inputAddressEmail comes first and reads slot 9, the
        // slot given to R.id.input_address_email above. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.lordefen.module_base.widget.InputViewNull) bindings[9]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[13]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[14]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[10]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[8]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[7]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[15]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[11]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already located the root, so its lookup tag is cleared.
        this.rootLayout.setTag(null);
        this.topBarBinding = (TopBarBinding) bindings[1];
        setContainedBinding(this.topBarBinding);
        // Tags the root with this binding so that a later bind on the same view can return this
        // instance.
        setRootTag(root);
        // Called last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 rather than ORing into it; since executeBindings
                // tests both bits together, this still forces the toolbar model to be reassigned.
                mDirtyFlags = 0x2L;
        }
        topBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this mask or the included top bar has any.
        if (topBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id nothing changes and false is returned,
        // so the caller knows the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanoza.module_shipping.address.AddShipAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanoza.module_shipping.address.AddShipAddressViewModel ViewModel) {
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
        // The included top bar gets the same lifecycle owner, so anything it observes through the
        // lifecycle follows this screen.
        topBarBinding.setLifecycleOwner(lifecycleOwner);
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
            // Copying and then zeroing the mask under the lock means changes made during this pass
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.quanoza.module_shipping.address.AddShipAddressViewModel viewModel = mViewModel;
        // viewModel.toolbarViewModel
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        // After invalidateAll the mask is 0x2, and 0x2 & 0x3 = 0x2, so this branch runs even if
        // setViewModel was never called; with a null view model the top bar receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.topBarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        executeBindingsOn(topBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
