/*
 * Connects the favorite-notes layout to its view model through a six-slot view array and the
 * included top bar. The constructor maps the view tree into the array, copies the slots into the
 * typed fields and registers the top bar as a child binding. A single bitmask in mDirtyFlags
 * records what changed: 0x1 when a view model is set and 0x2 on a full invalidation.
 * executeBindings clears the mask under the object lock and, if either bit was set, passes the
 * view model's toolbarViewModel to the top bar, then runs the top bar's own pending bindings.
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

public class ActivityLongNoteFavoriteBindingImpl extends ActivityLongNoteFavoriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. Slot 0 is the root RelativeLayout, slot 1 is the top_bar binding included
        // under root index 0, and slots 2 to 5 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        // R in this file is the base module's class, so this module's own view ids are written
        // fully qualified.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.recyclerView, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_operation, 3);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_check_all, 4);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_del, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final TopBarBinding mboundView01;

    public ActivityLongNoteFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and places each view or included binding in the array by
        // the slot numbers above; 6 is the array size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLongNoteFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange always returns false. The
        // array indexes match the slots above: bindings[4] is iv_check_all and becomes ivCheckAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView01 = (TopBarBinding) bindings[1];
        // Registers the top bar as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, which bind() needs in order to find it
        // again.
        setRootTag(root);
        // The field initializer set every bit, and this call narrows the mask to 0x2. The first
        // pass therefore still pushes the toolbar model, or null, into the top bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so a pending 0x1 bit is dropped. That is
                // harmless, because 0x2 alone passes the 0x3 test in executeBindings.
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
        // The top bar can have pending work of its own even when this mask is zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and any other id returns false. A value of the wrong
        // class makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.note.LongNoteFavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lordefen.device.ui.note.LongNoteFavoriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the @Bindable field are told first. requestRebind then schedules
        // executeBindings for later instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included top bar uses the same lifecycle owner as this binding.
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
            // The mask is read and cleared under the lock. A setViewModel call that arrives during
            // a pass therefore sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.lordefen.device.ui.note.LongNoteFavoriteViewModel viewModel = mViewModel;
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        // Mask 0x3 matches either flag, because 0x1 & 0x3 and 0x2 & 0x3 are both nonzero. A null
        // view model leaves viewModelToolbarViewModel null, and that null is still handed to the
        // top bar.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the top bar's pending bindings in the same pass, so it reflects the toolbar model
        // just set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
