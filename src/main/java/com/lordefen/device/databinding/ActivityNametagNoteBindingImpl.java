/*
 * Binds the nametag note screen's views to a NameTagNoteViewModel and holds the included top bar
 * as a child binding named toolbar. The static tables tell mapBindings which of the 12 slots holds
 * the include and which hold views found by id, and the private constructor casts those slots into
 * the superclass fields. Changes are kept as bits in mDirtyFlags: setViewModel sets 0x2,
 * invalidateAll sets 0x4, and a whole-object change reported for the toolbar sets 0x1.
 * executeBindings takes and clears those bits under the lock. When 0x2 or 0x4 is set, it hands the
 * view model's toolbarViewModel to the toolbar, and it then runs the toolbar's own pending
 * bindings.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordefen.device.BR;

public class ActivityNametagNoteBindingImpl extends ActivityNametagNoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots in the bindings array; the root (slot 0) includes the
        // nametag_diy_top_bar layout, and that include's binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"nametag_diy_top_bar"},
            new int[] {3},
            new int[] {com.lordefen.device.R.layout.nametag_diy_top_bar});
        // Each id gets a fixed slot that the constructor reads back by index, so changing a number
        // here means changing the matching cast. Slots 0 and 1 are not listed by id, and the
        // constructor clears the tags on those views after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.in_center_content, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.line, 4);
        sViewsWithIds.put(com.lordefen.device.R.id.sl_editor, 5);
        sViewsWithIds.put(com.lordefen.device.R.id.fl_note_bg, 6);
        sViewsWithIds.put(com.lordefen.device.R.id.nl_note, 7);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_diy_grid, 8);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_diy_operation, 9);
        sViewsWithIds.put(com.lordefen.device.R.id.diy_recycler, 10);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_black_diy_list, 11);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityNametagNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 12-entry array by slot, and the private
        // constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNametagNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar is watched as local field 0 (see
        // onFieldChange). Slot 2 may be empty, so its NewMenuMainBinding is bound only when that
        // view exists and is null otherwise.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (bindings[2] != null) ? com.lordefen.device.databinding.NewMenuMainBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lordefen.module_base.widget.edit.ebase.NoteLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (com.lordefen.device.databinding.NametagDiyTopBarBinding) bindings[3]
            );
        this.llBlackDiyList.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebinds are driven from
        // here.
        setContainedBinding(this.toolbar);
        this.parent.setTag(null);
        // Stores this binding on the root view's tag so that a later lookup on the same view finds
        // it.
        setRootTag(root);
        // Starts a first pass so that the view model is pushed to the toolbar even when it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and falls inside the 0x6 mask in executeBindings,
                // so the next pass re-reads toolbarViewModel. Plain assignment drops any earlier
                // bits, and 0x4 already covers what they asked for.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so executeBindingsOn refreshes its own views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit here, or pending work in the toolbar, both count as pending bindings.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.note.NameTagNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lordefen.device.ui.note.NameTagNoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so executeBindings re-reads
            // toolbarViewModel from the new object.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed, and then schedules
        // a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's bindings share this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lordefen.device.databinding.NametagDiyTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lordefen.device.databinding.NametagDiyTopBarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty with 0x1; a change to a
        // single property returns false.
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
            // Reads and clears the bits under the lock, so a change made during this pass sets
            // fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.module_base.base_ac.BaseTopBarViewModel toolbarViewModel = null;
        com.lordefen.device.ui.note.NameTagNoteViewModel viewModel = mViewModel;

        // The 0x6 mask covers the viewModel bit (0x2) and the invalidate bit (0x4), so a
        // toolbar-only change (0x1) skips this read. For example, after setViewModel dirtyFlags is
        // 0x2, and 0x2 & 0x6 = 0x2, so the branch runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves toolbarViewModel null, and that null is passed to the
                // toolbar as is.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // The toolbar's pending bindings run at the end of every pass, whichever bits were set.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
