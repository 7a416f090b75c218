/*
 * Binds the banner screen to a BannerViewModel, whose only bound value is the toolbar view model
 * handed to the included top bar. The root is a LinearLayout held in boundView0, and the
 * ConstraintLayout named parent sits inside it. The constructor maps twelve slots, passes them to
 * the superclass in parameter order and calls invalidateAll. Dirty bits set by setViewModel,
 * invalidateAll and top-bar changes are taken and cleared by executeBindings, which then rebinds
 * the top bar.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.BR;
import com.lordefen.module_base.R;

public class ToolboxActivityBannerBindingImpl extends ToolboxActivityBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, the included top_bar goes into slot 1, and the ten ids below take
        // slots 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.parent, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_title_content, 3);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_counter, 4);
        sViewsWithIds.put(com.lordefen.device.R.id.et_content, 5);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_title_preview, 6);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_counter2, 7);
        sViewsWithIds.put(com.lordefen.device.R.id.hsv, 8);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_text_preview, 9);
        sViewsWithIds.put(com.lordefen.device.R.id.cb_text_h, 10);
        sViewsWithIds.put(com.lordefen.device.R.id.cb_text_v, 11);
    }
    /**
     * The abstract class has no field for the root LinearLayout, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout boundView0;
    /**
     * Bits: 0x1 top bar changed, 0x2 view model replaced, 0x4 full invalidation. The value is all
     * ones until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ToolboxActivityBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolboxActivityBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, cbTextH
        // comes from slot 10 but is passed first, and parent comes from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.lordefen.module_base.databinding.TopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that inflation left on the root view.
        this.boundView0.setTag(null);
        // This makes the top bar local field 0, which is why onFieldChange handles only that case.
        setContainedBinding(this.toolbar1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The top bar is invalidated too, so a full rebind also covers it.
        toolbar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included top bar keeps this binding pending as well.
        if (toolbar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.toolbox.BannerViewModel) variable);
        }
        else {
            // Ids other than BR.viewModel are rejected and leave the current view model in place.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lordefen.device.ui.toolbox.BannerViewModel viewModel) {
        // The field is written before the flag is set. The next executeBindings pass therefore
        // reads this object.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar1((com.lordefen.module_base.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar1(com.lordefen.module_base.databinding.TopBarBinding Toolbar1, int fieldId) {
        // Only BR._all from the top bar is recorded, as bit 0x1. Other field ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;
        com.lordefen.device.ui.toolbox.BannerViewModel viewModel = mViewModel;

        // Example: setViewModel(vm) on clear flags gives 0x2, and 0x2 & 0x6 is nonzero, so
        // vm.toolbarViewModel is read and handed to toolbar1. With flags of only 0x1 the result is
        // 0, so this step and the next are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves viewModelToolbarViewModel null, which clears the top
                // bar's view model.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar1.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // This always runs, so the top bar flushes its own dirty state even when nothing here
        // changed.
        executeBindingsOn(toolbar1);
    }
}
