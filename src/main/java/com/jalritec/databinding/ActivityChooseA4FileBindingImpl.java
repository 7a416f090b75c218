/*
 * Concrete binding for activity_choose_a4_file, with no variables and no observable fields. A
 * static table assigns each of the thirty view ids an index from 1 to 30. The public constructor
 * has mapBindings walk the inflated tree once and fill a 31-slot array, with slot 0 holding the
 * root FrameLayout, and the private constructor casts each slot to the type the parent class
 * expects. Rebinding state lives in mDirtyFlags, guarded by this: invalidateAll marks it dirty and
 * schedules a rebind, and executeBindings only clears it, since there are no expressions to
 * evaluate.
 */
package com.jalritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalritec.R;

public class ActivityChooseA4FileBindingImpl extends ActivityChooseA4FileBinding {

    /**
     * Null because the layout declares no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array; changing an index here
     * requires changing the matching bindings cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 1);
        sViewsWithIds.put(R.id.fl_import_documents, 2);
        sViewsWithIds.put(R.id.btn_import_documents, 3);
        sViewsWithIds.put(R.id.ll_browse_files, 4);
        sViewsWithIds.put(R.id.ll_file, 5);
        sViewsWithIds.put(R.id.ll_whatsapp, 6);
        sViewsWithIds.put(R.id.ll_facebook, 7);
        sViewsWithIds.put(R.id.ll_ins, 8);
        sViewsWithIds.put(R.id.ll_message, 9);
        sViewsWithIds.put(R.id.etvSearch, 10);
        sViewsWithIds.put(R.id.ivSearch, 11);
        sViewsWithIds.put(R.id.tvSort, 12);
        sViewsWithIds.put(R.id.tv_manage, 13);
        sViewsWithIds.put(R.id.ll_a4, 14);
        sViewsWithIds.put(R.id.all_a4, 15);
        sViewsWithIds.put(R.id.pdf_a4, 16);
        sViewsWithIds.put(R.id.word, 17);
        sViewsWithIds.put(R.id.excel, 18);
        sViewsWithIds.put(R.id.ppt, 19);
        sViewsWithIds.put(R.id.txt, 20);
        sViewsWithIds.put(R.id.ll_label, 21);
        sViewsWithIds.put(R.id.tv_all, 22);
        sViewsWithIds.put(R.id.tv_pdf, 23);
        sViewsWithIds.put(R.id.image, 24);
        sViewsWithIds.put(R.id.rv_data, 25);
        sViewsWithIds.put(R.id.ll_delete_select, 26);
        sViewsWithIds.put(R.id.ll_select_all, 27);
        sViewsWithIds.put(R.id.cb_select_all, 28);
        sViewsWithIds.put(R.id.iv_select_print, 29);
        sViewsWithIds.put(R.id.tv_delete, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 31 is the array size: slot 0 for the root plus the 30 ids in sViewsWithIds.
     */
    public ActivityChooseA4FileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityChooseA4FileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the local field count. Each cast reads the slot assigned to that
        // view's id: allA4 receives bindings[15] because R.id.all_a4 maps to 15, and
        // btnImportDocuments receives bindings[3] from R.id.btn_import_documents.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jalritec.widget.SimpleToolbar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root view, which has no entry in the id table.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled, even though there is nothing to
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because the class has no variables; 0x1 marks the
                // whole binding as invalid.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writers hold, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and nothing is stored; true
        // is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so no change can call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; with no expressions there are no view properties
        // to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
