/*
 * Typed handle for activity_long_note. It exposes a recycler, a background frame, several image
 * and linear-layout controls, a NoteLayout inside a ScrollView, a size label and the root
 * RelativeLayout. It also exposes two nested bindings: the included diy_top_bar as toolbar and an
 * optional center content binding. It carries a LongNoteViewModel that the concrete subclass
 * stores through setViewModel before scheduling a rebind. The static inflate and bind methods all
 * go through ViewDataBinding with this layout id.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.note.LongNoteViewModel;

public abstract class ActivityLongNoteBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView diyRecycler;

  @NonNull
  public final android.widget.FrameLayout flNoteBg;

  /**
   * Nullable because the implementation creates it only when the view mapped to slot 4 exists;
   * callers must check for null before using it.
   */
  @Nullable
  public final com.lordefen.device.databinding.NewMenuMainBinding inCenterContent;

  @NonNull
  public final android.widget.ImageView ivBlackDiyList;

  @NonNull
  public final android.widget.ImageView ivRestore;

  @NonNull
  public final android.widget.ImageView ivRevoke;

  @NonNull
  public final android.widget.LinearLayout llBlackDiyList;

  @NonNull
  public final android.widget.LinearLayout llDiyGrid;

  @NonNull
  public final android.widget.LinearLayout llDiyOperation;

  /**
   * A view type from the base module's edit package, held here like any other view.
   */
  @NonNull
  public final com.lordefen.module_base.widget.edit.ebase.NoteLayout nlNote;

  /**
   * The layout's root RelativeLayout; the implementation fills it from slot 0, the same view as
   * the binding root.
   */
  @NonNull
  public final android.widget.RelativeLayout parent;

  @NonNull
  public final android.widget.ScrollView slEditor;

  /**
   * Nested binding for the included diy_top_bar; its toolbar view model is set from this binding's
   * view model.
   */
  @NonNull
  public final com.lordefen.device.databinding.DiyTopBarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvSize;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected LongNoteViewModel mViewModel;

  /**
   * Receives every view already cast, including both nested bindings, and assigns each field
   * exactly once.
   */
  protected ActivityLongNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView diyRecycler,
      android.widget.FrameLayout flNoteBg,
      com.lordefen.device.databinding.NewMenuMainBinding inCenterContent,
      android.widget.ImageView ivBlackDiyList,
      android.widget.ImageView ivRestore,
      android.widget.ImageView ivRevoke,
      android.widget.LinearLayout llBlackDiyList,
      android.widget.LinearLayout llDiyGrid,
      android.widget.LinearLayout llDiyOperation,
      com.lordefen.module_base.widget.edit.ebase.NoteLayout nlNote,
      android.widget.RelativeLayout parent,
      android.widget.ScrollView slEditor,
      com.lordefen.device.databinding.DiyTopBarBinding toolbar,
      android.widget.TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diyRecycler = diyRecycler;
    this.flNoteBg = flNoteBg;
    this.inCenterContent = inCenterContent;
    this.ivBlackDiyList = ivBlackDiyList;
    this.ivRestore = ivRestore;
    this.ivRevoke = ivRevoke;
    this.llBlackDiyList = llBlackDiyList;
    this.llDiyGrid = llDiyGrid;
    this.llDiyOperation = llDiyOperation;
    this.nlNote = nlNote;
    this.parent = parent;
    this.slEditor = slEditor;
    this.toolbar = toolbar;
    this.tvSize = tvSize;
  }

  public abstract void setViewModel(@Nullable LongNoteViewModel viewModel);

  @Nullable
  public LongNoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLongNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLongNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the mapper, which chooses the concrete class registered for
    // R.layout.activity_long_note.
    return ViewDataBinding.<ActivityLongNoteBinding>inflateInternal(inflater, R.layout.activity_long_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLongNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLongNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root, and parent layout params are not
    // applied.
    return ViewDataBinding.<ActivityLongNoteBinding>inflateInternal(inflater, R.layout.activity_long_note, null, false, component);
  }

  public static ActivityLongNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLongNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an activity_long_note layout; other views will not yield
    // this type.
    return (ActivityLongNoteBinding)bind(component, view, R.layout.activity_long_note);
  }
}
