/*
 * Concrete binding for the activity_language layout. mapBindings fills three slots (root at 0, the
 * included top bar at 1, the RecyclerView at 2) that the constructor casts into the base fields.
 * setViewModel and invalidateAll record bits in mDirtyFlags and ask for a rebind. executeBindings
 * takes the bits, passes the view model's toolbarViewModel to the top bar when bit 0x2 or 0x4 is
 * set, then runs the top bar's own bindings. The RecyclerView is only located here; nothing in
 * this binding fills it.
 */
package com.welvovio.module_setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvovio.module_setting.BR;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root, the top_bar include under it at slot 1, and the RecyclerView at
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvovio.module_setting.R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the one observed local field, the top bar, which onFieldChange sees as
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lordefen.module_base.databinding.TopBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the top bar report to this binding, which is why hasPendingBindings and
        // executeBindings consult it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the field with 0x4 drops any pending 0x1; the top bar is invalidated
                // on its own below.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the view model id; setViewModel accepts null.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvovio.module_setting.language.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvovio.module_setting.language.LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lordefen.module_base.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lordefen.module_base.databinding.TopBarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 keeps hasPendingBindings true until the next pass; executeBindings
                    // does not test it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.welvovio.module_setting.language.LanguageViewModel viewModel = mViewModel;
        com.lordefen.module_base.base_ac.BaseTopBarViewModel toolbarViewModel = null;

        // Example: invalidateAll leaves 0x4, 0x4 & 0x6 is 0x4, so toolbarViewModel is re-read and
        // pushed even without a view model.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Unconditional, so the top bar's own pending changes are applied on every pass of this
        // binding.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
