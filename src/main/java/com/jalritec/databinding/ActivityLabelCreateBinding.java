/*
 * Gives typed, non-null access to the views inflated from R.layout.activity_label_create, which
 * include three EditText inputs, several TextView labels, three RelativeLayout rows, a FrameLayout
 * and a SimpleToolbar. Construction flows one way: inflate inflates the layout, optionally adds it
 * to a parent, and hands the root to bind. bind checks each required id in turn and builds the
 * binding only when all are present. Otherwise it reports the first id that is absent. The root
 * must be a FrameLayout. Unlike the image print binding, no field aliases the root.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.jalritec.widget.SimpleToolbar;

/**
 * Immutable holder: all view references are final and set once by the private constructor.
 */
public final class ActivityLabelCreateBinding implements ViewBinding {
  /**
   * The layout's own root, which is not reachable through any public field, only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView heightRectLabel;

  @NonNull
  public final EditText heightText;

  @NonNull
  public final TextView heightTextLabel;

  @NonNull
  public final RelativeLayout llSettingPrint;

  @NonNull
  public final RelativeLayout llSettingPrintList;

  @NonNull
  public final RelativeLayout llSettingVip;

  @NonNull
  public final SimpleToolbar mainToolbar;

  @NonNull
  public final EditText nameText;

  /**
   * A FrameLayout found below the root, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final FrameLayout rectView;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvHeightTextLabel;

  @NonNull
  public final TextView tvLabelWidth;

  @NonNull
  public final TextView tvMaxLabelWidth;

  @NonNull
  public final TextView tvWidthTextLabel;

  @NonNull
  public final TextView widthRectLabel;

  @NonNull
  public final EditText widthText;

  @NonNull
  public final TextView widthTextLabel;

  private ActivityLabelCreateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView heightRectLabel, @NonNull EditText heightText,
      @NonNull TextView heightTextLabel, @NonNull RelativeLayout llSettingPrint,
      @NonNull RelativeLayout llSettingPrintList, @NonNull RelativeLayout llSettingVip,
      @NonNull SimpleToolbar mainToolbar, @NonNull EditText nameText,
      @NonNull FrameLayout rectView, @NonNull TextView tvCreate,
      @NonNull TextView tvHeightTextLabel, @NonNull TextView tvLabelWidth,
      @NonNull TextView tvMaxLabelWidth, @NonNull TextView tvWidthTextLabel,
      @NonNull TextView widthRectLabel, @NonNull EditText widthText,
      @NonNull TextView widthTextLabel) {
    this.rootView = rootView;
    this.heightRectLabel = heightRectLabel;
    this.heightText = heightText;
    this.heightTextLabel = heightTextLabel;
    this.llSettingPrint = llSettingPrint;
    this.llSettingPrintList = llSettingPrintList;
    this.llSettingVip = llSettingVip;
    this.mainToolbar = mainToolbar;
    this.nameText = nameText;
    this.rectView = rectView;
    this.tvCreate = tvCreate;
    this.tvHeightTextLabel = tvHeightTextLabel;
    this.tvLabelWidth = tvLabelWidth;
    this.tvMaxLabelWidth = tvMaxLabelWidth;
    this.tvWidthTextLabel = tvWidthTextLabel;
    this.widthRectLabel = widthRectLabel;
    this.widthText = widthText;
    this.widthTextLabel = widthTextLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, so its root-level layout_
    // sizes have nothing to apply to until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this layout's root and not the
    // parent. Attaching, when asked for, happens separately just below.
    View root = inflater.inflate(R.layout.activity_label_create, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labelled block with id still set to the failing lookup.
    // The lookups then resume at the error path after the block. Order matters only for the
    // message: the first missing id wins.
    missingId: {
      id = R.id.height_rect_label;
      TextView heightRectLabel = ViewBindings.findChildViewById(rootView, id);
      if (heightRectLabel == null) {
        break missingId;
      }

      id = R.id.height_text;
      // The generic lookup is cast to EditText on assignment, so a view of another type under
      // height_text throws ClassCastException instead of the missing-view error.
      EditText heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.height_text_label;
      TextView heightTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (heightTextLabel == null) {
        break missingId;
      }

      id = R.id.ll_setting_print;
      RelativeLayout llSettingPrint = ViewBindings.findChildViewById(rootView, id);
      if (llSettingPrint == null) {
        break missingId;
      }

      id = R.id.ll_setting_print_list;
      RelativeLayout llSettingPrintList = ViewBindings.findChildViewById(rootView, id);
      if (llSettingPrintList == null) {
        break missingId;
      }

      id = R.id.ll_setting_vip;
      RelativeLayout llSettingVip = ViewBindings.findChildViewById(rootView, id);
      if (llSettingVip == null) {
        break missingId;
      }

      // R.id values are shared across the whole app, so this is the same main_toolbar int the
      // other bindings use. The search is confined to this root, so the ids do not collide.
      id = R.id.main_toolbar;
      SimpleToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.name_text;
      EditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rect_view;
      FrameLayout rectView = ViewBindings.findChildViewById(rootView, id);
      if (rectView == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_height_text_label;
      TextView tvHeightTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTextLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_width;
      TextView tvLabelWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWidth == null) {
        break missingId;
      }

      id = R.id.tv_max_label_width;
      TextView tvMaxLabelWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLabelWidth == null) {
        break missingId;
      }

      id = R.id.tv_width_text_label;
      TextView tvWidthTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWidthTextLabel == null) {
        break missingId;
      }

      id = R.id.width_rect_label;
      TextView widthRectLabel = ViewBindings.findChildViewById(rootView, id);
      if (widthRectLabel == null) {
        break missingId;
      }

      id = R.id.width_text;
      EditText widthText = ViewBindings.findChildViewById(rootView, id);
      if (widthText == null) {
        break missingId;
      }

      id = R.id.width_text_label;
      TextView widthTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (widthTextLabel == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a FrameLayout therefore
      // throws ClassCastException here, and never while any view is missing.
      return new ActivityLabelCreateBinding((FrameLayout) rootView, heightRectLabel, heightText,
          heightTextLabel, llSettingPrint, llSettingPrintList, llSettingVip, mainToolbar, nameText,
          rectView, tvCreate, tvHeightTextLabel, tvLabelWidth, tvMaxLabelWidth, tvWidthTextLabel,
          widthRectLabel, widthText, widthTextLabel);
    }
    // Resolves the numeric id to its package:type/name form so the thrown message reads as a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
