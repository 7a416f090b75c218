/*
 * Implements the template_top_bar binding. Views are collected by index into an array of size
 * five, lookup tags are cleared, and one click callback is created. A first bind pass then
 * installs that callback on ivLeft. When ivLeft is clicked, _internalCallbackOnClick calls
 * onBackPressed on whichever view model is set at that time, and does nothing if none is set.
 * Dirty flags live in mDirtyFlags under the instance lock: bit 0x1 marks a model change and bit
 * 0x2 marks the listener setup.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class TemplateTopBarBindingImpl extends TemplateTopBarBinding implements com.lordefen.device.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These are slots 2 to 4 of the bindings array. Slots 0 (topbar) and 1 (ivLeft) are not
    // listed, and the constructor clears their tags.
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivload, 3);
    sViewsWithIds.put(R.id.ivRight, 4);
  }
  // listeners
  private final android.view.View.OnClickListener mCallback3;

  public TemplateTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array length, for indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TemplateTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array indices map to fields as follows: 1 is ivLeft, 4 ivRight, 3 ivload, 0 topbar and 2
    // tvTitle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.ivLeft.setTag(null);
    this.topbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.lordefen.device.generated.callback.OnClickListener(this, 1);
    // This must follow the callback's creation, since the bind pass it schedules attaches
    // mCallback3.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, the bit that makes executeBindings attach the click listener.
        mDirtyFlags = 0x2L;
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
    // Returns false for any ID other than BR.toolbarViewModel.
    if (BR.toolbarViewModel == variableId) {
      setToolbarViewModel((com.lordefen.module_base.base_ac.BaseTopBarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setToolbarViewModel(@Nullable BaseTopBarViewModel ToolbarViewModel) {
    this.mToolbarViewModel = ToolbarViewModel;
    synchronized(this) {
      // Bit 0x1 is not tested in executeBindings, so this only updates the field and the pending
      // state.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.toolbarViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset atomically, so bits set during this pass wait for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseTopBarViewModel toolbarViewModel = mToolbarViewModel;
    // This holds on the first pass after construction and after any invalidateAll call.
    if ((dirtyFlags & 0x2L) != 0) {

      this.ivLeft.setOnClickListener(mCallback3);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // toolbarViewModel != null
    boolean toolbarViewModelJavaLangObjectNull = false;
    // The model is read at click time rather than at bind time, so a model set after binding is
    // still used.
    BaseTopBarViewModel toolbarViewModel = mToolbarViewModel;



    toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
    if (toolbarViewModelJavaLangObjectNull) {


      toolbarViewModel.onBackPressed();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
