/*
 * Connects the activity_editing layout to an EditingViewModel and passes its toolbarViewModel to
 * the included diy_top_bar binding. It uses the same dirty-bit cycle as the other toolbar
 * bindings: setViewModel sets 0x2, invalidateAll resets the bits to 0x4, a whole change of the
 * toolbar object sets 0x1, and executeBindings copies and clears the bits before applying them.
 * The view model is read only during executeBindings and is never observed, so changes to
 * toolbarViewModel reach the toolbar only on a later rebind.
 */
package com.lordefen.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.BR;
import com.lordefen.device.R;

public class ActivityEditingBindingImpl extends ActivityEditingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: the root at 0, llBlackDiyList at 1, the center content at 2, the
        // included diy_top_bar at 3, and slots 4 to 13 from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"diy_top_bar"},
            new int[] {3},
            new int[] {R.layout.diy_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.in_center_content, 2);
        sViewsWithIds.put(R.id.rl_title_operate, 4);
        sViewsWithIds.put(R.id.iv_down_file, 5);
        sViewsWithIds.put(R.id.iv_direction_left, 6);
        sViewsWithIds.put(R.id.iv_direction_right, 7);
        sViewsWithIds.put(R.id.fl_views, 8);
        sViewsWithIds.put(R.id.dragLayout, 9);
        sViewsWithIds.put(R.id.ll_diy_grid, 10);
        sViewsWithIds.put(R.id.ll_diy_operation, 11);
        sViewsWithIds.put(R.id.diy_recycler, 12);
        sViewsWithIds.put(R.id.iv_black_diy_list, 13);
    }

    public ActivityEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar, the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.lordefen.device.widget.diy.NewDragLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (bindings[2] != null) ? com.lordefen.device.databinding.NewMenuMainBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.lordefen.device.databinding.DiyTopBarBinding) bindings[3]
            );
        // llBlackDiyList has no entry in sViewsWithIds, so mapBindings found it and the root by
        // their tags, and clearing those tags leaves no binding markers on the views.
        this.llBlackDiyList.setTag(null);
        this.parent.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is left; 0x4 & 0x6 is nonzero, so the next pass always pushes
                // toolbarViewModel, even when the view model is null.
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
        // Pending work includes anything not yet bound in the included toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.diy.EditingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lordefen.device.ui.diy.EditingViewModel ViewModel) {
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
        // Passing the owner on lets the included toolbar observe with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lordefen.device.databinding.DiyTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lordefen.device.databinding.DiyTopBarBinding Toolbar, int fieldId) {
        // Only BR._all sets 0x1, and since 0x1 is outside 0x6 it triggers no toolbar view model
        // push, only executeBindingsOn(toolbar).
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
        // A setter running during binding sets new bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.device.ui.diy.EditingViewModel viewModel = mViewModel;
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // Example: after setViewModel alone the bits are 0x2, so 0x2 & 0x7 and 0x2 & 0x6 are
            // both nonzero and the toolbar view model is reread.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // This always runs, so the toolbar's own pending changes are applied in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
