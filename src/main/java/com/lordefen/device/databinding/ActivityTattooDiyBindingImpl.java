/*
 * Binds the tattoo DIY layout to a TattooDiyViewModel. Static tables place 10 slots for
 * mapBindings, and the private constructor wraps the two bottom panels and casts the rest into the
 * parent's fields. mDirtyFlags records what has changed. executeBindings clears those flags under
 * the lock and copies viewModel.toolbarViewModel into the included tattoo top bar when the view
 * model or an invalidate is pending. It then runs the top bar's own bindings, and invalidation,
 * pending checks and the lifecycle owner are all forwarded to the top bar.
 */
package com.lordefen.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.BR;
import com.lordefen.device.R;

public class ActivityTattooDiyBindingImpl extends ActivityTattooDiyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes tattoo_top_bar into slot 4. The count 10 must equal the array size
        // used in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"tattoo_top_bar"},
            new int[] {4},
            new int[] {R.layout.tattoo_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold plain bottom views that the constructor wraps itself. Slots 0, 1 and
        // 4 are not listed because they are placed by tag or as the include.
        sViewsWithIds.put(R.id.bottom_content, 2);
        sViewsWithIds.put(R.id.bottom_bar, 3);
        sViewsWithIds.put(R.id.sl_editor, 5);
        sViewsWithIds.put(R.id.tv_size, 6);
        sViewsWithIds.put(R.id.fl_note_bg, 7);
        sViewsWithIds.put(R.id.nl_note, 8);
        sViewsWithIds.put(R.id.iv_center_add_image, 9);
    }

    public ActivityTattooDiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTattooDiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, the top bar. bindings[3] feeds bottomBar and bindings[2]
        // feeds bottomContent, and each is wrapped only when its view exists; otherwise null is
        // passed.
        super(bindingComponent, root, 1
            , bindings[3] != null ? com.lordefen.device.databinding.NewMenuBottomBarTattooBinding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? com.lordefen.device.databinding.NewMenuBottomContentTattooBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.lordefen.module_base.widget.edit.ebase.NoteLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (com.lordefen.device.databinding.TattooTopBarBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.parent.setTag(null);
        // rgBar is slot 1, which mapBindings finds by its binding tag rather than by id, so that
        // tag is cleared along with the root's.
        this.rgBar.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last because invalidateAll uses toolbar, which the parent constructor has just
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than viewModel returns false, and a value of the wrong type throws on the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.note.tattoodiy.TattooDiyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lordefen.device.ui.note.tattoodiy.TattooDiyViewModel ViewModel) {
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
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lordefen.device.databinding.TattooTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lordefen.device.databinding.TattooTopBarBinding Toolbar, int fieldId) {
        // Only a whole-object change sets bit 0x1, and that bit alone does not make
        // executeBindings reread the view model.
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
            // Copies and resets the flags together under the lock, so a concurrent set is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.lordefen.device.ui.note.tattoodiy.TattooDiyViewModel viewModel = mViewModel;
        // viewModel.toolbarViewModel
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        // 0x6 is 0x2 (viewModel) plus 0x4 (invalidate all). After the constructor the flags are
        // 0x4, and 0x4 & 0x6 is nonzero. So the first pass sends the toolbar view model, or null
        // if no view model is set yet.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Always runs, so the top bar's pending changes are applied in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
