/*
 * Concrete binding for fragment_long_note_material: the constructor collects three views into an
 * array, hands them to the base class, tags the root and calls invalidateAll. mDirtyFlags, locked
 * on this object, is set to 2 by invalidateAll and reset to 0 by executeBindings, which writes no
 * view properties.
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
import com.lordefen.device.ui.note.LongNoteViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentLongNoteMaterialBindingImpl extends FragmentLongNoteMaterialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the refresh layout and slot 2 the list; slot 0 is reserved for the layout root,
    // which has no id here and is found by its tag.
    sViewsWithIds.put(R.id.smartRefreshLayout, 1);
    sViewsWithIds.put(R.id.logo_rv, 2);
  }
  /**
   * Initialised to all bits set so a pending pass is reported until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1;

  public FragmentLongNoteMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root, refresh layout, list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentLongNoteMaterialBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slot order is 0 root, 1 refresh layout, 2 list, but the base constructor takes the list
    // first, so bindings[2] leads.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (LinearLayout) bindings[0],
        (SmartRefreshLayout) bindings[1]);
    // Drops the tag mapBindings relied on, then setRootTag ties the root view to this binding.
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
      setViewModel((LongNoteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LongNoteViewModel ViewModel) {
    // Assignment only; with no dirty bit set, nothing is rebound when the model changes.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so this always declines a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags; there are no view writes to perform.
      mDirtyFlags = 0;
    }
  }
}
