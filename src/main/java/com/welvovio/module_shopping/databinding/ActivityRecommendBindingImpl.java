/*
 * Connects the recommend layout to a RecommendViewModel and hands that view model's
 * toolbarViewModel to the included top bar binding. The constructor maps the four views, registers
 * the top bar as a child binding and calls invalidateAll, which marks flag 1 and schedules the
 * first executeBindings. setViewModel marks flag 0 and requests a rebind. executeBindings copies
 * and clears the flags under the object lock, pushes the toolbar view model when either flag is
 * set, and then runs the top bar's own pending bindings. No observable field is tracked, so only
 * setViewModel and invalidateAll start an update.
 */
package com.welvovio.module_shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvovio.module_shopping.BR;
import com.welvovio.module_shopping.R;

/**
 * Binding for the recommend layout: a LinearLayout root, an included top bar at slot 1 and two id-bearing views at slots 2 and 3.
 */
public class ActivityRecommendBindingImpl extends ActivityRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root LinearLayout, 1 the included top_bar, and 2 and 3
        // the views listed in sViewsWithIds. mapBindings must be called with the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(R.id.shopping_recycler_view, 3);
    }
    @NonNull
    private final com.lordefen.module_base.databinding.TopBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed for changes. The views
        // follow the base constructor's parameter order, which is why slot 3 is passed before slot
        // 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (com.lordefen.module_base.databinding.TopBarBinding) bindings[1];
        // Registering the top bar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first executeBindings
        // still passes the 0x3 test and gives the top bar its toolbar view model, or null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; the 0x3 mask in
                // executeBindings treats 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quanoza.module_shopping.recommend.RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id is not a variable of this layout, and the value
            // is ignored.
            return variableSet;
    }

    public void setViewModel(@Nullable com.quanoza.module_shopping.recommend.RecommendViewModel ViewModel) {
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
        // Forwarding keeps the top bar on the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        com.lordefen.module_base.base_ac.BaseTopBarViewModel javaLangObjectNullViewModelToolbarViewModel = null;
        com.quanoza.module_shopping.recommend.RecommendViewModel viewModel = mViewModel;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so this branch runs. With
        // nothing pending the flags are 0 and the top bar keeps its last value. A null viewModel
        // leaves the local null, and the top bar then receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    javaLangObjectNullViewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setToolbarViewModel(javaLangObjectNullViewModelToolbarViewModel);
        }
        // This runs after the new toolbar view model is set, so the included layout updates in the
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
