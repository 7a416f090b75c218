/*
 * Data binding for a layout whose root LinearLayout holds a FrameLayout, a RelativeLayout and a
 * MagicIndicator. The constructor pulls these views out of the bindings array and hands them to
 * ActivityMain2Binding. No variables or observable fields are bound, so the only state is a
 * dirty-flag word guarded by synchronized(this): invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it.
 */
package com.jalritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalritec.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityMain2BindingImpl extends ActivityMain2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout boundView0;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array mapBindings fills. Slot 0 is the root, so the
        // array of size 4 passed below covers slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.rl_magic_indicator, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
    }

    public ActivityMain2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMain2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (MagicIndicator) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. The all-ones starting value of mDirtyFlags
                // becomes 0x1 here during construction.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
