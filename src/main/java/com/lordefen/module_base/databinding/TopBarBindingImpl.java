/*
 * Keeps the top bar in step with a BaseTopBarViewModel. Three dirty bits record what changed, and
 * executeBindings reads and clears them on a later pass and only then writes the title and the
 * back click listener. The model's titleText field is registered as local field 0, so a set on it
 * marks bit 0 through onFieldChange; setToolbarViewModel marks bit 1 and invalidateAll marks bit
 * 2. A click on the left icon goes through OnClickListener with source id 1 back to
 * _internalCallbackOnClick, which calls the model's onBackPressed.
 */
package com.lordefen.module_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordefen.module_base.BR;
import com.lordefen.module_base.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

/**
 * Binds the title text to toolbarViewModel.titleText and the left icon to onBackPressed.
 */
public class TopBarBindingImpl extends TopBarBinding implements com.lordefen.module_base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are found by id and stored at these
        // indexes of the bindings array: tvRight at 3, ivRight2 at 4, ivRight at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRight, 3);
        sViewsWithIds.put(R.id.ivRight2, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 6 views. Indexes 0 to 2 are the
        // tagged topbar, ivLeft and tvTitle, and 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local observable fields; titleText is the only one.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, so the tags are free for other
        // use.
        this.ivLeft.setTag(null);
        this.topbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lordefen.module_base.generated.callback.OnClickListener(this, 1);
        // Forces a full first bind, so the click listener and the title are set even if no model
        // is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: bit 2 alone passes both 0x7 checks and the 0x4
                // check in executeBindings, so the first pass sets the listener and reads the
                // title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // toolbarViewModel is the only variable of this layout; any other id returns false, so the
        // caller knows it was ignored.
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
            // Bit 1 makes the next executeBindings drop the old titleText registration and
            // register the new model's field.
            mDirtyFlags |= 0x2L;
        }
        // Lets a parent binding that observes this one through @Bindable update as well.
        notifyPropertyChanged(BR.toolbarViewModel);
        // Schedules executeBindings for a later pass instead of binding at once, so several
        // changes merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever the titleText registered in executeBindings, so the
                // cast holds.
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        // ObservableField notifies with BR._all on every set, so a new title sets bit 0 and
        // returns true, which asks for a rebind.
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
            // The flags are read and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarViewModelTitleTextGet = null;
        BaseTopBarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;

        // Any of the three bits means the title may have changed: a new title, a new model or a
        // full bind.
        if ((dirtyFlags & 0x7L) != 0) {



                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleText
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                // Swaps the observed field under local id 0. A null model passes null, which drops
                // the old listener, so a discarded model's title no longer causes rebinds.
                updateRegistration(0, toolbarViewModelTitleText);


                // With no model, or no field, the title stays null and tvTitle gets null text.
                if (toolbarViewModelTitleText != null) {
                    // read toolbarViewModel.titleText.get()
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.ivLeft.setOnClickListener(mCallback1);
        }
        // Runs on every pass that has any bit set. The click listener above is set only on bit 2,
        // because mCallback1 never changes and reads the model only when the click happens.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // toolbarViewModel
        BaseTopBarViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;



        // The model is read at click time, not at bind time, so a click follows whichever model
        // was set last; with no model set the click does nothing.
        toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
        if (toolbarViewModelJavaLangObjectNull) {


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
    //end
}
