/*
 * Concrete binding for chooseimg_top_bar that shows toolbarViewModel.titleText in tvTitle and
 * sends ivLeft clicks to the view model's onBackPressed. Three dirty bits drive executeBindings:
 * 0x1 when the watched titleText field reports a change, 0x2 when a new view model is stored, and
 * 0x4 from invalidateAll. Any of them makes the pass re-read titleText, move the observer in slot
 * 0 to the current field and set the text; only 0x4 attaches the click callback. The bits are read
 * and cleared under the object's lock.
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

public class ChooseimgTopBarBindingImpl extends ChooseimgTopBarBinding implements com.lordefen.device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 3 to 6; slots 0 to 2 are the root, ivLeft and tvTitle, the three views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pull_down, 3);
        sViewsWithIds.put(R.id.folder_spinner, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.tvRight, 6);
    }
    /**
     * A single reusable listener with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ChooseimgTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChooseimgTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing titleText.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLeft.setTag(null);
        this.topbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lordefen.device.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting with only the constant bit makes the first pass attach the listener and
                // also read the title, since 0x4 lies inside the 0x7 mask.
                mDirtyFlags = 0x4L;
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
        synchronized(this) {
            // Bit 0x2 makes the next pass read titleText from the new view model and re-register
            // on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; reports from any other slot are ignored and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        // ObservableField reports a set value with BR._all; other property ids return false and
        // cause no rebind.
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
            // Reading and clearing together under the lock keeps a change that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarViewModelTitleTextGet = null;
        BaseTopBarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;

        // Example: a new title set on the field gives dirtyFlags 0x1; 0x1 & 0x7 is nonzero, so the
        // text is re-read and applied, while 0x1 & 0x4 is 0 and the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleText
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                // Registering with the current field, or with null when there is no view model,
                // drops any observer on a previous view model's titleText, so that field's later
                // changes no longer reach this binding.
                updateRegistration(0, toolbarViewModelTitleText);


                // A null view model or field leaves the text variable null, and that null is what
                // is passed to tvTitle.
                if (toolbarViewModelTitleText != null) {
                    // read toolbarViewModel.titleText.get()
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivLeft.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the read above, so tvTitle receives exactly the value just
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // toolbarViewModel
        BaseTopBarViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;



        toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
        if (toolbarViewModelJavaLangObjectNull) {


            // Runs only when a view model is stored; otherwise the click is ignored.
            toolbarViewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.titleText
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
