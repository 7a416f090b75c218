/*
 * Concrete binding for the add-preset layout, which has a root LinearLayout, an included top_bar
 * layout and no id-mapped views. A 64-bit dirty mask tracks pending work: bit 0x1 marks a new view
 * model and bit 0x2 marks a full invalidation. setViewModel and invalidateAll set bits and request
 * a rebind. executeBindings later takes and clears the mask under the lock, and when either bit is
 * set it pushes the view model's toolbarViewModel into the included top bar.
 */
package com.quanoza.module_shipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.databinding.TopBarBinding;
import com.quanoza.module_shipping.BR;

public class ActivityAddPresetBindingImpl extends ActivityAddPresetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root and slot 1 receives the included top_bar binding,
        // matching the index 1 given below.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        // No views need lookup by id, so null is passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TopBarBinding topBar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAddPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAddPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topBar = (TopBarBinding) bindings[1];
        // Registers the included top bar as a child of this binding.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidation replaces any pending bits with 0x2,
                // which executeBindings treats the same as a view-model change.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar counts as pending for this binding too.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quanoza.module_shipping.preset.AddPresetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanoza.module_shipping.preset.AddPresetViewModel ViewModel) {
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
        com.quanoza.module_shipping.preset.AddPresetViewModel viewModel = mViewModel;
        // viewModel.toolbarViewModel
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        // Mask 0x3 covers both bits. For example, after setViewModel the mask is 0x1, and 0x1 &
        // 0x3 is nonzero, so the toolbar model is read. A null view model leaves it null, which
        // clears the top bar's model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.topBar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the included top bar's own pending bindings after its view model has been assigned.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
