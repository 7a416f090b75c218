/*
 * Binds the tool-list screen's layout to a ToolListViewModel and forwards that view model's
 * toolbarViewModel into an included top bar binding. The constructor has mapBindings collect ten
 * views into an array. Slot 0 is the root LinearLayout, slot 1 the included top bar binding, and
 * slots 2 to 9 the rows and icons, which go to the superclass. setViewModel and invalidateAll set
 * bits in mDirtyFlags under a lock on this. executeBindings later clears those bits, pushes the
 * toolbar view model into the top bar, and then runs that child's own pending bindings.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordefen.device.R;

public class ToolboxActivityToollistBindingImpl extends ToolboxActivityToollistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits in the view at slot 0 and its top bar binding is stored in slot 1,
        // which is why the constructor casts bindings[1] to TopBarBinding; the 10 above matches
        // the array size given to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        // Each id maps to a fixed slot from 2 to 9, and the private constructor casts exactly
        // those slots, so a slot change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbox_ruler, 2);
        sViewsWithIds.put(R.id.iv_setting_about, 3);
        sViewsWithIds.put(R.id.ll_toolbox_banner, 4);
        sViewsWithIds.put(R.id.iv_setting_online, 5);
        sViewsWithIds.put(R.id.ll_toolbox_scancode, 6);
        sViewsWithIds.put(R.id.iv_setting_online2, 7);
        sViewsWithIds.put(R.id.ll_toolbox_scanimage, 8);
        sViewsWithIds.put(R.id.iv_setting_online3, 9);
    }
    // views
    @NonNull
    private final com.lordefen.module_base.databinding.TopBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ToolboxActivityToollistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolboxActivityToollistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slots appear out of
        // sequence: images from slots 3, 5, 7 and 9 first, then layouts from 4, 2, 6 and 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (com.lordefen.module_base.databinding.TopBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass pushes the toolbar view model into the
        // top bar; that value is null until setViewModel is called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is replaced by 0x2, but the 0x3 mask in
     * executeBindings treats both bits the same and no update is lost; the child is invalidated
     * too so it rebinds fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are nonzero or when the included top bar
     * still has unexecuted bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted; any other id leaves state unchanged and returns
     * false, and a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lordefen.device.BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.toolbox.ToolListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so the next executeBindings sees the new value;
     * null is allowed and clears the top bar's view model.
     */
    @Override
    public void setViewModel(@Nullable com.lordefen.device.ui.toolbox.ToolListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lordefen.device.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setViewModel arriving during this pass
        // sets a fresh bit and triggers another pass. Example: after setViewModel the copy is 0x1,
        // and 0x1 & 0x3 is nonzero, so the top bar is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Localize variables for thread safety.
        com.lordefen.device.ui.toolbox.ToolListViewModel viewModel = mViewModel;
        // viewModel.toolbarViewModel
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // read viewModel.toolbarViewModel
            viewModelToolbarViewModel = (viewModel != null) ? viewModel.toolbarViewModel : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the top bar's pending bindings now, in the same pass, so it shows the value set
        // just above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
