/*
 * Concrete binding for the template-list layout: it finds its views by slot index, owns the
 * included top bar binding and pushes the view model's toolbarViewModel into it. A long bitmask,
 * mDirtyFlags, records what changed, with 0x1 for a new view model and 0x2 for a full
 * invalidation. setViewModel and invalidateAll set bits and request a rebind, and executeBindings
 * later reads and clears the mask under the object lock before applying the changes. The included
 * top bar is forwarded every invalidation, pending check, lifecycle owner and execution pass, so
 * both bindings stay in step.
 */
package com.lordefen.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordefen.device.BR;
import com.lordefen.module_base.R;
import com.lordefen.module_base.databinding.TopBarBinding;

public class ActivityTemplateListBindingImpl extends ActivityTemplateListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, 0 to 11; the root at slot 0 includes top_bar, whose binding is placed in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        // Maps each view id to the bindings slot the constructor reads, for example
        // rl_telecom_cable to slot 2, which becomes rlTelecomCable.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.rl_telecom_cable, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_telecom_cable, 3);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_telecom_cable, 4);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_all_size, 5);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_all_sizes, 6);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_all_sizes, 7);
        sViewsWithIds.put(com.lordefen.device.R.id.pop_line, 8);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_date_null, 9);
        sViewsWithIds.put(com.lordefen.device.R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(com.lordefen.device.R.id.recycler, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final TopBarBinding mboundView1;
    /**
     * All bits set until the constructor's invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityTemplateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable fields of its own,
        // so onFieldChange never fires.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (com.lordefen.module_base.databinding.TopBarBinding) bindings[1];
        // Registers the top bar as a child binding so it follows this binding's rebinds.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass pushes the toolbar view model
        // into the top bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than OR-ing into it; since executeBindings tests 0x3,
                // the full-invalidation bit alone still forces the view model to be re-read.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.template.TemplateListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lordefen.device.ui.template.TemplateListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the lock, so a concurrent executeBindings either sees it now or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; changes that arrive during binding set fresh bits
            // and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;
        com.lordefen.device.ui.template.TemplateListViewModel viewModel = mViewModel;

        // Mask 0x3 covers a new view model (0x1) and full invalidation (0x2); after setViewModel
        // the mask is 0x1, and 0x1 & 0x3 is nonzero, so toolbarViewModel is read. A null viewModel
        // leaves the local null, which then clears the top bar's model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the top bar's own pending bindings after its variable has been set.
        executeBindingsOn(mboundView1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
