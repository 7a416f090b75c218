/*
 * Wraps an inflated layout whose root is a NestedScrollView and hands 23 child views to its
 * superclass by position in a shared slot array. The static id table fixes each child's slot, the
 * public constructor fills the array from the view tree, and the private constructor casts each
 * slot to its view type. The layout has no variables or observed fields, so the dirty-flag methods
 * only track whether a rebind was requested, and executeBindings just clears that flag.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutJd24ColorOpertionViewBindingImpl extends LayoutJd24ColorOpertionViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array built by mapBindings; slot 0 is kept
        // for the root scroll view, so the ids use slots 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lordefen.device.R.id.layout_jd24_opertion, 1);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_jd24_title_color, 2);
        sViewsWithIds.put(com.lordefen.device.R.id.cl_show, 3);
        sViewsWithIds.put(com.lordefen.device.R.id.fl_show_view, 4);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_show_view, 5);
        sViewsWithIds.put(com.lordefen.device.R.id.xbanner, 6);
        sViewsWithIds.put(com.lordefen.device.R.id.tv_jd24_size, 7);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_jd24_diy, 8);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_jd24_graphic, 9);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_jd24_title_black, 10);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_jd24_black_diy, 11);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_device_operation_name_hint, 12);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_jd24_black_image, 13);
        sViewsWithIds.put(com.lordefen.device.R.id.ll_jd24_black_template, 14);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_jd24_diy, 15);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_device_diy, 16);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_jd24_template, 17);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_device_template, 18);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_device_operation_name, 19);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_jd24_graphic, 20);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_device_graphic, 21);
        sViewsWithIds.put(com.lordefen.device.R.id.rl_jd24_scancode, 22);
        sViewsWithIds.put(com.lordefen.device.R.id.iv_device_scancode, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutJd24ColorOpertionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 24 slots, one per entry in the id table plus the root; a view
        // absent from the tree leaves its slot null, and the casts below pass that null on
        // unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutJd24ColorOpertionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared; the cast arguments follow the superclass
        // constructor's parameter order, not slot order, so slot 3 goes first and slot 6 last.
        super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (com.stx.xhb.androidx.XBanner) bindings[6]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view's tag so later lookups of the same view can find
        // it.
        setRootTag(root);
        // Marks the binding dirty so that a first, empty binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag bit, replacing the all-ones starting value of mDirtyFlags; the
            // lock is the same one executeBindings takes when it clears the flags.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as handled without storing it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags; after that, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
