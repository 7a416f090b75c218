/*
 * Concrete binding for activity_long_note. The constructor maps the layout into fourteen slots,
 * builds the optional center content binding by binding the slot 4 view directly, and makes the
 * diy_top_bar binding a contained child. Three dirty bits track work: 0x1 for changes reported by
 * the toolbar binding, 0x2 for the view model and 0x4 for full invalidation. executeBindings
 * clears them under a lock and passes viewModel.toolbarViewModel to the toolbar when the view
 * model bit or the full-invalidation bit is pending. It then flushes the toolbar's own bindings.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordefen.device.BR;

public class ActivityLongNoteBindingImpl extends ActivityLongNoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, which holds the diy_top_bar include stored in slot 1;
        // the size 14 must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"diy_top_bar"},
            new int[] {1},
            new int[] {com.lordefen.device.R.layout.diy_top_bar});
        // Ids map to slots 2 to 13 in the order the constructor casts them, e.g. nl_note goes to
        // slot 11 and becomes nlNote.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.diy_recycler, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.fl_note_bg, 3);
        // in_center_content is mapped as a plain view; the constructor wraps it with
        // NewMenuMainBinding.bind instead of treating it as an include.
        sViewsWithIds.put(com.lordefen.device.R.id.in_center_content, 4);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_black_diy_list, 5);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_restore, 6);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_revoke, 7);
        sViewsWithIds.put(com.lordefen.device.R.id.llBlackDiyList, 8);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_diy_grid, 9);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_diy_operation, 10);
        sViewsWithIds.put(com.lordefen.device.R.id.nl_note, 11);
        sViewsWithIds.put(com.lordefen.device.R.id.sl_editor, 12);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_size, 13);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityLongNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLongNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar. Slot 0 is passed as the
        // parent field because the root view is itself that RelativeLayout, and slot 4 becomes a
        // NewMenuMainBinding only when non-null.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (bindings[4] != null) ? com.lordefen.device.databinding.NewMenuMainBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lordefen.module_base.widget.edit.ebase.NoteLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[12]
            , (com.lordefen.device.databinding.DiyTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Makes the toolbar a contained binding, so its rebind requests go through this one.
        setContainedBinding(this.toolbar);
        // Clears the tag the layout left on the root before setRootTag attaches this binding to
        // it.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1L starting value (all bits set) with only the invalidate-all bit
                // 0x4; since 0x4 & 0x6 is nonzero, the first pass still pushes the toolbar view
                // model.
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
        // Even with no local bits pending, unapplied toolbar changes count as pending work here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false, and a non-null object of the wrong
        // type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.note.LongNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lordefen.device.ui.note.LongNoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; OR keeps any toolbar or invalidate-all bit already
            // pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData bound inside the toolbar follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; every other id falls through and returns
                // false.
                return onChangeToolbar((com.lordefen.device.databinding.DiyTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lordefen.device.databinding.DiyTopBarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) of the toolbar sets bit 0x1; any other field id
        // returns false and marks nothing.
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
            // Copy and zero the flags under the lock, so bits raised during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.module_base.base_ac.BaseTopBarViewModel toolbarViewModel = null;
        com.lordefen.device.ui.note.LongNoteViewModel viewModel = mViewModel;

        // The 0x6 mask covers only the viewModel and invalidate-all bits; e.g. flags of 0x1 from
        // the toolbar give 0x1 & 0x6 = 0, so the toolbar view model is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null viewModel leaves toolbarViewModel null, and that null is what is passed to
            // the toolbar.
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Always flushes the toolbar, whether or not a local bit called for work.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
