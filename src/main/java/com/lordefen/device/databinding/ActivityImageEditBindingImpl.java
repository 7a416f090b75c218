/*
 * Concrete binding for the image edit screen: it maps the root LinearLayout and twenty-three
 * id-tagged views into slots and hands them to the base in its alphabetical parameter order. It
 * keeps the usual dirty-mask protocol, with setViewModel and invalidateAll setting bits and
 * requesting a rebind. executeBindings only takes and clears the mask, because no view is updated
 * from the model here. Storing a model therefore only changes what getViewModel returns and makes
 * hasPendingBindings true until the next pass.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordefen.device.BR;
import com.lordefen.device.R;

public class ActivityImageEditBindingImpl extends ActivityImageEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings fills slots from the id table alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.ivLeft, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivRight, 4);
        sViewsWithIds.put(R.id.tv_title_hint, 5);
        sViewsWithIds.put(R.id.ll_crop, 6);
        sViewsWithIds.put(R.id.rl_crop_left, 7);
        sViewsWithIds.put(R.id.rl_crop_right, 8);
        sViewsWithIds.put(R.id.rl_crop_right_to90, 9);
        sViewsWithIds.put(R.id.rl_crop_preset, 10);
        sViewsWithIds.put(R.id.iv_crop_preset, 11);
        sViewsWithIds.put(R.id.ll_crop_add_preset, 12);
        sViewsWithIds.put(R.id.fl_crop_left, 13);
        sViewsWithIds.put(R.id.cropImageView, 14);
        sViewsWithIds.put(R.id.fl_crop_right, 15);
        sViewsWithIds.put(R.id.imageViewWithDividers, 16);
        sViewsWithIds.put(R.id.page_show, 17);
        sViewsWithIds.put(R.id.page_left, 18);
        sViewsWithIds.put(R.id.cur_page, 19);
        sViewsWithIds.put(R.id.page_right, 20);
        sViewsWithIds.put(R.id.ll_roate_left, 21);
        sViewsWithIds.put(R.id.ll_roate_reset, 22);
        sViewsWithIds.put(R.id.ll_roate_right, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityImageEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots: the root at 0 plus ids 1 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityImageEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base's parameters: slot 14, mapped from
        // R.id.cropImageView, comes first, and slot 19, cur_page, comes second.
        super(bindingComponent, root, 0
            , (com.canhub.cropper.CropImageView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (com.lordefen.device.ui.crop.MyFrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (com.lordefen.device.ui.crop.ImageViewWithDividers) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared so the root loses the layout tag that mapBindings used; setRootTag then attaches
        // this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; there is no child binding to invalidate, so only
                // a rebind is requested.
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
        // With no includes, only this binding's own mask decides.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.crop.ImageEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lordefen.device.ui.crop.ImageEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the model; the initial all-ones mask was already replaced by 0x2 in the
            // constructor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Nothing to forward, since this layout has no included bindings.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count is 0 in the constructor), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock is what turns hasPendingBindings false after a pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
