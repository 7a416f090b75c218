/*
 * Binds the tracing DIY screen's layout by putting its views into typed fields and keeping the
 * included top bar as a child binding. It passes the view model's toolbarViewModel on to that top
 * bar. Each change sets a bit in mDirtyFlags under this object's lock, and requestRebind schedules
 * executeBindings, which reads and clears the bits before pushing values. A new view model or a
 * full invalidation reassigns the top bar's view model. A change the top bar reports only runs the
 * top bar's own pending bindings.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lordefen.device.BR;
import com.lordefen.device.ui.note.tracing.TracingDiyViewModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class ActivityTracingDiyBindingImpl extends ActivityTracingDiyBinding {

    /**
     * Inside the view at index 0 (the root), the include tagged top_bar is inflated from the base
     * module's top_bar layout and stored at slot 3 of the 11-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"top_bar"},
            new int[] {3},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        // Gives slots to views that have an id but no binding expression. Index 1 has no entry
        // here, so mapBindings finds it by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.diy_font_style, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.line, 4);
        sViewsWithIds.put(com.lordefen.device.R.id.sl_editor, 5);
        sViewsWithIds.put(com.lordefen.device.R.id.fl_note_bg, 6);
        sViewsWithIds.put(com.lordefen.device.R.id.nl_note, 7);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_diy_grid, 8);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_diy_operation, 9);
        sViewsWithIds.put(com.lordefen.device.R.id.diy_recycler, 10);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityTracingDiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 11 slots by the indexes set in the static
        // block; the private constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTracingDiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved, and id 0 is the top bar in onFieldChange. Slot 2
        // is wrapped with NewMenuBarItemFontStyleBinding only when mapBindings found a view there;
        // otherwise that field is null.
        super(bindingComponent, root, 1
            , bindings[2] != null ? NewMenuBarItemFontStyleBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lordefen.module_base.widget.edit.ebase.NoteLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (com.lordefen.module_base.databinding.TopBarBinding) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these two views.
        this.llBlackDiyList.setTag(null);
        this.parent.setTag(null);
        // Registers the top bar as a child, so its change reports come back through onFieldChange
        // with local id 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. Plain assignment replaces the initial -1 rather
                // than adding to it.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false so the caller knows nothing was set; an object
        // of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TracingDiyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TracingDiyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; notifyPropertyChanged tells observers of the
            // bindable viewModel property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) sets bit 0x1. Other field ids return false.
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
            // Reading and zeroing in one locked step means a change made during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseTopBarViewModel toolbarViewModel0 = null;
        TracingDiyViewModel viewModel = mViewModel;
        // Mask 0x6 covers the view model bit and the invalidate-all bit. After setViewModel the
        // flags are 0x2, and 0x2 & 0x6 = 2, so the toolbar view model is pushed. After only a top
        // bar change, 0x1 & 0x6 = 0, so the push is skipped. A null view model pushes null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                toolbarViewModel0 = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setToolbarViewModel(toolbarViewModel0);
        }
        // Runs the top bar's pending bindings in this same pass, whether or not its view model was
        // reassigned.
        executeBindingsOn(toolbar);
    }
}
