/*
 * Binds the graphic list screen to a GraphicListViewModel, passing its toolbar view model into the
 * included top bar, while the indicator and pager are only exposed as views. There are no observed
 * fields, so only setViewModel (bit 0x1) and invalidateAll (bit 0x2) schedule work.
 * executeBindings takes and clears the bits, updates the top bar when either is set, and runs the
 * top bar's own pass each time.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordefen.device.BR;

public class ActivityGraphicListBindingImpl extends ActivityGraphicListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the top_bar include, 2 the indicator and 3 the
        // pager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.magic_indicator, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lordefen.module_base.databinding.TopBarBinding mboundView01;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityGraphicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGraphicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; onFieldChange below returns false for any id.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView01 = (com.lordefen.module_base.databinding.TopBarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, which still passes the 0x3 mask on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the top bar too, since it keeps its own dirty bits.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.graphic.GraphicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lordefen.device.ui.graphic.GraphicListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full-refresh bit alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same owner, since it is bound separately.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.module_base.base_ac.BaseTopBarViewModel toolbarViewModel = null;
        com.lordefen.device.ui.graphic.GraphicListViewModel viewModel = mViewModel;

        // Example: the constructor leaves 0x2, and 0x2 & 0x3 = 0x2, so the toolbar view model is
        // read; with no model set yet, null is passed to the top bar.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setToolbarViewModel(toolbarViewModel);
        }
        // Always runs so the top bar's own pending changes are applied.
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
