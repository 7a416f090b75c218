/*
 * Binds the paper settings layout to a PaperSettingViewModel, whose only bound value is its
 * toolbarViewModel, handed to the included top bar binding. Setting the view model, invalidating
 * everything, or a whole-object change of the toolbar binding raises bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes those bits, pushes the toolbar view model when bit
 * 0x2 or 0x4 is set, and always runs the toolbar's own pending bindings. The view references
 * handed to the parent class come from one mapBindings pass over the inflated tree, indexed by the
 * slot numbers set up in the static block.
 */
package com.lordefen.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.BR;
import com.lordefen.module_base.R;

/**
 * Binding for the paper settings screen; only the viewModel variable and the included toolbar
 * binding feed the rebind logic.
 */
public class ActivityPaperSettingBindingImpl extends ActivityPaperSettingBinding  {

    /**
     * Describes the include on the root view: slot 1 receives the binding of the top_bar layout,
     * found under the include tag top_bar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 binding slots: 0 is the root, 1 the included top_bar, the rest the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        // Maps each view id in the layout to its slot in the bindings array; each number must
        // match the index cast for that view in the private constructor, or that cast gets the
        // wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.cb_self_adaption, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.fl_show_view, 3);
        sViewsWithIds.put(com.lordefen.device.R.id.fl_show_view_round, 4);
        sViewsWithIds.put(com.lordefen.device.R.id.input_height, 5);
        sViewsWithIds.put(com.lordefen.device.R.id.input_label_name, 6);
        sViewsWithIds.put(com.lordefen.device.R.id.input_width, 7);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_device_url, 8);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_paper_type, 9);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_height, 10);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_paper_content, 11);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_self_adaption, 12);
        sViewsWithIds.put(com.lordefen.device.R.id.recyclerView, 13);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_favor, 14);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_go_connect, 15);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_paper_type, 16);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_device_name, 17);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_favor_all, 18);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_height_hint, 19);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_max_height, 20);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_max_width, 21);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_name, 22);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_select_size, 23);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_select_unit, 24);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_show_view, 25);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_width_hint, 26);
    }

    public ActivityPaperSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 27-entry array filled by the slot numbers
        // above, which the private constructor then casts into the typed fields of the parent
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPaperSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lordefen.module_base.widget.InputViewRound) bindings[5]
            , (com.lordefen.module_base.widget.InputViewRound) bindings[6]
            , (com.lordefen.module_base.widget.InputViewRound) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.lordefen.module_base.databinding.TopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tag on the root LinearLayout, held in the inherited field parent (slot 0),
        // once mapping is done.
        this.parent.setTag(null);
        // Makes this binding the container of the toolbar binding, so a whole-object change of it
        // arrives in onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the full-invalidate flag; it is also inside the 0x6 and 0x7 masks, so the next
        // executeBindings pushes the toolbar view model again.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including a lone 0x1 from a toolbar change, even though
     * that bit alone sets nothing new on the toolbar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is known here; any other id returns false so the caller can report an
        // unknown variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.diy.PaperSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is raised, so the pass started by requestRebind reads
     * the new model; null is accepted and leads to a null toolbar view model on the next pass.
     */
    public void setViewModel(@Nullable com.lordefen.device.ui.diy.PaperSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the view model as changed so the toolbar view model is read again on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that viewModel changed, before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The toolbar binding gets the same lifecycle owner, so both bindings observe with one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar registered in the constructor, exists; any other id returns
     * false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lordefen.module_base.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lordefen.module_base.databinding.TopBarBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar sets flag 0x1; single property changes return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setViewModel(vm), dirtyFlags is 0x2, and 0x2 & 0x6 is non-zero, so
     * vm.toolbarViewModel is read and set on the toolbar. After only a toolbar change, dirtyFlags
     * is 0x1, and 0x1 & 0x6 is 0, so the toolbar keeps its current view model and only its own
     * pending bindings run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change raised during binding sets new
        // flags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works with one view model; a setViewModel
        // call made meanwhile sets 0x2 again and brings another pass.
        com.lordefen.device.ui.diy.PaperSettingViewModel viewModel = mViewModel;
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // Flag 0x1 alone (toolbar changed) does not reread the view model; only 0x2 or 0x4 do.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        // With a null view model, a null toolbar view model is passed on, clearing the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the included toolbar's pending bindings after its view model is set, so it sees the
        // new value in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
