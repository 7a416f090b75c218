/*
 * Connects the preset-list layout to PresetListViewModel. Only the included top bar is bound: each
 * pass reads toolbarViewModel from the view model and hands it on. setViewModel ORs bit 0x1 into
 * mDirtyFlags and invalidateAll sets 0x2. executeBindings clears both bits and, if either was set,
 * updates the top bar before running the top bar's own pending bindings.
 */
package com.quanoza.module_shipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.databinding.TopBarBinding;
import com.quanoza.module_shipping.BR;

public class ActivityPresetListBindingImpl extends ActivityPresetListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root LinearLayout at 0 and the included top_bar at 1. No other view has
        // an id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TopBarBinding topBar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPresetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPresetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives no views and a local field count of 0, because nothing in the
        // layout is observed field by field.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topBar = (TopBarBinding) bindings[1];
        // As a contained binding, the top bar has this binding as its parent, so its rebind
        // requests are routed through this binding.
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass pushes the toolbar model even with no view
        // model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so the binding counts as pending from
            // creation until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If the top bar still has work left, this binding counts as pending too.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quanoza.module_shipping.preset.PresetListViewModel) variable);
        }
        else {
            // Unknown ids are left unset and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanoza.module_shipping.preset.PresetListViewModel ViewModel) {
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
        // Forwarded so that the top bar's LiveData expressions observe the same lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.quanoza.module_shipping.preset.PresetListViewModel viewModel = mViewModel;
        // viewModel.toolbarViewModel
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        // For example, dirtyFlags is 0x1 after setViewModel, and 0x1 & 0x3 = 0x1, so
        // toolbarViewModel is read. If the model is null, null goes to the top bar.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.topBar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
