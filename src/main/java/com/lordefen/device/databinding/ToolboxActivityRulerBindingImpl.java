/*
 * Binds the ruler screen to a RulerViewModel. Its only bound value is the toolbar view model,
 * which goes to the included top bar; rulers, indicators and unit buttons are exposed only as
 * views. The constructor maps fifteen slots, passes them to the superclass and calls
 * invalidateAll, so the first pass binds the top bar. setViewModel, invalidateAll and top-bar
 * changes set bits in mDirtyFlags under the lock. executeBindings swaps those bits for zero, acts
 * on them and then rebinds the top bar.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.BR;
import com.lordefen.module_base.R;

public class ToolboxActivityRulerBindingImpl extends ToolboxActivityRulerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root ConstraintLayout in 0, the included top_bar in 1 and thirteen
        // id'd views in 2 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.cl_ruler, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_size, 3);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_0_size, 4);
        sViewsWithIds.put(com.lordefen.device.R.id.et_size, 5);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_unit, 6);
        sViewsWithIds.put(com.lordefen.device.R.id.logo, 7);
        sViewsWithIds.put(com.lordefen.device.R.id.ruler, 8);
        sViewsWithIds.put(com.lordefen.device.R.id.inch_ruler, 9);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_indicator, 10);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_indicator_inch, 11);
        sViewsWithIds.put(com.lordefen.device.R.id.rg_unit, 12);
        sViewsWithIds.put(com.lordefen.device.R.id.rb_mm, 13);
        sViewsWithIds.put(com.lordefen.device.R.id.rb_inch, 14);
    }
    /**
     * Bit 0x1 means the top bar changed, 0x2 a new view model and 0x4 full invalidation. It starts
     * as all ones until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ToolboxActivityRulerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ToolboxActivityRulerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. For example, rbInch is slot 14 but is
        // passed before rbMm, slot 13, and parent is the root in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.lordefen.device.ui.toolbox.widget.InchRuler) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[12]
            , (com.lordefen.device.ui.toolbox.widget.Ruler) bindings[8]
            , (com.lordefen.module_base.databinding.TopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // parent is the root here, so this clears the tag inflation put on the root.
        this.parent.setTag(null);
        // This registers the top bar as local field 0; its whole-object changes come back through
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The top bar is fully invalidated too, so both bind from scratch on the next pass.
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
        // Work still pending inside the top bar counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.toolbox.RulerViewModel) variable);
        }
        else {
            // Only BR.viewModel is accepted, and the call reports false for any other id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lordefen.device.ui.toolbox.RulerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask tested in executeBindings, so the new view model's
            // toolbarViewModel is read on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same lifecycle owner, which keeps it in step with this binding.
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
        // Only BR._all is recorded, as bit 0x1. Changes to single fields of the top bar return
        // false.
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
            // Flags are read and cleared together under the lock. A setViewModel call that lands
            // during the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;
        com.lordefen.device.ui.toolbox.RulerViewModel viewModel = mViewModel;

        // Example: after the constructor the flags are 0x4, and 0x4 & 0x6 is nonzero, so the
        // toolbar view model is read even if no view model is set yet. Flags of only 0x1 give 0
        // and skip this.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model the local stays null, and the top bar is bound to null.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Called on every pass, so the top bar applies its own dirty changes regardless of the
        // flags here.
        executeBindingsOn(toolbar);
    }
}
