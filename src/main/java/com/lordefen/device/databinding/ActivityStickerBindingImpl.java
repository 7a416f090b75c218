/*
 * Binds the sticker screen's layout to a StickerViewModel. The static tables tell mapBindings
 * where each view and the included top bar sit in a 24-slot array, and the private constructor
 * passes those slots to the parent class as typed fields. Setting the view model or invalidating
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then clears the bits under the
 * lock, pushes viewModel.toolbarViewModel into the included top bar, and runs the top bar's own
 * pending bindings. The top bar also receives every invalidate, lifecycle owner and
 * pending-binding check, so the two bindings stay in step.
 */
package com.lordefen.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.BR;
import com.lordefen.device.R;

public class ActivityStickerBindingImpl extends ActivityStickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes template_top_bar, and its binding goes in slot 2. The count
        // 24 must match the array size passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"template_top_bar"},
            new int[] {2},
            new int[] {R.layout.template_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 1);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.xja, 5);
        sViewsWithIds.put(R.id.space_fill, 6);
        sViewsWithIds.put(R.id.print_area, 7);
        sViewsWithIds.put(R.id.sticky_note_bg, 8);
        sViewsWithIds.put(R.id.editView, 9);
        sViewsWithIds.put(R.id.photoEditorView, 10);
        sViewsWithIds.put(R.id.cl_layout_bottom, 11);
        sViewsWithIds.put(R.id.points_view, 12);
        sViewsWithIds.put(R.id.testView, 13);
        sViewsWithIds.put(R.id.sizeContainer, 14);
        sViewsWithIds.put(R.id.smallBtn, 15);
        sViewsWithIds.put(R.id.middlingBtn, 16);
        sViewsWithIds.put(R.id.largeBtn, 17);
        sViewsWithIds.put(R.id.menu_layout, 18);
        sViewsWithIds.put(R.id.revokeTv, 19);
        sViewsWithIds.put(R.id.revokeCancelTv, 20);
        sViewsWithIds.put(R.id.graffitiTv, 21);
        sViewsWithIds.put(R.id.eraserTv, 22);
        sViewsWithIds.put(R.id.keyboardTv, 23);
    }

    public ActivityStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single case in
        // onFieldChange. Slot 1 is wrapped with TemplateBottomBarBinding.bind only when that view
        // exists, so a missing view gives null instead of a failure. The other slots are cast in
        // the parent constructor's parameter order, not in slot order.
        super(bindingComponent, root, 1
            , bindings[1] != null ? com.lordefen.device.databinding.TemplateBottomBarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lordefen.device.ui.template.sticker.BrushDrawingView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.lordefen.device.databinding.TemplateTopBarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the layout tag on the root view now that mapping has used it.
        this.parent.setTag(null);
        // Registers this binding as the top bar's container, so the top bar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Must run after the parent constructor has assigned toolbar, because invalidateAll
        // dereferences it. It replaces the all-ones initial flags with 0x4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type throws on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.template.sticker.StickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lordefen.device.ui.template.sticker.StickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lordefen.device.databinding.TemplateTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lordefen.device.databinding.TemplateTopBarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A single-property change returns
        // false and marks nothing.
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
            // Reads and clears the flags together under the lock. A setViewModel from another
            // thread during the bind then lands in a fresh flag set for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.lordefen.device.ui.template.sticker.StickerViewModel viewModel = mViewModel;
        // viewModel.toolbarViewModel
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        // Mask 0x6 is viewModel (0x2) plus invalidate all (0x4). Example: after setViewModel the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the view model is read. With only 0x1 set, 0x1 &
        // 0x6 = 0, so the top bar keeps its current view model.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs whatever the flags say, so the top bar's own pending bindings execute within this
        // pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
