/*
 * Gives typed access to nineteen views of the menu_bar_item_font_style layout, including a Switch
 * and a TextThumbSeekBar, under a FrameLayout root. Inflation creates the tree and hands its root
 * to bind, which resolves eighteen views by id in field order and takes headDirection from the
 * root itself. The first id that resolves to null stops the search and becomes a
 * NullPointerException whose message holds that id's resource name, so a layout that only partly
 * matches never yields an instance. Every field therefore refers to a live view in the tree whose
 * root getRoot returns.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.jalritec.widget.TextThumbSeekBar;

public final class MenuBarItemFontStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout fontStyleBold;

  @NonNull
  public final RelativeLayout fontStyleCenter;

  @NonNull
  public final RelativeLayout fontStyleItalic;

  @NonNull
  public final RelativeLayout fontStyleLeftAlign;

  @NonNull
  public final RelativeLayout fontStyleRightAlign;

  @NonNull
  public final RelativeLayout fontStyleUnderline;

  /**
   * A FrameLayout here, unlike the LinearLayout headDirection of the other menu bar item bindings,
   * because it is the root of this layout.
   */
  @NonNull
  public final FrameLayout headDirection;

  @NonNull
  public final ImageView ivFontStyleCenter;

  @NonNull
  public final ImageView ivFontStyleLeftAlign;

  @NonNull
  public final ImageView ivFontStyleRightAlign;

  @NonNull
  public final LinearLayout layoutAlign;

  @NonNull
  public final LinearLayout layoutFont;

  @NonNull
  public final LinearLayout layoutStyle;

  @NonNull
  public final LinearLayout layoutWrap;

  @NonNull
  public final TextView scaleValue;

  /**
   * Typed as the platform android.widget.Switch, so the view with id sw_wrap must be that class or
   * a subclass of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch swWrap;

  @NonNull
  public final RelativeLayout textFontSizeAdd;

  @NonNull
  public final RelativeLayout textFontSizeReduce;

  /**
   * A TextThumbSeekBar from the widget package; bind casts the view with id textFontSizeSeekBar to
   * this type.
   */
  @NonNull
  public final TextThumbSeekBar textFontSizeSeekBar;

  /**
   * Private; its sole caller is bind, after all eighteen lookups have returned non-null views.
   */
  private MenuBarItemFontStyleBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout fontStyleBold, @NonNull RelativeLayout fontStyleCenter,
      @NonNull RelativeLayout fontStyleItalic, @NonNull RelativeLayout fontStyleLeftAlign,
      @NonNull RelativeLayout fontStyleRightAlign, @NonNull RelativeLayout fontStyleUnderline,
      @NonNull FrameLayout headDirection, @NonNull ImageView ivFontStyleCenter,
      @NonNull ImageView ivFontStyleLeftAlign, @NonNull ImageView ivFontStyleRightAlign,
      @NonNull LinearLayout layoutAlign, @NonNull LinearLayout layoutFont,
      @NonNull LinearLayout layoutStyle, @NonNull LinearLayout layoutWrap,
      @NonNull TextView scaleValue, @NonNull Switch swWrap,
      @NonNull RelativeLayout textFontSizeAdd, @NonNull RelativeLayout textFontSizeReduce,
      @NonNull TextThumbSeekBar textFontSizeSeekBar) {
    this.rootView = rootView;
    this.fontStyleBold = fontStyleBold;
    this.fontStyleCenter = fontStyleCenter;
    this.fontStyleItalic = fontStyleItalic;
    this.fontStyleLeftAlign = fontStyleLeftAlign;
    this.fontStyleRightAlign = fontStyleRightAlign;
    this.fontStyleUnderline = fontStyleUnderline;
    this.headDirection = headDirection;
    this.ivFontStyleCenter = ivFontStyleCenter;
    this.ivFontStyleLeftAlign = ivFontStyleLeftAlign;
    this.ivFontStyleRightAlign = ivFontStyleRightAlign;
    this.layoutAlign = layoutAlign;
    this.layoutFont = layoutFont;
    this.layoutStyle = layoutStyle;
    this.layoutWrap = layoutWrap;
    this.scaleValue = scaleValue;
    this.swWrap = swWrap;
    this.textFontSizeAdd = textFontSizeAdd;
    this.textFontSizeReduce = textFontSizeReduce;
    this.textFontSizeSeekBar = textFontSizeSeekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that inflate produced or that was passed to bind; it is the same
    // object as headDirection.
    return rootView;
  }

  @NonNull
  public static MenuBarItemFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no layout params from a container, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBarItemFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, which is what bind expects
    // to receive.
    View root = inflater.inflate(R.layout.menu_bar_item_font_style, parent, false);
    if (attachToParent) {
      // Attaching here, before bind, needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBarItemFontStyleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow the field order. If, say, only layout_wrap is absent, the twelve lookups
      // before it succeed, id is set to R.id.layout_wrap, and the five checks after it never run.
      RelativeLayout fontStyleBold = ViewBindings.findChildViewById(rootView, R.id.fontStyleBold);
      if (fontStyleBold == null) {
        id = R.id.fontStyleBold;
        break missingId;
      }
      RelativeLayout fontStyleCenter = ViewBindings.findChildViewById(rootView, R.id.fontStyleCenter);
      if (fontStyleCenter == null) {
        id = R.id.fontStyleCenter;
        break missingId;
      }
      RelativeLayout fontStyleItalic = ViewBindings.findChildViewById(rootView, R.id.fontStyleItalic);
      if (fontStyleItalic == null) {
        id = R.id.fontStyleItalic;
        break missingId;
      }
      RelativeLayout fontStyleLeftAlign = ViewBindings.findChildViewById(rootView, R.id.fontStyleLeftAlign);
      if (fontStyleLeftAlign == null) {
        id = R.id.fontStyleLeftAlign;
        break missingId;
      }
      RelativeLayout fontStyleRightAlign = ViewBindings.findChildViewById(rootView, R.id.fontStyleRightAlign);
      if (fontStyleRightAlign == null) {
        id = R.id.fontStyleRightAlign;
        break missingId;
      }
      RelativeLayout fontStyleUnderline = ViewBindings.findChildViewById(rootView, R.id.fontStyleUnderline);
      if (fontStyleUnderline == null) {
        id = R.id.fontStyleUnderline;
        break missingId;
      }
      // No lookup: headDirection is the root cast to FrameLayout, which also fixes the root type
      // bind accepts.
      FrameLayout headDirection = (FrameLayout) rootView;

      // Resource ids in this group use an iv_ prefix with an underscore, so a missing view is
      // reported under that name, not the field name.
      ImageView ivFontStyleCenter = ViewBindings.findChildViewById(rootView, R.id.iv_fontStyleCenter);
      if (ivFontStyleCenter == null) {
        id = R.id.iv_fontStyleCenter;
        break missingId;
      }
      ImageView ivFontStyleLeftAlign = ViewBindings.findChildViewById(rootView, R.id.iv_fontStyleLeftAlign);
      if (ivFontStyleLeftAlign == null) {
        id = R.id.iv_fontStyleLeftAlign;
        break missingId;
      }
      ImageView ivFontStyleRightAlign = ViewBindings.findChildViewById(rootView, R.id.iv_fontStyleRightAlign);
      if (ivFontStyleRightAlign == null) {
        id = R.id.iv_fontStyleRightAlign;
        break missingId;
      }
      // The four layout_ ids map to camel-case fields; exception messages use the underscore form.
      LinearLayout layoutAlign = ViewBindings.findChildViewById(rootView, R.id.layout_align);
      if (layoutAlign == null) {
        id = R.id.layout_align;
        break missingId;
      }
      LinearLayout layoutFont = ViewBindings.findChildViewById(rootView, R.id.layout_font);
      if (layoutFont == null) {
        id = R.id.layout_font;
        break missingId;
      }
      LinearLayout layoutStyle = ViewBindings.findChildViewById(rootView, R.id.layout_style);
      if (layoutStyle == null) {
        id = R.id.layout_style;
        break missingId;
      }
      LinearLayout layoutWrap = ViewBindings.findChildViewById(rootView, R.id.layout_wrap);
      if (layoutWrap == null) {
        id = R.id.layout_wrap;
        break missingId;
      }
      TextView scaleValue = ViewBindings.findChildViewById(rootView, R.id.scaleValue);
      if (scaleValue == null) {
        id = R.id.scaleValue;
        break missingId;
      }
      Switch swWrap = ViewBindings.findChildViewById(rootView, R.id.sw_wrap);
      if (swWrap == null) {
        id = R.id.sw_wrap;
        break missingId;
      }
      RelativeLayout textFontSizeAdd = ViewBindings.findChildViewById(rootView, R.id.textFontSizeAdd);
      if (textFontSizeAdd == null) {
        id = R.id.textFontSizeAdd;
        break missingId;
      }
      RelativeLayout textFontSizeReduce = ViewBindings.findChildViewById(rootView, R.id.textFontSizeReduce);
      if (textFontSizeReduce == null) {
        id = R.id.textFontSizeReduce;
        break missingId;
      }
      // Last lookup; only after it succeeds does control reach the constructor.
      TextThumbSeekBar textFontSizeSeekBar = ViewBindings.findChildViewById(rootView, R.id.textFontSizeSeekBar);
      if (textFontSizeSeekBar == null) {
        id = R.id.textFontSizeSeekBar;
        break missingId;
      }
      // The root is cast a second time here and passed alongside headDirection, so both fields
      // hold one FrameLayout.
      return new MenuBarItemFontStyleBinding((FrameLayout) rootView, fontStyleBold, fontStyleCenter,
          fontStyleItalic, fontStyleLeftAlign, fontStyleRightAlign, fontStyleUnderline,
          headDirection, ivFontStyleCenter, ivFontStyleLeftAlign, ivFontStyleRightAlign,
          layoutAlign, layoutFont, layoutStyle, layoutWrap, scaleValue, swWrap, textFontSizeAdd,
          textFontSizeReduce, textFontSizeSeekBar);
    }
    // The label makes this code reachable only by break, with id set to the id of the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
