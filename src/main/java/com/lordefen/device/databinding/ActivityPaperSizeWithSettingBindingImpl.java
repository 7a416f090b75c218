/*
 * Binds the paper-size list layout: it maps the layout's four slots, passes the list and add
 * button to the parent, and forwards the view model's toolbarViewModel to the included top bar.
 * setViewModel and invalidateAll mark dirty bits under the object's lock and request a rebind.
 * executeBindings takes and clears those bits, updates the top bar when either bit is set, then
 * runs the top bar's pending bindings. Invalidation, pending-binding checks and lifecycle owner
 * changes are mirrored onto the top bar.
 */
package com.lordefen.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.BR;
import com.lordefen.module_base.R;

public class ActivityPaperSizeWithSettingBindingImpl extends ActivityPaperSizeWithSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the top_bar include from the base module, 2 the list and 3
        // the add button. View ids use the device module's full R because the imported R is the
        // base module's.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.paper_size_rv, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.add_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lordefen.module_base.databinding.TopBarBinding mboundView01;

    public ActivityPaperSizeWithSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPaperSizeWithSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds, which maps add_btn to 3 and paper_size_rv to 2; a 0
        // field count means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lordefen.module_base.databinding.TopBarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Invalidating at the end of construction makes the first rebind push a toolbar view
        // model, which is null if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 instead of adding to it; this is harmless because
                // executeBindings tests both bits with one mask.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.papersizelist.PaperSizeWithSettingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lordefen.device.ui.papersizelist.PaperSizeWithSettingModel ViewModel) {
        // The field is stored before the bit is set, so the requested rebind reads the new view
        // model.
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
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a view model set during the rebind marks a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.device.ui.papersizelist.PaperSizeWithSettingModel viewModel = mViewModel;
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        // Trace: setViewModel leaves flags at 0x1, and 0x1 & 0x3 is 1, so the top bar is updated;
        // a null view model hands the top bar null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Executes the top bar's pending work right after its toolbar view model changes.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
