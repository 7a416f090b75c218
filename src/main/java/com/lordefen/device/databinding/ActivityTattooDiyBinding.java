/*
 * Declares the typed handle to the views of the activity_tattoo_diy layout and to its
 * TattooDiyViewModel, with static factories that create it. Each public final field is assigned
 * once in the constructor from views a subclass finds. The two bottom panels and the top bar are
 * exposed as bindings of their own. mViewModel is kept for a subclass to set through setViewModel
 * and for getViewModel to read.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.note.tattoodiy.TattooDiyViewModel;
import com.lordefen.module_base.widget.edit.ebase.NoteLayout;

public abstract class ActivityTattooDiyBinding extends ViewDataBinding {
  @NonNull
  public final NewMenuBottomBarTattooBinding bottomBar;

  @NonNull
  public final NewMenuBottomContentTattooBinding bottomContent;

  @NonNull
  public final FrameLayout flNoteBg;

  @NonNull
  public final ImageView ivCenterAddImage;

  @NonNull
  public final NoteLayout nlNote;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayout rgBar;

  @NonNull
  public final ScrollView slEditor;

  @NonNull
  public final TattooTopBarBinding toolbar;

  @NonNull
  public final TextView tvSize;

  @Bindable
  protected TattooDiyViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * reserves. The view arguments are stored as given, with no null checks.
   */
  protected ActivityTattooDiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewMenuBottomBarTattooBinding bottomBar, NewMenuBottomContentTattooBinding bottomContent,
      FrameLayout flNoteBg, ImageView ivCenterAddImage, NoteLayout nlNote,
      RelativeLayout parent, LinearLayout rgBar, ScrollView slEditor,
      TattooTopBarBinding toolbar, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.bottomContent = bottomContent;
    this.flNoteBg = flNoteBg;
    this.ivCenterAddImage = ivCenterAddImage;
    this.nlNote = nlNote;
    this.parent = parent;
    this.rgBar = rgBar;
    this.slEditor = slEditor;
    this.toolbar = toolbar;
    this.tvSize = tvSize;
  }

  /**
   * The implementing subclass stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TattooDiyViewModel viewModel);

  @Nullable
  public TattooDiyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTattooDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTattooDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityTattooDiyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tattoo_diy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTattooDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTattooDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTattooDiyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tattoo_diy, null, false, component);
  }

  @NonNull
  public static ActivityTattooDiyBinding bind(@NonNull View view) {
    // Binds an already inflated activity_tattoo_diy root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTattooDiyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view.
    return (ActivityTattooDiyBinding)bind(component, view, R.layout.activity_tattoo_diy);
  }
}
