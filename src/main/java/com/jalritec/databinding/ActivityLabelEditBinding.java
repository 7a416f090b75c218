/*
 * Gives typed, non-null access to the views inflated from R.layout.activity_label_edit, including
 * three RecyclerViews, a DragLayout, a TextThumbSeekBar and a SimpleToolbar. One included
 * sub-layout is exposed as its own NewMenuMainBinding. inflate always ends in bind. bind checks
 * each required id in order, wraps the included view in its nested binding as soon as it is found,
 * and then builds this binding only if every lookup succeeded. The root must be a FrameLayout.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.jalritec.widget.DragLayout;
import com.jalritec.widget.SimpleToolbar;
import com.jalritec.widget.TextThumbSeekBar;
import com.lordefen.device.databinding.NewMenuMainBinding;

public final class ActivityLabelEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView controlData;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final FrameLayout flViews;

  /**
   * Not a view but a nested binding for the included layout. Callers reach the included views
   * through this object, while its root view sits inside this hierarchy.
   */
  @NonNull
  public final NewMenuMainBinding inCenterContent;

  @NonNull
  public final ImageView ivLabelNext;

  @NonNull
  public final ImageView ivMainNext;

  @NonNull
  public final LinearLayout llBarcodeInput;

  @NonNull
  public final RecyclerView llData;

  @NonNull
  public final LinearLayout llTextInput;

  @NonNull
  public final LinearLayout llTextSize;

  @NonNull
  public final RecyclerView mainData;

  @NonNull
  public final SimpleToolbar mainToolbar;

  @NonNull
  public final TextThumbSeekBar seekbar;

  /**
   * Private, so bind is the only way to build one, and bind checks each view reference and the
   * nested binding first.
   */
  private ActivityLabelEditBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView controlData, @NonNull DragLayout dragLayout,
      @NonNull FrameLayout flViews, @NonNull NewMenuMainBinding inCenterContent,
      @NonNull ImageView ivLabelNext, @NonNull ImageView ivMainNext,
      @NonNull LinearLayout llBarcodeInput, @NonNull RecyclerView llData,
      @NonNull LinearLayout llTextInput, @NonNull LinearLayout llTextSize,
      @NonNull RecyclerView mainData, @NonNull SimpleToolbar mainToolbar,
      @NonNull TextThumbSeekBar seekbar) {
    this.rootView = rootView;
    this.controlData = controlData;
    this.dragLayout = dragLayout;
    this.flViews = flViews;
    this.inCenterContent = inCenterContent;
    this.ivLabelNext = ivLabelNext;
    this.ivMainNext = ivMainNext;
    this.llBarcodeInput = llBarcodeInput;
    this.llData = llData;
    this.llTextInput = llTextInput;
    this.llTextSize = llTextSize;
    this.mainData = mainData;
    this.mainToolbar = mainToolbar;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is this layout, not the parent. The parent
    // only lends layout params here.
    View root = inflater.inflate(R.layout.activity_label_edit, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block on any null lookup skips the constructor and leaves id naming the
    // view that was absent. With several missing, only the first in this order is reported.
    missingId: {
      id = R.id.control_data;
      RecyclerView controlData = ViewBindings.findChildViewById(rootView, id);
      if (controlData == null) {
        break missingId;
      }

      id = R.id.dragLayout;
      DragLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.fl_views;
      FrameLayout flViews = ViewBindings.findChildViewById(rootView, id);
      if (flViews == null) {
        break missingId;
      }

      id = R.id.in_center_content;
      // Kept as a plain View, because the included layout's root type is decided by
      // NewMenuMainBinding.bind rather than here.
      View inCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (inCenterContent == null) {
        break missingId;
      }
      // Binds the included sub-layout as soon as its root is found, before the remaining lookups
      // run. Any failure inside that nested bind therefore surfaces ahead of a later missing id in
      // this layout.
      NewMenuMainBinding binding_inCenterContent = NewMenuMainBinding.bind(inCenterContent);

      id = R.id.iv_label_next;
      ImageView ivLabelNext = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelNext == null) {
        break missingId;
      }

      id = R.id.iv_main_next;
      ImageView ivMainNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMainNext == null) {
        break missingId;
      }

      id = R.id.ll_barcode_input;
      LinearLayout llBarcodeInput = ViewBindings.findChildViewById(rootView, id);
      if (llBarcodeInput == null) {
        break missingId;
      }

      id = R.id.ll_data;
      RecyclerView llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_text_input;
      LinearLayout llTextInput = ViewBindings.findChildViewById(rootView, id);
      if (llTextInput == null) {
        break missingId;
      }

      id = R.id.ll_text_size;
      LinearLayout llTextSize = ViewBindings.findChildViewById(rootView, id);
      if (llTextSize == null) {
        break missingId;
      }

      id = R.id.main_data;
      RecyclerView mainData = ViewBindings.findChildViewById(rootView, id);
      if (mainData == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      SimpleToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The result is cast to TextThumbSeekBar on assignment, so a differently typed view under
      // this id throws ClassCastException rather than the missing-view error.
      TextThumbSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast to FrameLayout only at
      // this point.
      return new ActivityLabelEditBinding((FrameLayout) rootView, controlData, dragLayout, flViews,
          binding_inCenterContent, ivLabelNext, ivMainNext, llBarcodeInput, llData, llTextInput,
          llTextSize, mainData, mainToolbar, seekbar);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
