/*
 * Binds the prestudy print layout to a PrintSettingViewModel, passing only its toolbarViewModel
 * into the top bar binding in slot 1. Bits in mDirtyFlags mark what changed: 0x1 a whole-object
 * change of topBar, 0x2 a new view model, 0x4 a full invalidation. executeBindings takes and
 * clears them under the lock and resets the top bar's view model when 0x2 or 0x4 is set. It always
 * runs the top bar's pending bindings. The views in slots 2 to 34 are only handed to the parent
 * class and get no bound values here.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordefen.device.BR;

public class ActivityPrestudyPrintBindingImpl extends ActivityPrestudyPrintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 slots: 0 the root LinearLayout, 1 the top_bar include, 2 to 34 the ids mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.cl_desity, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.fl_show, 3);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_device_url, 4);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_print_img, 5);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_print_range_number_more, 6);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_animal, 7);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_print, 8);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_print_show, 9);
        sViewsWithIds.put(com.lordefen.device.R.id.numadj_col, 10);
        sViewsWithIds.put(com.lordefen.device.R.id.rb_desity_dark, 11);
        sViewsWithIds.put(com.lordefen.device.R.id.rb_desity_light, 12);
        sViewsWithIds.put(com.lordefen.device.R.id.rb_desity_medium, 13);
        sViewsWithIds.put(com.lordefen.device.R.id.rb_prestudy_dark, 14);
        sViewsWithIds.put(com.lordefen.device.R.id.rb_prestudy_light, 15);
        sViewsWithIds.put(com.lordefen.device.R.id.rb_prestudy_medium, 16);
        sViewsWithIds.put(com.lordefen.device.R.id.rg_desity, 17);
        sViewsWithIds.put(com.lordefen.device.R.id.rg_prestudy, 18);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_desity, 19);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_desity_hint, 20);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_go_connect, 21);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_print_range, 22);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_print_setting_copies, 23);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_setting, 24);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_show_content, 25);
        sViewsWithIds.put(com.lordefen.device.R.id.sw_copies, 26);
        // The view with id toolbar is a FrameLayout in slot 27, a different slot from the included
        // top bar binding in slot 1.
        sViewsWithIds.put(com.lordefen.device.R.id.toolbar, 27);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_device_name, 28);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_print, 29);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_print_height, 30);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_print_img_page, 31);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_print_range_number, 32);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_print_width, 33);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_range_num_hint, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPrestudyPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 35-entry array by these slot numbers; the
        // private constructor casts each entry by index, so slots and casts must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityPrestudyPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for topBar, the included binding passed as
        // bindings[1] among the typed views.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lordefen.device.widget.RoundNumberAdjuster) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.Switch) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (com.lordefen.module_base.databinding.TopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout, which is kept in this class, not in the parent.
        this.mboundView0.setTag(null);
        // Registers topBar as local field 0, so a whole-object change of it reaches onFieldChange
        // with id 0.
        setContainedBinding(this.topBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 lies inside the 0x6 mask, so the next pass resets the top bar's view
                // model.
                mDirtyFlags = 0x4L;
        }
        // The top bar keeps its own dirty state, so it has to be invalidated separately.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here, since executeBindings always runs
        // it.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.printsetting.PrintSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lordefen.device.ui.printsetting.PrintSettingViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass started by requestRebind
        // reads the new model; null is accepted.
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
        // The top bar binding gets the same lifecycle owner as this one.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.lordefen.module_base.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.lordefen.module_base.databinding.TopBarBinding TopBar, int fieldId) {
        // Only BR._all, a whole-object change, sets bit 0x1; any other field id returns false and
        // causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once for the whole pass; a setViewModel call made meanwhile sets 0x2
        // again and brings another pass.
        com.lordefen.device.ui.printsetting.PrintSettingViewModel viewModel = mViewModel;
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        // Example: a topBar change alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so the view
        // model is not read; setViewModel gives 0x2, so toolbarViewModel is read, or stays null
        // for a null model, and is set on the top bar.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.topBar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs after setToolbarViewModel, so the top bar binds its new view model in this same
        // pass.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
