/*
 * Implements the tattoo_top_bar binding. The constructor collects views into an indexed array,
 * clears their lookup tags, creates one click callback and marks bit 0x2 dirty. On the first
 * executeBindings pass, that bit installs the callback on ivLeft. A click then goes to
 * _internalCallbackOnClick, which calls onBackPressed on the view model held at that moment, if
 * there is one. Setting the model only sets bit 0x1 and requests a rebind; executeBindings reads
 * no model values into views.
 */
package com.lordefen.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class TattooTopBarBindingImpl extends TattooTopBarBinding implements com.lordefen.device.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These are slots 2 to 6 of the bindings array. Slots 0 (topbar) and 1 (ivLeft) are absent
    // here, and the constructor clears their tags.
    sViewsWithIds.put(R.id.iv_rotate_hor, 2);
    sViewsWithIds.put(R.id.iv_rotate_ver, 3);
    sViewsWithIds.put(R.id.iv_choose_image, 4);
    sViewsWithIds.put(R.id.iv_clear, 5);
    sViewsWithIds.put(R.id.ivRight, 6);
  }
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public TattooTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array, one slot for each index 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TattooTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array indices map to fields as follows: 4 is ivChooseImage, 5 ivClear, 1 ivLeft, 6
    // ivRight, 2 ivRotateHor, 3 ivRotateVer and 0 topbar.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.ivLeft.setTag(null);
    this.topbar.setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    // listeners
    mCallback1 = new com.lordefen.device.generated.callback.OnClickListener(this, 1);
    // Must come after mCallback1 is assigned, because the bind pass it schedules installs that
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, the bit executeBindings checks before attaching the click listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, 0x1 or 0x2, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other variable ID, so callers can tell that this layout has no such
    // variable.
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
      // Bit 0x1 records a model change, but executeBindings only tests 0x2, so this rebind changes
      // no view.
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
    // The flags are copied and cleared under the lock, so a setter that runs during binding leaves
    // its bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseTopBarViewModel toolbarViewModel = mToolbarViewModel;
    // For example, after invalidateAll the flags are 0x2, so the listener is attached. A later
    // pass with only 0x1 set skips this.
    if ((dirtyFlags & 0x2L) != 0) {

      this.ivLeft.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // toolbarViewModel != null
    boolean toolbarViewModelJavaLangObjectNull = false;
    // The model is read at click time, so the latest one set is used. With no model set, the click
    // does nothing.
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
