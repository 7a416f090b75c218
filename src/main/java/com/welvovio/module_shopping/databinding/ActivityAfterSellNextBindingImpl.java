/*
 * Concrete binding for activity_after_sell_next: it finds every view once in its constructor,
 * keeps the included top bar's binding as a child, and pushes the view model's toolbarViewModel
 * into that child. setViewModel and invalidateAll each raise a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock, updates the top
 * bar if either bit was set, and runs the top bar's own pending bindings. The lock guards only the
 * flag word, so setters and the binding pass can run on different threads without losing a flag.
 */
package com.welvovio.module_shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.BR;

public class ActivityAfterSellNextBindingImpl extends ActivityAfterSellNextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the array that mapBindings fills: index 0 is the root, 1 is the
        // included top bar, and 2 to 17 are the views with ids listed below. The root at index 0
        // contains the include named top_bar, whose binding goes to index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lordefen.module_base.R.layout.top_bar});
        // Maps each view id to its slot in the bindings array. The private constructor reads the
        // slots back by these numbers, so the two must agree; for example ed_description at 14
        // becomes edDescription.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_return_type, 2);
        sViewsWithIds.put(R.id.ll_order_totle, 3);
        sViewsWithIds.put(R.id.tv_totalPrice, 4);
        sViewsWithIds.put(R.id.iv_after_sell_dialog, 5);
        sViewsWithIds.put(R.id.iv_line, 6);
        sViewsWithIds.put(R.id.ll_select_type, 7);
        sViewsWithIds.put(R.id.tv_after_sell_type, 8);
        sViewsWithIds.put(R.id.ll_return_item, 9);
        sViewsWithIds.put(R.id.ll_select_type_2, 10);
        sViewsWithIds.put(R.id.tv_after_sell_type_2, 11);
        sViewsWithIds.put(R.id.tv_description_number, 12);
        sViewsWithIds.put(R.id.tv_description_all, 13);
        sViewsWithIds.put(R.id.ed_description, 14);
        sViewsWithIds.put(R.id.iv_commit, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.tv_after_sell_submit, 17);
    }
    /**
     * Binding of the included top bar, taken from index 1; setLifecycleOwner, invalidateAll,
     * hasPendingBindings and executeBindings all forward to it.
     */
    @NonNull
    private final com.lordefen.module_base.databinding.TopBarBinding mboundView0;

    public ActivityAfterSellNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 18-slot array that the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSellNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the top bar as a contained binding routes any rebind it requests through
        // this binding.
        this.mboundView0 = (com.lordefen.module_base.databinding.TopBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Clears the layout tag on the root and then tags the root with this binding, so a later
        // bind on the same view can find this instance.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass pushes the toolbar model to the top bar, even
        // when no view model has been set yet and that value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidation bit. Plain assignment is enough because
                // executeBindings reacts to it exactly as it does to a changed view model.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the child is asked afterwards, so its pending
            // work also counts.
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
        // Only the viewModel id is accepted; any other id changes nothing and returns false. A
        // value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanoza.module_shopping.aftersell.AfterSellNextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quanoza.module_shopping.aftersell.AfterSellNextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidate bit: for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same lifecycle owner, so its observations follow the lifecycle of
        // this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setter that runs after this point sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordefen.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;
        com.quanoza.module_shopping.aftersell.AfterSellNextViewModel viewModel = mViewModel;

        // 0x3 covers both bits, so a new view model or a full invalidation each refresh the
        // toolbar. With a null view model, null is what gets pushed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the top bar's pending bindings now, so it updates in the same pass as this binding.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
