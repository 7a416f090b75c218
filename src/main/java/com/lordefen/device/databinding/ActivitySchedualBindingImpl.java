/*
 * Binds the schedule screen's layout to a SchedualViewModel and hands that view model's
 * toolbarViewModel to the included top-bar binding. The static tables tell mapBindings which of 8
 * slots each view or include fills. The constructor casts those slots into the base-class fields,
 * registers the toolbar as a contained binding and marks the whole binding dirty. Setters and
 * toolbar change callbacks set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, passes the toolbar view model on only when
 * bit 0x2 or 0x4 is set, and then runs the toolbar's own pending bindings.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordefen.device.BR;

public class ActivitySchedualBindingImpl extends ActivitySchedualBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root, slot 2 is the included template_top_bar, and slots 1
        // and 3 to 7 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include under the root (index 0) puts the template_top_bar layout into slot 2, and
        // that slot becomes the toolbar binding.
        sIncludes.setIncludes(0, 
            new String[] {"template_top_bar"},
            new int[] {2},
            new int[] {com.lordefen.device.R.layout.template_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The bottom view goes to slot 1. The constructor wraps it with
        // TemplateBottomBarBinding.bind only when the slot is non-null, and passes null otherwise.
        sViewsWithIds.put(com.lordefen.device.R.id.bottom, 1);
        sViewsWithIds.put(com.lordefen.device.R.id.nsv, 3);
        sViewsWithIds.put(com.lordefen.device.R.id.fl, 4);
        sViewsWithIds.put(com.lordefen.device.R.id.print_area, 5);
        sViewsWithIds.put(com.lordefen.device.R.id.rv_table, 6);
        sViewsWithIds.put(com.lordefen.device.R.id.v_outline_border, 7);
    }

    public ActivitySchedualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySchedualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the toolbar, which is the only
        // case onFieldChange handles. Slot 0, the root ConstraintLayout, becomes parent.
        super(bindingComponent, root, 1
            , (bindings[1] != null) ? com.lordefen.device.databinding.TemplateBottomBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lordefen.device.databinding.TemplateTopBarBinding) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the same view.
        this.parent.setTag(null);
        // Registers toolbar so that its changes come back through onFieldChange with id 0 and it
        // is rebound together with this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first executeBindings passes a toolbar view model (null
        // until setViewModel is called).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x4. That
                // bit still falls inside the 0x6 mask that executeBindings tests.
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
        // Pending work in the included toolbar also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. An object
        // of the wrong type makes the cast throw ClassCastException.
        if (com.lordefen.device.BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.template.schedual.SchedualViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lordefen.device.ui.template.schedual.SchedualViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model, which makes executeBindings read toolbarViewModel
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lordefen.device.BR.viewModel);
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
                return onChangeToolbar((com.lordefen.device.databinding.TemplateTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lordefen.device.databinding.TemplateTopBarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and other field ids return false. Bit
        // 0x1 lies outside the 0x6 mask, so on its own it only leads to
        // executeBindingsOn(toolbar).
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
        // Reading and clearing under the lock means that a setter running during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.device.ui.template.schedual.SchedualViewModel viewModel = mViewModel;
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;
        // Example: after setViewModel alone the flags are 0x2, and 0x2 & 0x6 is non-zero, so
        // toolbarViewModel is read. If viewModel is null, the toolbar receives null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs whatever the flags are, so the toolbar's own pending changes are still applied.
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
