/*
 * Maps activity_decorate into nine slots and keeps the toolbar include's view model in step with
 * the screen's DecorateViewModel. mDirtyFlags records why a rebind is needed: 0x1 for a toolbar
 * change, 0x2 for a new model and 0x4 for invalidate all. Setters only set bits and request a
 * rebind. executeBindings later takes the bits under the lock, reassigns the toolbar model when
 * 0x2 or 0x4 is set, and runs the toolbar's bindings. The bottom bar binding is built once in the
 * constructor and is not invalidated, checked or given a lifecycle owner here.
 */
package com.lordefen.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordefen.device.BR;
import com.lordefen.device.R;

public class ActivityDecorateBindingImpl extends ActivityDecorateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root parent, 2 is the template_top_bar include, and the
        // rest are id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The template_top_bar include sits inside slot 0, the root, and its binding goes to slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"template_top_bar"},
            new int[] {2},
            new int[] {R.layout.template_top_bar});
        sViewsWithIds = new SparseIntArray();
        // The bottom bar uses an id rather than an include entry, so its binding is created with
        // bind() in the constructor.
        sViewsWithIds.put(R.id.bottom, 1);
        // Slots 3 to 8 follow in order, and the constructor casts each index to the matching
        // parent field.
        sViewsWithIds.put(R.id.print_area, 3);
        sViewsWithIds.put(R.id.v_top, 4);
        sViewsWithIds.put(R.id.v_center, 5);
        sViewsWithIds.put(R.id.v_bottom, 6);
        sViewsWithIds.put(R.id.v_view, 7);
        sViewsWithIds.put(R.id.et, 8);
    }
    /**
     * All bits are set until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityDecorateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a nine-element array ordered by these slots, and a view that is not
        // found leaves a null entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDecorateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field (id 0), which is the toolbar include handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (bindings[1] != null) ? com.lordefen.device.databinding.TemplateBottomBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lordefen.device.databinding.TemplateTopBarBinding) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.parent.setTag(null);
        // Only the toolbar is registered as contained; the bottom bar rebinds on its own.
        setContainedBinding(this.toolbar);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means invalidate all; mask 0x6 in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it is invalidated directly.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the lone toolbar bit 0x1, even though
            // executeBindings would then reassign nothing.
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
        // Other ids return false without touching the model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException.
            setViewModel((com.lordefen.device.ui.template.decorate.DecorateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lordefen.device.ui.template.decorate.DecorateViewModel ViewModel) {
        // The model is stored first so that the next binding pass reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; bit 0x1 belongs to the toolbar.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that viewModel changed; this is separate from the rebind
        // request.
        notifyPropertyChanged(BR.viewModel);
        // Rebinding is scheduled, not run here, and repeated calls before the pass only OR the
        // same bit.
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the toolbar's LiveData follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding.
                return onChangeToolbar((com.lordefen.device.databinding.TemplateTopBarBinding) object, fieldId);
        }
        // Any other local field id is not observed here and reports no change.
        return false;
    }
    private boolean onChangeToolbar(TemplateTopBarBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets the flag; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x1, which executeBindings's 0x6 mask leaves out, so a toolbar
                    // change alone does not reassign its model.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework the change was taken and a rebind is needed.
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so concurrent setters are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;
        // Read once into a local so both checks below use the same model. Example:
        // setViewModel(null) leaves 0x2, and 0x2 & 0x6 = 0x2, so the toolbar receives null.
        com.lordefen.device.ui.template.decorate.DecorateViewModel viewModel = mViewModel;

        // 0x6 fires on a view model change or on invalidate all.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model clears the toolbar's view model.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // Same mask as above: a toolbar-only pass has 0x1 & 0x6 = 0, so it skips this and goes
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's pending bindings after its model is assigned.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
