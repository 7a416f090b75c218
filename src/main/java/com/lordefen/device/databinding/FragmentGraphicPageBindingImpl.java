/*
 * Concrete binding for fragment_graphic_page: the constructor walks the inflated tree into a
 * two-slot array, passes the views to the base class, tags the root with this binding and marks it
 * dirty. mDirtyFlags, guarded by synchronized(this), is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.lordefen.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.ui.graphic.GraphicListViewModel;

public class FragmentGraphicPageBindingImpl extends FragmentGraphicPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 1 is found by R.id.recycler; slot 0, the layout root, is found by its tag rather than
    // an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 1);
  }
  /**
   * Starts at -1 (all bits set), so a pass reads as pending even before invalidateAll replaces it
   * with 2.
   */
  private long mDirtyFlags = -1;

  public FragmentGraphicPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 2 covers slot 0 (root) and slot 1 (recycler).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentGraphicPageBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (LinearLayout) bindings[0]);
    // Clears the tag mapBindings used to find the root, before setRootTag links the root view to
    // this binding.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    if (BR.viewModel == variableId) {
      setViewModel((GraphicListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GraphicListViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, so the views do
    // not change.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (the base was given a count of 0), so no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view property is written here, so a pass consists only of clearing the flags under the
      // lock.
      mDirtyFlags = 0;
    }
  }
}
