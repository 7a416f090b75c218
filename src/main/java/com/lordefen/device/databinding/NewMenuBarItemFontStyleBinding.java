/*
 * Holds typed references to the views of the new_menu_bar_item_font_style layout, so callers reach
 * each control without their own id lookups. A caller either inflates the layout through one of
 * the two inflate methods or hands an already inflated root to bind. Both paths end in bind, which
 * resolves every required child id in turn and passes the results to the private constructor. If
 * any child is absent, bind throws before a binding object exists, so every public field of a
 * returned instance is non-null. The root must be a FrameLayout, and it is also exposed as
 * headDirection.
 */
package com.lordefen.device.databinding;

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

import com.lordefen.device.R;
import com.lordefen.device.widget.NumberTextSzie;
import com.lordefen.device.widget.TextThumbSeekBar;

public final class NewMenuBarItemFontStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once in the constructor. bind checks every one of them by
   * id except headDirection.
   */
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
  public final RelativeLayout layoutDirection;

  @NonNull
  public final LinearLayout layoutFont;

  @NonNull
  public final LinearLayout layoutKerning;

  @NonNull
  public final LinearLayout layoutLeading;

  @NonNull
  public final LinearLayout layoutStyle;

  @NonNull
  public final LinearLayout layoutWrap;

  @NonNull
  public final NumberTextSzie numadjKerning;

  @NonNull
  public final NumberTextSzie numadjLeading;

  @NonNull
  public final RelativeLayout rlDirectionHorizontal;

  @NonNull
  public final RelativeLayout rlDirectionVertical;

  @NonNull
  public final TextView scaleValue;

  @NonNull
  public final Switch swWrap;

  @NonNull
  public final RelativeLayout textFontSizeAdd;

  @NonNull
  public final RelativeLayout textFontSizeReduce;

  @NonNull
  public final TextThumbSeekBar textFontSizeSeekBar;

  /**
   * Only bind calls this, after every lookup has succeeded, so the non-null annotations hold for
   * each instance. Many parameters share a type, so the argument order is the only thing that
   * keeps each view in its right field; a swap would still compile.
   */
  private NewMenuBarItemFontStyleBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout fontStyleBold, @NonNull RelativeLayout fontStyleCenter,
      @NonNull RelativeLayout fontStyleItalic, @NonNull RelativeLayout fontStyleLeftAlign,
      @NonNull RelativeLayout fontStyleRightAlign, @NonNull RelativeLayout fontStyleUnderline,
      @NonNull FrameLayout headDirection, @NonNull ImageView ivFontStyleCenter,
      @NonNull ImageView ivFontStyleLeftAlign, @NonNull ImageView ivFontStyleRightAlign,
      @NonNull LinearLayout layoutAlign, @NonNull RelativeLayout layoutDirection,
      @NonNull LinearLayout layoutFont, @NonNull LinearLayout layoutKerning,
      @NonNull LinearLayout layoutLeading, @NonNull LinearLayout layoutStyle,
      @NonNull LinearLayout layoutWrap, @NonNull NumberTextSzie numadjKerning,
      @NonNull NumberTextSzie numadjLeading, @NonNull RelativeLayout rlDirectionHorizontal,
      @NonNull RelativeLayout rlDirectionVertical, @NonNull TextView scaleValue,
      @NonNull Switch swWrap, @NonNull RelativeLayout textFontSizeAdd,
      @NonNull RelativeLayout textFontSizeReduce, @NonNull TextThumbSeekBar textFontSizeSeekBar) {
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
    this.layoutDirection = layoutDirection;
    this.layoutFont = layoutFont;
    this.layoutKerning = layoutKerning;
    this.layoutLeading = layoutLeading;
    this.layoutStyle = layoutStyle;
    this.layoutWrap = layoutWrap;
    this.numadjKerning = numadjKerning;
    this.numadjLeading = numadjLeading;
    this.rlDirectionHorizontal = rlDirectionHorizontal;
    this.rlDirectionVertical = rlDirectionVertical;
    this.scaleValue = scaleValue;
    this.swWrap = swWrap;
    this.textFontSizeAdd = textFontSizeAdd;
    this.textFontSizeReduce = textFontSizeReduce;
    this.textFontSizeSeekBar = textFontSizeSeekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMenuBarItemFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuBarItemFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is always off here. Attaching is done below by addView, so bind runs on the layout
    // root rather than on the parent, which inflate returns when it attaches itself.
    View root = inflater.inflate(R.layout.new_menu_bar_item_font_style, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuBarItemFontStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fontStyleBold;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when no view has the id. Because the result is cast to the
      // declared type, a view of another class under this id throws ClassCastException instead of
      // taking the missing-view path.
      RelativeLayout fontStyleBold = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleBold == null) {
        break missingId;
      }

      id = R.id.fontStyleCenter;
      RelativeLayout fontStyleCenter = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleCenter == null) {
        break missingId;
      }

      id = R.id.fontStyleItalic;
      RelativeLayout fontStyleItalic = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleItalic == null) {
        break missingId;
      }

      id = R.id.fontStyleLeftAlign;
      RelativeLayout fontStyleLeftAlign = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleLeftAlign == null) {
        break missingId;
      }

      id = R.id.fontStyleRightAlign;
      RelativeLayout fontStyleRightAlign = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleRightAlign == null) {
        break missingId;
      }

      id = R.id.fontStyleUnderline;
      RelativeLayout fontStyleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleUnderline == null) {
        break missingId;
      }

      // The lookup only examines children, so the root is taken by cast instead. This entry can
      // therefore never trigger the missing-view path, and it has no id assignment of its own.
      FrameLayout headDirection = (FrameLayout) rootView;

      // Each check stores its id in id before the lookup, so a break always reports the id that
      // was just searched for. Moving an assignment after its lookup would report the wrong name.
      id = R.id.iv_fontStyleCenter;
      ImageView ivFontStyleCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivFontStyleCenter == null) {
        break missingId;
      }

      id = R.id.iv_fontStyleLeftAlign;
      ImageView ivFontStyleLeftAlign = ViewBindings.findChildViewById(rootView, id);
      if (ivFontStyleLeftAlign == null) {
        break missingId;
      }

      id = R.id.iv_fontStyleRightAlign;
      ImageView ivFontStyleRightAlign = ViewBindings.findChildViewById(rootView, id);
      if (ivFontStyleRightAlign == null) {
        break missingId;
      }

      id = R.id.layout_align;
      LinearLayout layoutAlign = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlign == null) {
        break missingId;
      }

      id = R.id.layout_direction;
      RelativeLayout layoutDirection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDirection == null) {
        break missingId;
      }

      id = R.id.layout_font;
      LinearLayout layoutFont = ViewBindings.findChildViewById(rootView, id);
      if (layoutFont == null) {
        break missingId;
      }

      id = R.id.layout_kerning;
      LinearLayout layoutKerning = ViewBindings.findChildViewById(rootView, id);
      if (layoutKerning == null) {
        break missingId;
      }

      id = R.id.layout_leading;
      LinearLayout layoutLeading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeading == null) {
        break missingId;
      }

      id = R.id.layout_style;
      LinearLayout layoutStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyle == null) {
        break missingId;
      }

      id = R.id.layout_wrap;
      LinearLayout layoutWrap = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrap == null) {
        break missingId;
      }

      id = R.id.numadj_kerning;
      NumberTextSzie numadjKerning = ViewBindings.findChildViewById(rootView, id);
      if (numadjKerning == null) {
        break missingId;
      }

      id = R.id.numadj_leading;
      NumberTextSzie numadjLeading = ViewBindings.findChildViewById(rootView, id);
      if (numadjLeading == null) {
        break missingId;
      }

      id = R.id.rl_direction_horizontal;
      RelativeLayout rlDirectionHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rlDirectionHorizontal == null) {
        break missingId;
      }

      id = R.id.rl_direction_vertical;
      RelativeLayout rlDirectionVertical = ViewBindings.findChildViewById(rootView, id);
      if (rlDirectionVertical == null) {
        break missingId;
      }

      id = R.id.scaleValue;
      TextView scaleValue = ViewBindings.findChildViewById(rootView, id);
      if (scaleValue == null) {
        break missingId;
      }

      id = R.id.sw_wrap;
      Switch swWrap = ViewBindings.findChildViewById(rootView, id);
      if (swWrap == null) {
        break missingId;
      }

      id = R.id.textFontSizeAdd;
      RelativeLayout textFontSizeAdd = ViewBindings.findChildViewById(rootView, id);
      if (textFontSizeAdd == null) {
        break missingId;
      }

      id = R.id.textFontSizeReduce;
      RelativeLayout textFontSizeReduce = ViewBindings.findChildViewById(rootView, id);
      if (textFontSizeReduce == null) {
        break missingId;
      }

      id = R.id.textFontSizeSeekBar;
      TextThumbSeekBar textFontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textFontSizeSeekBar == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views. The root is cast again for the rootView
      // parameter, so it is the same object as headDirection.
      return new NewMenuBarItemFontStyleBinding((FrameLayout) rootView, fontStyleBold,
          fontStyleCenter, fontStyleItalic, fontStyleLeftAlign, fontStyleRightAlign,
          fontStyleUnderline, headDirection, ivFontStyleCenter, ivFontStyleLeftAlign,
          ivFontStyleRightAlign, layoutAlign, layoutDirection, layoutFont, layoutKerning,
          layoutLeading, layoutStyle, layoutWrap, numadjKerning, numadjLeading, rlDirectionHorizontal,
          rlDirectionVertical, scaleValue, swWrap, textFontSizeAdd, textFontSizeReduce,
          textFontSizeSeekBar);
    }
    // Reached only through a break. getResourceName turns the int id into its full name; for
    // example, a missing fontStyleBold yields a message ending in a name of the form
    // package:id/fontStyleBold. Only the first missing id is named, even if later ones are absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout that lacks a required view fail at
    // bind time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
