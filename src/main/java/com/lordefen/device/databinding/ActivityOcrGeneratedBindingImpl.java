/*
 * Maps the activity_ocr_generated layout onto its view fields but pushes no data into them. The
 * static table gives each id a slot from 1 to 11, the root RelativeLayout sits in slot 0 with no
 * includes, and the private constructor hands those slots to the superclass. setViewModel only
 * stores the model, without setting a dirty bit or requesting a rebind. executeBindings only
 * clears the flags, so the bits matter only to hasPendingBindings until the first pass.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordefen.device.BR;
import com.lordefen.device.ui.ocr.OcrGeneratedViewModel;

public class ActivityOcrGeneratedBindingImpl extends ActivityOcrGeneratedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so mapBindings receives a null table.
        sIncludes = null;
        // Each id maps to a fixed slot that the constructor reads back by index, so changing a
        // number here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.topbar, 1);
        sViewsWithIds.put(com.lordefen.device.R.id.statusBarView, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_title, 3);
        sViewsWithIds.put(com.lordefen.device.R.id.ivLeft, 4);
        sViewsWithIds.put(com.lordefen.device.R.id.tvTitle, 5);
        sViewsWithIds.put(com.lordefen.device.R.id.tvTitleHint, 6);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_select_langage, 7);
        sViewsWithIds.put(com.lordefen.device.R.id.textview, 8);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_bottom, 9);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_save_a_pdf, 10);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_print, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityOcrGeneratedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: the root at 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOcrGeneratedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag marks the root view with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and requests a pass, and that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; hasPendingBindings reports true until executeBindings
                // resets it.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((OcrGeneratedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OcrGeneratedViewModel ViewModel) {
        // Stores the model for getViewModel; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets all bits under the lock; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
