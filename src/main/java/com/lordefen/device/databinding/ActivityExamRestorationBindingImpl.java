/*
 * Binds the exam restoration screen to an ExamRestorationViewModel, whose only bound value is the
 * toolbar view model passed to the included top bar. setViewModel and whole-object changes of the
 * included bar set bits in mDirtyFlags. executeBindings later takes and clears those bits under
 * the lock. It pushes the toolbar view model when the model bit or the full-refresh bit is set,
 * and always lets the included bar run its own bindings.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordefen.device.BR;
import com.lordefen.device.R;

public class ActivityExamRestorationBindingImpl extends ActivityExamRestorationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots for mapBindings: 0 is the root layout, 1 the top_bar include, and 2 to 6 the
        // views with ids mapped below. The constructor casts by these indices, so both must change
        // together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.iv_restoration1, 3);
        sViewsWithIds.put(R.id.iv_restoration2, 4);
        sViewsWithIds.put(R.id.tv_bucks_number, 5);
        sViewsWithIds.put(R.id.tv_start_new, 6);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityExamRestorationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExamRestorationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, the toolbar binding as id 0, which is the id
        // onFieldChange checks for.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lordefen.module_base.databinding.TopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.parent.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 0x4 replaces earlier bits, and 0x4 alone passes the 0x6
                // mask in executeBindings, so everything is rebound.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.bucks.ExamRestorationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lordefen.device.ui.bucks.ExamRestorationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits from earlier calls until executeBindings clears them.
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
        // Only a whole-object change (BR._all) marks the toolbar; single-property changes return
        // false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel that arrives during binding
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.device.ui.bucks.ExamRestorationViewModel viewModel = mViewModel;
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        // 0x6 covers the model bit 0x2 and the full-refresh bit 0x4. After setViewModel, 0x2 & 0x6
        // = 0x2 and the value is read; after a toolbar-only change, 0x1 & 0x6 = 0 and it is
        // skipped. A null model leaves null, which is then passed on.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs even when no bit passed the mask, so the top bar's own pending changes are applied.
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
