/*
 * Binds the activity_nametag_note layout to a typed object. Its fields hold the views and two
 * included sub-bindings: inCenterContent, a NewMenuMainBinding, and toolbar, a
 * NametagDiyTopBarBinding. mViewModel holds the NameTagNoteViewModel. Every inflate and bind
 * overload ends on the activity_nametag_note id. A subclass passes the views in constructor order
 * and implements setViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.note.NameTagNoteViewModel;
import com.lordefen.module_base.widget.edit.ebase.NoteLayout;

public abstract class ActivityNametagNoteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView diyRecycler;

  @NonNull
  public final FrameLayout flNoteBg;

  /**
   * Holds a binding object for an included layout, not a view; that layout's own views are reached
   * through it.
   */
  @NonNull
  public final NewMenuMainBinding inCenterContent;

  @NonNull
  public final ImageView ivBlackDiyList;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBlackDiyList;

  @NonNull
  public final LinearLayout llDiyGrid;

  @NonNull
  public final LinearLayout llDiyOperation;

  /**
   * NoteLayout comes from the base module's edit widgets rather than the platform.
   */
  @NonNull
  public final NoteLayout nlNote;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ScrollView slEditor;

  /**
   * Also a nested binding, so it carries its own variables and views separately from this one.
   */
  @NonNull
  public final NametagDiyTopBarBinding toolbar;

  @Bindable
  protected NameTagNoteViewModel mViewModel;

  /**
   * The implementation passes its views in exactly this parameter order. Reordering same-typed
   * parameters, such as the three LinearLayouts, would misassign fields without any cast failing.
   */
  protected ActivityNametagNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView diyRecycler, FrameLayout flNoteBg, NewMenuMainBinding inCenterContent,
      ImageView ivBlackDiyList, View line, LinearLayout llBlackDiyList, LinearLayout llDiyGrid,
      LinearLayout llDiyOperation, NoteLayout nlNote, RelativeLayout parent, ScrollView slEditor,
      NametagDiyTopBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diyRecycler = diyRecycler;
    this.flNoteBg = flNoteBg;
    this.inCenterContent = inCenterContent;
    this.ivBlackDiyList = ivBlackDiyList;
    this.line = line;
    this.llBlackDiyList = llBlackDiyList;
    this.llDiyGrid = llDiyGrid;
    this.llDiyOperation = llDiyOperation;
    this.nlNote = nlNote;
    this.parent = parent;
    this.slEditor = slEditor;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the implementation can store the model and also schedule a rebind.
   */
  public abstract void setViewModel(@Nullable NameTagNoteViewModel viewModel);

  @Nullable
  public NameTagNoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNametagNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNametagNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id; root is attached to only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityNametagNoteBinding>inflateInternal(inflater, R.layout.activity_nametag_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNametagNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNametagNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityNametagNoteBinding>inflateInternal(inflater, R.layout.activity_nametag_note, null, false, component);
  }

  public static ActivityNametagNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNametagNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_nametag_note and casts the binding found for it to
    // this type.
    return (ActivityNametagNoteBinding)bind(component, view, R.layout.activity_nametag_note);
  }
}
