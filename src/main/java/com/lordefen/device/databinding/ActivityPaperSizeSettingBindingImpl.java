/*
 * Finds every view of the paper-size settings layout once, hands them to the abstract parent, and
 * keeps the included top bar in step with the view model. Changes are tracked as dirty bits
 * guarded by this object's monitor. setViewModel and invalidateAll set bits and request a rebind;
 * executeBindings later reads and clears the bits and pushes the view model's toolbarViewModel
 * into the top bar. Invalidation, pending-binding checks and lifecycle owner changes are also
 * forwarded to the top bar, so the two act as one unit.
 */
package com.lordefen.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.BR;
import com.lordefen.module_base.R;

public class ActivityPaperSizeSettingBindingImpl extends ActivityPaperSizeSettingBinding  {

    /**
     * Describes the single include under the root at index 0: the top_bar layout from the base
     * module, whose R is the one imported here, fills slot 1 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the ids are written with the device
     * module's full R because the imported R belongs to the base module.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the top bar, and slots 2 to 23 the views with ids, 24 in
        // total.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.rl_auto_power_off, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_auto_power_off_number, 3);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_power_off_more, 4);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_paper_type, 5);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_select_type_hint, 6);
        sViewsWithIds.put(com.lordefen.device.R.id.rg_paper_type, 7);
        sViewsWithIds.put(com.lordefen.device.R.id.rb_goll_paper, 8);
        sViewsWithIds.put(com.lordefen.device.R.id.rb_fold_paper, 9);
        sViewsWithIds.put(com.lordefen.device.R.id.rb_gap_paper, 10);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_text_paper, 11);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_goll_paper, 12);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_fold_paper, 13);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_gap_paper, 14);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_paper_size_continuos, 15);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_paper_size_continuos_hint, 16);
        sViewsWithIds.put(com.lordefen.device.R.id.cb_paper_size_sw_continuos, 17);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_paper_size, 18);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_paper_size_hint, 19);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_paper_size_number, 20);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_paper_size_number_more, 21);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_a4_note, 22);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_paper_size_hint, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lordefen.module_base.databinding.TopBarBinding mboundView01;

    public ActivityPaperSizeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 24-slot array using sIncludes and
        // sViewsWithIds; the private constructor then takes every view from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPaperSizeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given in sViewsWithIds: rb_fold_paper was put at 9,
        // so bindings[9] is passed as rbFoldPaper. The 0 means no observable fields are tracked,
        // which agrees with onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lordefen.module_base.databinding.TopBarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Invalidating at the end of construction makes the first rebind push a toolbar view model
        // even if setViewModel is never called; with no view model set, the top bar receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. That is
                // harmless because executeBindings tests both bits together through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in either binding makes the pair
        // report true.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false, telling the caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.printsetting.PaperSizeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lordefen.device.ui.printsetting.PaperSizeSettingViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // sees the new value. notifyPropertyChanged then informs listeners of the Bindable
        // getViewModel.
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
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setViewModel that arrives during the
        // rebind sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.device.ui.printsetting.PaperSizeSettingViewModel viewModel = mViewModel;
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        // Trace: after the constructor the flags are 0x2, and 0x2 & 0x3 is 2, so the top bar is
        // updated. After setViewModel the flags hold 0x1, and 0x1 & 0x3 is 1, so the same branch
        // runs. A null view model leaves viewModelToolbarViewModel null, and the top bar receives
        // that null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the top bar's pending bindings right after its toolbar view model is set, instead
        // of leaving them to a later pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
