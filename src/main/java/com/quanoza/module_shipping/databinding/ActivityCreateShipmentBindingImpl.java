/*
 * Concrete binding for activity_create_shipment. Two static tables tell mapBindings how to fill a
 * 28-slot array from the view tree: slot 0 is the root LinearLayout, slot 1 is the included
 * top_bar binding, and slots 2 to 27 hold the views with ids. The private constructor casts those
 * slots into the base-class fields, attaches the top-bar binding as a child and forces a first
 * pass. Each state change ORs a bit into mDirtyFlags under the object lock. executeBindings then
 * takes and clears those bits, passes viewModel.toolbarViewModel to the top bar, and finally runs
 * the child's own pending bindings.
 */
package com.quanoza.module_shipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanoza.module_shipping.BR;

public class ActivityCreateShipmentBindingImpl extends ActivityCreateShipmentBinding  {

    /**
     * Declares a single include on the root (slot 0), the top_bar layout, whose binding lands in
     * slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 28 must match the count given to mapBindings in the public constructor, or slots
        // would be missing from or beyond the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        // Maps each view id to its slot, and the constructor's casts read the same indices; for
        // example rl_form maps to 2, so bindings[2] becomes rlForm. If an id is added here, the
        // slot and the cast must both change.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.rl_form, 2);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_tv_hint_form, 3);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_form_name, 4);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_form_phone, 5);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_form_address, 6);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.iv_create_form, 7);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.iv_create_switch, 8);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.rl_to, 9);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_hint_to, 10);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_to_name, 11);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_to_phone, 12);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_to_address, 13);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.iv_create_to, 14);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.rl_optional, 15);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.iv_shipping_optional, 16);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.ll_operation_content, 17);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.iv_add_optional, 18);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.ic_shipping_box, 19);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_shipping_box, 20);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_preset, 21);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.input_create_width, 22);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.input_create_height, 23);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.input_create_length, 24);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.input_create_weight, 25);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.input_create_oz, 26);
        sViewsWithIds.put(com.quanoza.module_shipping.R.id.tv_next, 27);
    }
    // views
    @NonNull
    private final com.lordefen.module_base.databinding.TopBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    /**
     * mapBindings walks the view tree from root and returns a 28-element array, indexed as the
     * static tables describe.
     */
    public ActivityCreateShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount is 0 because this binding watches no observable fields of its own.
     */
    private ActivityCreateShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order:
        // icShippingBox is bindings[19] and inputCreateHeight is bindings[23].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[23]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[24]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[26]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[25]
            , (com.lordefen.module_base.widget.InputViewNull) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.lordefen.module_base.databinding.TopBarBinding) bindings[1];
        // Links the top-bar binding to this one, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during inflation, since mapBindings has already read
        // it.
        this.mboundView01.setTag(null);

        // Stores this binding on the root view, so a later bind or DataBindingUtil lookup on that
        // view finds the binding.
        setRootTag(root);
        // Even before any view model is set, this first pass gives the top bar a null toolbar view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, the invalidate-all flag, so the next
                // executeBindings passes the mask check whether or not a view model is set.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits, or if the included top-bar binding still has its
        // own work.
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
        // Only BR.viewModel is accepted, so any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanoza.module_shipping.create.CreateShipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanoza.module_shipping.create.CreateShipmentViewModel ViewModel) {
        // The field is written before the lock is taken, and the dirty bit is set after;
        // executeBindings reads the field after clearing the bits, so it sees this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the viewModel property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the top-bar binding too, so both bindings observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are snapshotted and cleared under the lock, so a change made while bindings run
        // sets new bits and starts another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;
        com.quanoza.module_shipping.create.CreateShipmentViewModel viewModel = mViewModel;

        // Mask 0x3 covers a new view model (0x1) and invalidateAll (0x2). After construction the
        // flags are 0x2, 0x2 & 0x3 = 2, so the toolbar is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the toolbar stays null, and null is what the top bar
                // receives.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the child's pending bindings now, after its toolbar view model has been set in this
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
