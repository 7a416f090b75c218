/*
 * Implements the buy-bucks binding. It maps three views from the layout into an array, keeps a
 * dirty bitmask, and forwards `toolbarViewModel` into the included top bar. Bit 0x1 is set when
 * the top bar reports a whole-object change, 0x2 when a view model is set, and 0x4 on full
 * invalidation. When 0x2 or 0x4 is pending, `executeBindings` pushes the view model's toolbar
 * model, or null, into the top bar, and then runs the top bar's own bindings. The lifecycle owner
 * and invalidation are forwarded to the top bar too.
 */
package com.welvovio.module_setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.R;
import com.welvovio.module_setting.BR;

public class ActivityBuyBucksBindingImpl extends ActivityBuyBucksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at 0, the included base-module `top_bar` at 1, and
        // `rv_buy_list` at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvovio.module_setting.R.id.rv_buy_list, 2);
    }

    public ActivityBuyBucksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBuyBucksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the top bar binding, whose changes arrive in `onFieldChange`
        // as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lordefen.module_base.databinding.TopBarBinding) bindings[1]
            );
        this.root.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough to make the next `executeBindings` push the toolbar
                // model.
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
        // Pending work in the included top bar also counts as pending work here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than `BR.viewModel` is rejected by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvovio.module_setting.bucks.BuyBucksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvovio.module_setting.bucks.BuyBucksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x2 and schedules a rebind. The top bar is not updated until `executeBindings`
            // runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
                return onChangeToolbar((com.lordefen.module_base.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lordefen.module_base.databinding.TopBarBinding Toolbar, int fieldId) {
        // Changes to specific top bar properties return false. Only a whole-object change sets
        // 0x1, and that bit does not trigger a re-read of `toolbarViewModel`.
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
        // The flags are copied and zeroed under the lock, so changes made during execution carry
        // over to the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvovio.module_setting.bucks.BuyBucksViewModel viewModel = mViewModel;
        com.lordefen.module_base.base_ac.BaseTopBarViewModel toolbarViewModel = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // When no view model is set, the top bar receives null.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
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
