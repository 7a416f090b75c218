/*
 * Concrete binding for ai_top_bar that locates the root and four views and sends clicks on ivLeft
 * to the toolbar view model's onBackPressed; the title text is not bound. executeBindings acts
 * only on bit 0x2, which invalidateAll sets, and that bit attaches the click callback. Bit 0x1,
 * set when a view model is stored, triggers a pass that changes no view, because the callback
 * reads the current view model only when a click arrives.
 */
package com.lordefen.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class AiTopBarBindingImpl extends AiTopBarBinding implements com.lordefen.device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 4; slot 0 (root) and slot 1 (ivLeft) are not listed here, and the
        // constructor clears the tags on exactly those two views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivload, 3);
        sViewsWithIds.put(R.id.ivRight, 4);
    }
    /**
     * One listener instance with source id 1, created once in the constructor and reused on every
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public AiTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AiTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLeft.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.lordefen.device.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant-binding bit is set, so the first pass attaches the listener
                // without treating the view model as changed.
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
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((BaseTopBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable BaseTopBarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        // The flag is set under the same lock that executeBindings uses to read and clear it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the view model changed before the rebind is
        // scheduled.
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
            // Copying and clearing in one locked step means a flag set during the pass survives
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseTopBarViewModel toolbarViewModel = mToolbarViewModel;
        // Example: setting a view model leaves dirtyFlags at 0x1, so 0x1 & 0x2 is 0 and the
        // listener stays as the first pass attached it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivLeft.setOnClickListener(mCallback5);
        }
    }
    /**
     * sourceId is not examined because this binding registers only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // toolbarViewModel
        BaseTopBarViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;



        // With no view model stored, a click does nothing.
        toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
        if (toolbarViewModelJavaLangObjectNull) {


            toolbarViewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
