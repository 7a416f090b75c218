/*
 * Concrete binding for fragment_image_to_image: the constructor maps nine views into an array by
 * id and tag, passes eight of them to the base class and keeps the outermost NestedScrollView
 * itself. It then tags the root and calls invalidateAll, which sets mDirtyFlags and requests a
 * rebind; executeBindings later clears the flags without touching any view. All reads and writes
 * of mDirtyFlags happen under synchronized(this).
 */
package com.lordefen.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.ui.bucks.AIPicturesViewModel;

public class FragmentImageToImageBindingImpl extends FragmentImageToImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 8 are found by id, slot 0 by its tag; each number is the index read in the
    // constructor casts, so R.id.et_prompt at 6 becomes etPrompt.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.rl_show_image, 2);
    sViewsWithIds.put(R.id.iv_show_image, 3);
    sViewsWithIds.put(R.id.iv_go_change_image, 4);
    sViewsWithIds.put(R.id.iv_go_select_image, 5);
    sViewsWithIds.put(R.id.et_prompt, 6);
    sViewsWithIds.put(R.id.tv_bucks_number, 7);
    sViewsWithIds.put(R.id.tv_buy_new, 8);
  }
  /**
   * The outer NestedScrollView from slot 0, held here because the base class has no field for it.
   */
  @NonNull
  private final NestedScrollView mboundView0;
  /**
   * -1 means every bit is set, so hasPendingBindings is true from the moment the object exists.
   */
  private long mDirtyFlags = -1;

  public FragmentImageToImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: index 0 for the outer view plus the eight ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentImageToImageBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order (etPrompt is slot 6,
    // ivGoChangeImage slot 4), so changing a number in the static block requires changing the
    // matching index here.
    super(bindingComponent, root, 0, (EditText) bindings[6], (ImageView) bindings[4],
        (ImageView) bindings[5], (ImageView) bindings[3], (RelativeLayout) bindings[2],
        (LinearLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[8]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Removes the mapping tag from the outer view before setRootTag attaches this binding to the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is the bit that forces a full pass; since any nonzero value reads as pending, this is
        // enough for hasPendingBindings to report true.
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
    // Any other id returns false so the caller knows nothing was applied; a
    // non-AIPicturesViewModel value fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((AIPicturesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AIPicturesViewModel ViewModel) {
    // Stores only: nothing is marked dirty, so no rebind follows from this call.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there is nothing to observe, so every change notification is
    // ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
