/*
 * Binds the translate-language layout: a root LinearLayout with an included top bar, a divider and
 * a RecyclerView. It passes the view model's toolbarViewModel on to the top bar. Pending work is
 * kept as bits in mDirtyFlags: 0x1 means the top bar reported a change, 0x2 a new view model and
 * 0x4 a full invalidation. executeBindings takes and clears these bits under the lock, then
 * updates the top bar. Both the top bar's change reports and its lifecycle owner come from this
 * binding.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lordefen.device.BR;
import com.lordefen.device.ui.bucks.TranslateLanguageViewModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class ActivityTranslateLanguageBindingImpl extends ActivityTranslateLanguageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. Within the root at slot 0, the include tagged top_bar is stored at
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        // The divider and the list have ids but no expressions, so they take slots 2 and 3 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.view_line, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.rv_language, 3);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityTranslateLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 4 slots in the order set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTranslateLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout itself. The count of 1 gives the top bar local field id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lordefen.module_base.databinding.TopBarBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Only the root carries a binding tag, so it alone is cleared.
        this.parent.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial -1 with the single invalidate-all bit;
                // the top bar is invalidated too so both rebind together.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or the top bar still holds dirty bits.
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
        // Only viewModel is known to this layout; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TranslateLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TranslateLanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. requestRebind then schedules
            // executeBindings instead of running it at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the top bar the same lifecycle owner so anything it observes follows this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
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
        // A top bar change counts only when it covers all fields (BR._all); it sets bit 0x1.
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
        synchronized(this) {
            // Reads and zeroes the bits in one locked step, so a change arriving mid-pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseTopBarViewModel toolbarViewModel0 = null;
        TranslateLanguageViewModel viewModel = mViewModel;
        // 0x6 masks bits 0x2 and 0x4. After the constructor's invalidateAll the flags are 0x4, and
        // 0x4 & 0x6 = 4, so the toolbar view model is read, or null is used when no view model is
        // set. A lone top bar change gives 0x1 & 0x6 = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                toolbarViewModel0 = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setToolbarViewModel(toolbarViewModel0);
        }
        // Always flushes the top bar's own pending bindings, even when its view model was not
        // reassigned.
        executeBindingsOn(toolbar);
    }
}
