/*
 * Binds activity_template_details to a TemplateDetailsViewModel through an included top bar from
 * the base module, kept privately in mboundView01. The constructor maps 11 slots, casts the nine
 * id'd views into the parent's fields and registers the top bar as a contained binding.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * clears those bits under the lock, passes viewModel.toolbarViewModel to the top bar when needed,
 * then runs the top bar's bindings.
 */
package com.lordefen.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.BR;
import com.lordefen.device.R;

public class ActivityTemplateDetailsBindingImpl extends ActivityTemplateDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes the base module's top_bar into slot 1, and the other nine slots are
        // filled by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_template_url, 2);
        sViewsWithIds.put(R.id.ll_select_size, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.tv_util, 5);
        sViewsWithIds.put(R.id.tv_template_type_hint, 6);
        sViewsWithIds.put(R.id.tv_template_type, 7);
        sViewsWithIds.put(R.id.tv_template_size, 8);
        sViewsWithIds.put(R.id.iv_paper_size_hint, 9);
        sViewsWithIds.put(R.id.tv_use_it, 10);
    }
    /**
     * The included top bar has no public field, so the view model reaches it only through
     * executeBindings.
     */
    @NonNull
    private final com.lordefen.module_base.databinding.TopBarBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTemplateDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView01 = (com.lordefen.module_base.databinding.TopBarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag left over from mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are only two flags here: 0x1 for viewModel and 0x2 for invalidate all.
                mDirtyFlags = 0x2L;
        }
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.template.TemplateDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lordefen.device.ui.template.TemplateDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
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
        // viewModel
        com.lordefen.device.ui.template.TemplateDetailsViewModel viewModel = mViewModel;
        // viewModel.toolbarViewModel
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        // Mask 0x3 covers both flags, so any pending work rereads the view model. Example:
        // setViewModel sets 0x1, 0x1 & 0x3 = 1, and the top bar receives the new toolbar view
        // model, or null when the view model is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the top bar's pending bindings in the same pass, whether or not it was given a new
        // view model.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
