/*
 * Binds the web-print screen's layout to typed view fields. The static table gives each id'd view
 * a slot in a 14-entry array, and the constructor casts those slots into the superclass fields. A
 * dirty-flag word records whether a binding pass is pending. A WebPrintViewModel can be handed in
 * through setVariable or setViewModel, but it is only stored: nothing marks it dirty, and
 * executeBindings writes to no view. The class therefore works as a typed view lookup whose
 * binding passes only clear the flags.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordefen.device.BR;
import com.lordefen.device.R;

public class ActivityWebprintBindingImpl extends ActivityWebprintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot indexes in the array that mapBindings fills; slot 0 is kept for the root
        // layout, so the ids take slots 1 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_list, 2);
        sViewsWithIds.put(R.id.iv_edit, 3);
        sViewsWithIds.put(R.id.rv_web, 4);
        sViewsWithIds.put(R.id.fl_web_container, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.view_tool_bg, 7);
        sViewsWithIds.put(R.id.iv_go_back, 8);
        sViewsWithIds.put(R.id.iv_go_forward, 9);
        sViewsWithIds.put(R.id.cb_text_size, 10);
        sViewsWithIds.put(R.id.v_bg, 11);
        sViewsWithIds.put(R.id.fl_text_size, 12);
        sViewsWithIds.put(R.id.numadj_print_count, 13);
    }

    public ActivityWebprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots hold the root at index 0 plus the 13 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWebprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; slot 1 holds an
        // included toolbar layout, so it is wrapped in its own binding through
        // WebprintToolbarLayoutSearchBinding.bind, or left null when that slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lordefen.device.ui.webprint.NumberPicker) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , bindings[1] != null ? com.lordefen.device.databinding.WebprintToolbarLayoutSearchBinding.bind((View) bindings[1]) : null
            , (View) bindings[11]
            , (View) bindings[7]
            , (android.webkit.WebView) bindings[6]
            );
        // The parent field is the root ConstraintLayout from slot 0; its tag is cleared before
        // setRootTag marks the root with this binding.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with just flag 1,
                // the no-variable flag, so the first pass sees exactly that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings resets the word to 0, after which
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller can tell the
        // variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.lordefen.device.ui.webprint.WebPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lordefen.device.ui.webprint.WebPrintViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the view model, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
