/*
 * Implements the print setting binding: a static table maps each view id to a slot in a 67-entry
 * array, and the constructor fills that array from the root view and passes the slots to the
 * parent constructor. Slot 0 is the root, slot 1 is the toolbar container and slot 2 is the
 * binding of the included top_bar layout. A long of dirty flags records what changed: bit 0x1 for
 * the top bar, 0x2 for the view model and 0x4 for a full invalidation. setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings then clears the bits and pushes the
 * view model's toolbarViewModel into the included top bar binding before running that binding's
 * own pending work.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.ui.printsetting.PrintSettingViewModel;

public class ActivityPrintSettingBindingImpl extends ActivityPrintSettingBinding {

    /**
     * Describes the one include: the view in slot 1 hosts the top_bar layout, whose binding is
     * stored in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 67 slots in all: 0 and 1 come from the layout itself, 2 from the include, and 3 through
        // 66 from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(67);
        sIncludes.setIncludes(1, 
            new String[] {"top_bar"},
            new int[] {2},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        // Maps a view id to its array slot so mapping can place each found view at a fixed index;
        // for example ns_content goes to slot 3 and tv_print to slot 66.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns_content, 3);
        sViewsWithIds.put(R.id.rl_go_connect, 4);
        sViewsWithIds.put(R.id.iv_device_url, 5);
        sViewsWithIds.put(R.id.tv_device_name, 6);
        sViewsWithIds.put(R.id.ll_print_show, 7);
        sViewsWithIds.put(R.id.rl_paper_setting, 8);
        sViewsWithIds.put(R.id.tv_paper_setting_hint, 9);
        sViewsWithIds.put(R.id.tv_paper_setting_content, 10);
        sViewsWithIds.put(R.id.tv_paper_size_number_more, 11);
        sViewsWithIds.put(R.id.rg_print_type, 12);
        sViewsWithIds.put(R.id.rb_text, 13);
        sViewsWithIds.put(R.id.rb_image, 14);
        sViewsWithIds.put(R.id.rl_show, 15);
        sViewsWithIds.put(R.id.tv_print_width, 16);
        sViewsWithIds.put(R.id.fl_show, 17);
        sViewsWithIds.put(R.id.rl_show_content, 18);
        sViewsWithIds.put(R.id.iv_print_img, 19);
        sViewsWithIds.put(R.id.iv_print_img_big, 20);
        sViewsWithIds.put(R.id.tv_print_img_page, 21);
        sViewsWithIds.put(R.id.rl_show_content_crop, 22);
        sViewsWithIds.put(R.id.iv_print_img_crop_left, 23);
        sViewsWithIds.put(R.id.iv_print_img_crop_line, 24);
        sViewsWithIds.put(R.id.iv_print_img_crop_right, 25);
        sViewsWithIds.put(R.id.iv_print_img_back, 26);
        sViewsWithIds.put(R.id.tv_print_height, 27);
        sViewsWithIds.put(R.id.rg_algorithm, 28);
        sViewsWithIds.put(R.id.rb_fixed, 29);
        sViewsWithIds.put(R.id.rb_dynamic, 30);
        sViewsWithIds.put(R.id.rb_clear, 31);
        sViewsWithIds.put(R.id.sw_copies, 32);
        sViewsWithIds.put(R.id.rl_desity, 33);
        sViewsWithIds.put(R.id.rg_desity, 34);
        sViewsWithIds.put(R.id.rb_desity_light, 35);
        sViewsWithIds.put(R.id.rb_desity_medium, 36);
        sViewsWithIds.put(R.id.rb_desity_dark, 37);
        sViewsWithIds.put(R.id.cl_desity, 38);
        sViewsWithIds.put(R.id.rl_desity_hint, 39);
        sViewsWithIds.put(R.id.ll_animal, 40);
        sViewsWithIds.put(R.id.rg_prestudy, 41);
        sViewsWithIds.put(R.id.rb_prestudy_light, 42);
        sViewsWithIds.put(R.id.rb_prestudy_medium, 43);
        sViewsWithIds.put(R.id.rb_prestudy_dark, 44);
        sViewsWithIds.put(R.id.ll_speed, 45);
        sViewsWithIds.put(R.id.rg_speed, 46);
        sViewsWithIds.put(R.id.rb_speed_light, 47);
        sViewsWithIds.put(R.id.rb_speed_medium, 48);
        sViewsWithIds.put(R.id.rb_speed_dark, 49);
        sViewsWithIds.put(R.id.rl_print_setting_copies, 50);
        sViewsWithIds.put(R.id.numadj_col, 51);
        sViewsWithIds.put(R.id.rl_print_range, 52);
        sViewsWithIds.put(R.id.tv_range_num_hint, 53);
        sViewsWithIds.put(R.id.tv_print_range_number, 54);
        sViewsWithIds.put(R.id.iv_print_range_number_more, 55);
        sViewsWithIds.put(R.id.rl_paper_offset, 56);
        sViewsWithIds.put(R.id.ll_print_offset, 57);
        sViewsWithIds.put(R.id.tv_print_offset, 58);
        sViewsWithIds.put(R.id.iv_print_offset_more, 59);
        sViewsWithIds.put(R.id.rl_mirror, 60);
        sViewsWithIds.put(R.id.tv_mirror, 61);
        sViewsWithIds.put(R.id.cb_mirror, 62);
        sViewsWithIds.put(R.id.cl_mirror, 63);
        sViewsWithIds.put(R.id.iv_up, 64);
        sViewsWithIds.put(R.id.ll_print, 65);
        sViewsWithIds.put(R.id.tv_print, 66);
    }

    /**
     * mapBindings walks the root view tree once and returns an array of 67 entries laid out by
     * sIncludes and sViewsWithIds.
     */
    public ActivityPrintSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the parent is the count of observed fields: only the top bar binding,
     * tracked as local field id 0. Each cast takes a fixed slot, so for instance slot 62 becomes
     * cbMirror and slot 0 becomes rlSetting; the order must match the parent constructor's
     * parameter list.
     */
    private ActivityPrintSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.lordefen.device.widget.EdRoundNumberAdjuster) bindings[51]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.RadioGroup) bindings[41]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.Switch) bindings[32]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lordefen.module_base.databinding.TopBarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[53]
        );
        // Slots 0 and 1 are the only two views not listed in sViewsWithIds; their tags are cleared
        // once mapping has found them.
        this.rlSetting.setTag(null);
        this.toolbar.setTag(null);
        // Links the included top bar binding to this binding as its container.
        setContainedBinding(this.topBar);
        // Stores this binding on the root view so a later bind or lookup on that view can find it.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and narrows the flags to 0x4
        // before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier bits are dropped; 0x4 is inside the 0x6 mask
                // that executeBindings tests, so the view model is read on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The top bar is invalidated as well, so a full refresh reaches the included layout too.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by setters and executeBindings, so a flag set by another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one as well.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the state unchanged and returns
        // false. A non-null object that is not a PrintSettingViewModel fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PrintSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrintSettingViewModel ViewModel) {
        // A null view model is allowed; the next rebind then passes null to the top bar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already waiting, such as 0x4 from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included top bar binding observes with the same lifecycle as
        // this one.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the top bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.lordefen.module_base.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.lordefen.module_base.databinding.TopBarBinding TopBar, int fieldId) {
        // Only a change to all of the top bar's properties sets bit 0x1; a change to a single
        // field returns false and schedules nothing.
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
        // Flags are copied and cleared under the lock, so bits set by another thread while this
        // pass runs stay for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.module_base.base_ac.BaseTopBarViewModel toolbarViewModel = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel is
        // called meanwhile.
        PrintSettingViewModel viewModel = mViewModel;
        // 0x6 covers the view model bit and the full-refresh bit. After setViewModel the flags are
        // 0x2, and 0x2 & 0x6 is 2, so the value is read; after only a top bar change the flags are
        // 0x1, and 0x1 & 0x6 is 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                toolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs even when viewModel is null, which clears the top bar's toolbar view model.
            topBar.setToolbarViewModel(toolbarViewModel);
        }
        // Called on every pass, including passes where bit 0x1 was the only one set, so the
        // included layout applies its own pending bindings after receiving the new toolbar view
        // model.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
