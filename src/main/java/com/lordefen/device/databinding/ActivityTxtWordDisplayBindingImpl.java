/*
 * Binds the text word display layout and passes the view model's toolbarViewModel on to the
 * included top bar. That top bar is held in the private field mboundView0 rather than a public
 * one. No local fields are observed, so top bar changes never come back through onFieldChange, and
 * only two dirty bits exist: 0x1 for a new view model and 0x2 for full invalidation. The
 * constructor invalidates all, so the first executeBindings always sets the top bar's view model,
 * even if that view model is null.
 */
package com.lordefen.device.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lordefen.device.BR;
import com.lordefen.device.ui.webprint.NumberPicker;
import com.lordefen.device.ui.word.TxtWordDisplayViewModel;
import com.lordefen.module_base.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class ActivityTxtWordDisplayBindingImpl extends ActivityTxtWordDisplayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. Within the root, the include tagged top_bar goes to slot 1. R here is the
        // base module's R, imported in place of the device one, while the view ids below name the
        // device R in full.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        // Views with ids but no expressions take slots 2 to 8 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.fl_web_container, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.web_view, 3);
        sViewsWithIds.put(com.lordefen.device.R.id.view_tool_bg, 4);
        sViewsWithIds.put(com.lordefen.device.R.id.v_bg, 5);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_list, 6);
        sViewsWithIds.put(com.lordefen.device.R.id.fl_text_size, 7);
        sViewsWithIds.put(com.lordefen.device.R.id.numadj_print_count, 8);
    }
    // views
    @NonNull
    private final com.lordefen.module_base.databinding.TopBarBinding mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityTxtWordDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTxtWordDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observed local fields; the top bar at slot 1 is not passed to the
        // superclass.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (NumberPicker) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (WebView) bindings[3]
            );
        // Taken from slot 1 and kept private, then registered as a child so it rebinds with this
        // binding.
        this.mboundView0 = (com.lordefen.module_base.databinding.TopBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit here. Assignment replaces the initial -1.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while either this binding or the private top bar has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel applies; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TxtWordDisplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TxtWordDisplayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the private top bar the same lifecycle owner so its observers follow this screen.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields exist, so every report falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseTopBarViewModel toolbarViewModel = null;
        TxtWordDisplayViewModel viewModel = mViewModel;

        // 0x3 covers both bits. After setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // toolbar view model is read and pushed. With no flags set, nothing is pushed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(toolbarViewModel);
        }
        // Flushes the top bar's own pending bindings each pass.
        executeBindingsOn(mboundView0);
    }
}
