/*
 * Declares the typed binding for the activity_sticker layout: two nested template bindings
 * (toolbar and bottom), a BrushDrawingView, an EditText, size and undo image buttons, several
 * containers, and a StickerViewModel slot. The constructor only stores the views it is given. The
 * inflate and bind overloads all pass the activity_sticker layout id to
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil.getDefaultComponent() when no
 * component is given. A subclass implements setViewModel and any binding of values to views.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.template.sticker.BrushDrawingView;
import com.lordefen.device.ui.template.sticker.StickerViewModel;

public abstract class ActivityStickerBinding extends ViewDataBinding {
  /**
   * bottom and toolbar hold nested binding objects, not views, so their views are reached through
   * those bindings.
   */
  @NonNull
  public final TemplateBottomBarBinding bottom;

  @NonNull
  public final ConstraintLayout clLayoutBottom;

  @NonNull
  public final EditText editView;

  @NonNull
  public final ImageView eraserTv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView graffitiTv;

  @NonNull
  public final ImageView keyboardTv;

  @NonNull
  public final ImageView largeBtn;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ImageView middlingBtn;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * photoEditorView is typed as the module's own BrushDrawingView and not as a plain View.
   */
  @NonNull
  public final BrushDrawingView photoEditorView;

  @NonNull
  public final RelativeLayout pointsView;

  @NonNull
  public final FrameLayout printArea;

  @NonNull
  public final ImageView revokeCancelTv;

  @NonNull
  public final ImageView revokeTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sizeContainer;

  @NonNull
  public final ImageView smallBtn;

  /**
   * spaceFill is held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View spaceFill;

  @NonNull
  public final RelativeLayout stickyNoteBg;

  @NonNull
  public final ImageView testView;

  @NonNull
  public final TemplateTopBarBinding toolbar;

  @NonNull
  public final FrameLayout xja;

  @Bindable
  protected StickerViewModel mViewModel;

  /**
   * The parameters follow field-name order and are assigned one to one. Many of them share a type
   * (ImageView, FrameLayout, ConstraintLayout), so passing two of them in swapped order still
   * compiles but stores the views under the wrong fields.
   */
  protected ActivityStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateBottomBarBinding bottom, ConstraintLayout clLayoutBottom, EditText editView,
      ImageView eraserTv, FrameLayout frameLayout, ImageView graffitiTv, ImageView keyboardTv,
      ImageView largeBtn, LinearLayout menuLayout, ImageView middlingBtn, ConstraintLayout parent,
      BrushDrawingView photoEditorView, RelativeLayout pointsView, FrameLayout printArea,
      ImageView revokeCancelTv, ImageView revokeTv, ScrollView scrollView,
      LinearLayout sizeContainer, ImageView smallBtn, View spaceFill, RelativeLayout stickyNoteBg,
      ImageView testView, TemplateTopBarBinding toolbar, FrameLayout xja) {
    // _localFieldCount tells the superclass how many observable local fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.clLayoutBottom = clLayoutBottom;
    this.editView = editView;
    this.eraserTv = eraserTv;
    this.frameLayout = frameLayout;
    this.graffitiTv = graffitiTv;
    this.keyboardTv = keyboardTv;
    this.largeBtn = largeBtn;
    this.menuLayout = menuLayout;
    this.middlingBtn = middlingBtn;
    this.parent = parent;
    this.photoEditorView = photoEditorView;
    this.pointsView = pointsView;
    this.printArea = printArea;
    this.revokeCancelTv = revokeCancelTv;
    this.revokeTv = revokeTv;
    this.scrollView = scrollView;
    this.sizeContainer = sizeContainer;
    this.smallBtn = smallBtn;
    this.spaceFill = spaceFill;
    this.stickyNoteBg = stickyNoteBg;
    this.testView = testView;
    this.toolbar = toolbar;
    this.xja = xja;
  }

  /**
   * Subclasses store the value in mViewModel and decide which views it drives.
   */
  public abstract void setViewModel(@Nullable StickerViewModel viewModel);

  @Nullable
  public StickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this binding type belonging to activity_sticker.
    return ViewDataBinding.<ActivityStickerBinding>inflateInternal(inflater, R.layout.activity_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityStickerBinding>inflateInternal(inflater, R.layout.activity_sticker, null, false, component);
  }

  @NonNull
  public static ActivityStickerBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_sticker layout.
    return (ActivityStickerBinding)bind(component, view, R.layout.activity_sticker);
  }
}
