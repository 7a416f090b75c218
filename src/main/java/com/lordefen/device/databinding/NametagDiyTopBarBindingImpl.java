/*
 * Data binding for a top bar layout whose only live behaviour is the left icon acting as a back
 * button. The public constructor uses mapBindings to fill a five-slot array: slot 0 is the
 * LinearLayout topbar, slot 1 is ivLeft, and slots 2 to 4 come from the id table in the static
 * block. mDirtyFlags tracks pending work with two bits. Bit 0x1 is set when the toolbar view model
 * changes. Bit 0x2 is set by invalidateAll, and only that bit makes executeBindings attach the
 * shared click listener. A click goes through that listener with source id 1 into
 * _internalCallbackOnClick, which calls onBackPressed on whatever view model is current at that
 * moment.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordefen.device.BR;
import com.lordefen.device.R;

public class NametagDiyTopBarBindingImpl extends NametagDiyTopBarBinding implements com.lordefen.device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to their slot in the bindings
        // array (2 for the title, 3 and 4 for the two right-hand icons).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivfavor, 3);
        sViewsWithIds.put(R.id.ivRight, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public NametagDiyTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the bindings array length, covering slots 0 to 4; slots 0 and 1 are the tagged
        // views found by mapBindings rather than by this id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NametagDiyTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used while mapping are cleared once the views are captured in fields.
        this.ivLeft.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.lordefen.device.generated.callback.OnClickListener(this, 1);
        // This sets bit 0x2 and schedules a rebind, so the first executeBindings pass attaches the
        // left-icon listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any bits already pending are replaced
                // by 0x2 alone.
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
        // Only the toolbarViewModel id is handled; any other id returns false so the caller can
        // tell that the variable was not accepted.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.lordefen.module_base.base_ac.BaseTopBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.lordefen.module_base.base_ac.BaseTopBarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x1 alone changes nothing in executeBindings, because the click handler reads
            // mToolbarViewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while bindings run
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.module_base.base_ac.BaseTopBarViewModel toolbarViewModel = mToolbarViewModel;
        // After invalidateAll the flags are 0x2, and 0x2 & 0x2 is non-zero, so the listener is
        // attached. After only setToolbarViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so
        // nothing is attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivLeft.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read at click time, so the most recently set view model receives the call;
        // with none set, the click does nothing.
        com.lordefen.module_base.base_ac.BaseTopBarViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;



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
