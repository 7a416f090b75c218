/*
 * Connects the name-tag list layout to its view model through a twelve-slot view array and an
 * included top bar. The constructor maps the view tree once, copies the slots into the typed
 * fields in constructor order and registers the top bar as a child binding. Bit 0x1 of mDirtyFlags
 * marks a new view model and bit 0x2 marks a full invalidation. executeBindings consumes both bits
 * under the object lock, forwards toolbarViewModel to the top bar and then runs the top bar's
 * pending bindings.
 */
package com.lordefen.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordefen.device.BR;
import com.lordefen.module_base.R;
import com.lordefen.module_base.databinding.TopBarBinding;

public class ActivityNametagListBindingImpl extends ActivityNametagListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. Slot 0 is the root LinearLayout, slot 1 is the top_bar binding included
        // under root index 0, and slots 2 to 11 come from the ids below. For example,
        // tv_telecom_cable is slot 3 and arrives as tvTelecomCable.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        // R in this file is the base module's class, so this module's view ids are fully
        // qualified.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.rl_telecom_cable, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_telecom_cable, 3);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_telecom_cable, 4);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_all_size, 5);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_all_sizes, 6);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_all_sizes, 7);
        sViewsWithIds.put(com.lordefen.device.R.id.pop_line, 8);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_date_null, 9);
        sViewsWithIds.put(com.lordefen.device.R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(com.lordefen.device.R.id.recycler, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TopBarBinding mboundView01;

    public ActivityNametagListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size handed to mapBindings, which must cover the highest slot number,
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNametagListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields means onFieldChange always returns false. The indexes follow the base
        // constructor's order: bindings[7] is iv_all_sizes, the first view parameter, and
        // bindings[3] is tv_telecom_cable, the last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView01 = (TopBarBinding) bindings[1];
        // Registers the top bar as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that bind() can retrieve it later.
        setRootTag(root);
        // This replaces the all-ones initial mask with 0x2, so the first pass always updates the
        // top bar, even when no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 bit. That is harmless, because 0x2 already
                // satisfies the 0x3 check.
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
        // The child's own dirty state counts too, because its variables can change without
        // touching this mask.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. A value of another class makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.template.nametag.NameTagListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lordefen.device.ui.template.nametag.NameTagListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable property, then schedules executeBindings for later
        // instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included top bar observes with the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is snapshotted and cleared under the lock. A change that arrives while
            // bindings run therefore sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.lordefen.device.ui.template.nametag.NameTagListViewModel viewModel = mViewModel;
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        // After setViewModel the mask is 0x1, after invalidateAll it is 0x2, and either is nonzero
        // against 0x3. A null view model still sends null to the top bar.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the top bar's bindings in this same pass, so it shows the value just set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
