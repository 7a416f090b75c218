/*
 * Concrete binding for fragment_select_label_paper: the constructor maps three views into an
 * array, hands them to the base class, tags the root and calls invalidateAll to queue a pass. The
 * only shared state is mDirtyFlags, read and written under synchronized(this), and executeBindings
 * just resets it to 0 without writing any view.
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
import com.lordefen.device.ui.labelpaper.SelectLabelPaperViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSelectLabelPaperBindingImpl extends FragmentSelectLabelPaperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The refresh layout takes slot 1 and the list slot 2; slot 0 is left for the root found by
    // its tag.
    sViewsWithIds.put(R.id.smartRefreshLayout, 1);
    sViewsWithIds.put(R.id.recycler, 2);
  }
  /**
   * -1 sets every bit, so a pass reads as pending before invalidateAll narrows it to 2.
   */
  private long mDirtyFlags = -1;

  public FragmentSelectLabelPaperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 covers slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSelectLabelPaperBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The base constructor wants the list first, so slot 2 is passed before slots 0 and 1.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (LinearLayout) bindings[0],
        (SmartRefreshLayout) bindings[1]);
    // Clears the tag read during mapping before setRootTag stores this binding on the root view.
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
      // A viewModel that is not a SelectLabelPaperViewModel fails this cast; any other id makes
      // the method return false.
      setViewModel((SelectLabelPaperViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SelectLabelPaperViewModel ViewModel) {
    // Keeps the reference only; nothing is marked dirty, so the views are not rebound.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was given 0 local fields, so no change notification leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
