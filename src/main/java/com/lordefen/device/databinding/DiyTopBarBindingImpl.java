/*
 * Implements the top bar binding: it wires the left icon's click to the view model's back action
 * and tracks what needs rebinding with a bit mask. Construction maps the layout's views into five
 * slots, clears their lookup tags, creates the click callback and invalidates everything, so the
 * first executeBindings attaches the listener. Setting the view model marks its bit and schedules
 * a rebind, but executeBindings only acts on the invalidate-all bit, so the click handler reads
 * the view model at click time, not at bind time.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.BR;
import com.lordefen.device.R;

public class DiyTopBarBindingImpl extends DiyTopBarBinding implements com.lordefen.device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, each mapped to its slot in the bindings array; slots 0 and 1 go to
        // topbar and ivLeft, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivfavor, 3);
        sViewsWithIds.put(R.id.tvRight, 4);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public DiyTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot index, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiyTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLeft.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.lordefen.device.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask, leaving only the invalidate-all bit set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so a caller can tell the variable does not belong to
        // this layout.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.lordefen.module_base.base_ac.BaseTopBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.lordefen.module_base.base_ac.BaseTopBarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter running during binding raises
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.module_base.base_ac.BaseTopBarViewModel toolbarViewModel = mToolbarViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivLeft.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lordefen.module_base.base_ac.BaseTopBarViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;



        toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
        // A click before any view model is set does nothing.
        if (toolbarViewModelJavaLangObjectNull) {




            toolbarViewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
