/*
 * Wraps the menu_main layout so callers reach its views through typed fields instead of repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by ID, wraps each included sub-layout in that sub-layout's own binding, and
 * stores everything in one immutable instance. The root FrameLayout is held privately and returned
 * by getRoot. Instances come only from bind, which throws before constructing anything if a
 * required view is absent, so every field of a returned binding is non-null.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.lordefen.device.databinding.NewMenuBarItemBarcodeStyleBinding;
import com.lordefen.device.databinding.NewMenuBarItemContentCodingBinding;
import com.lordefen.device.databinding.NewMenuBarItemFontBinding;
import com.lordefen.device.databinding.NewMenuBarItemFontStyleBinding;
import com.lordefen.device.databinding.NewMenuBarItemLocationBinding;
import com.lordefen.device.databinding.NewMenuBarItemLogoBinding;
import com.lordefen.device.databinding.NewMenuBarItemQrcodeContentBinding;
import com.lordefen.device.databinding.NewMenuBarItemShapeBinding;
import com.lordefen.device.databinding.NewMenuBarItemTableContentBinding;

public final class MenuMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores the same object in menuMainFL as well.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each diy field holds the binding of an included sub-layout, built by that sub-layout's own
   * bind on the view found here, so its children are reached through the nested object.
   */
  @NonNull
  public final NewMenuBarItemLocationBinding diyAlign;

  @NonNull
  public final NewMenuBarItemContentCodingBinding diyBarcodeContent;

  @NonNull
  public final NewMenuBarItemBarcodeStyleBinding diyBarcodeStyle;

  @NonNull
  public final NewMenuBarItemFontBinding diyFont;

  @NonNull
  public final NewMenuBarItemFontStyleBinding diyFontStyle;

  @NonNull
  public final NewMenuBarItemLogoBinding diyMaterial;

  @NonNull
  public final NewMenuBarItemQrcodeContentBinding diyQrcodeConten;

  @NonNull
  public final NewMenuBarItemShapeBinding diyShape;

  @NonNull
  public final NewMenuBarItemTableContentBinding diyTable;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this field and getRoot return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout menuMainFL;

  /**
   * Each rl field is a RelativeLayout found directly under the root, unlike the diy fields, which
   * wrap whole included layouts.
   */
  @NonNull
  public final RelativeLayout rlAlign;

  @NonNull
  public final RelativeLayout rlBarcodeStyle;

  @NonNull
  public final RelativeLayout rlBarcontent;

  @NonNull
  public final RelativeLayout rlFont;

  @NonNull
  public final RelativeLayout rlMaterial;

  @NonNull
  public final RelativeLayout rlQrcontent;

  @NonNull
  public final RelativeLayout rlShape;

  @NonNull
  public final RelativeLayout rlStyle;

  @NonNull
  public final RelativeLayout rlTable;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private MenuMainBinding(@NonNull FrameLayout rootView,
      @NonNull NewMenuBarItemLocationBinding diyAlign,
      @NonNull NewMenuBarItemContentCodingBinding diyBarcodeContent,
      @NonNull NewMenuBarItemBarcodeStyleBinding diyBarcodeStyle,
      @NonNull NewMenuBarItemFontBinding diyFont,
      @NonNull NewMenuBarItemFontStyleBinding diyFontStyle,
      @NonNull NewMenuBarItemLogoBinding diyMaterial,
      @NonNull NewMenuBarItemQrcodeContentBinding diyQrcodeConten,
      @NonNull NewMenuBarItemShapeBinding diyShape,
      @NonNull NewMenuBarItemTableContentBinding diyTable, @NonNull FrameLayout menuMainFL,
      @NonNull RelativeLayout rlAlign, @NonNull RelativeLayout rlBarcodeStyle,
      @NonNull RelativeLayout rlBarcontent, @NonNull RelativeLayout rlFont,
      @NonNull RelativeLayout rlMaterial, @NonNull RelativeLayout rlQrcontent,
      @NonNull RelativeLayout rlShape, @NonNull RelativeLayout rlStyle,
      @NonNull RelativeLayout rlTable) {
    this.rootView = rootView;
    this.diyAlign = diyAlign;
    this.diyBarcodeContent = diyBarcodeContent;
    this.diyBarcodeStyle = diyBarcodeStyle;
    this.diyFont = diyFont;
    this.diyFontStyle = diyFontStyle;
    this.diyMaterial = diyMaterial;
    this.diyQrcodeConten = diyQrcodeConten;
    this.diyShape = diyShape;
    this.diyTable = diyTable;
    this.menuMainFL = menuMainFL;
    this.rlAlign = rlAlign;
    this.rlBarcodeStyle = rlBarcodeStyle;
    this.rlBarcontent = rlBarcontent;
    this.rlFont = rlFont;
    this.rlMaterial = rlMaterial;
    this.rlQrcontent = rlQrcontent;
    this.rlShape = rlShape;
    this.rlStyle = rlStyle;
    this.rlTable = rlTable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached and gets no layout params from a
    // container; the caller must add getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attach is always
    // false here and done by hand below, so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.menu_main, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MenuMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the block, it holds the ID of the first
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; reaching the
    // return at its end means every lookup succeeded.
    missingId: {
      id = R.id.diy_align;
      View diyAlign = ViewBindings.findChildViewById(rootView, id);
      if (diyAlign == null) {
        break missingId;
      }
      // Each included view is wrapped right after it is found; if that nested bind fails, its
      // exception propagates from there instead of the missing-ID message below.
      NewMenuBarItemLocationBinding binding_diyAlign = NewMenuBarItemLocationBinding.bind(diyAlign);

      id = R.id.diy_barcode_content;
      View diyBarcodeContent = ViewBindings.findChildViewById(rootView, id);
      if (diyBarcodeContent == null) {
        break missingId;
      }
      NewMenuBarItemContentCodingBinding binding_diyBarcodeContent = NewMenuBarItemContentCodingBinding.bind(diyBarcodeContent);

      id = R.id.diy_barcode_style;
      View diyBarcodeStyle = ViewBindings.findChildViewById(rootView, id);
      if (diyBarcodeStyle == null) {
        break missingId;
      }
      NewMenuBarItemBarcodeStyleBinding binding_diyBarcodeStyle = NewMenuBarItemBarcodeStyleBinding.bind(diyBarcodeStyle);

      id = R.id.diy_font;
      View diyFont = ViewBindings.findChildViewById(rootView, id);
      if (diyFont == null) {
        break missingId;
      }
      NewMenuBarItemFontBinding binding_diyFont = NewMenuBarItemFontBinding.bind(diyFont);

      id = R.id.diy_font_style;
      View diyFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (diyFontStyle == null) {
        break missingId;
      }
      NewMenuBarItemFontStyleBinding binding_diyFontStyle = NewMenuBarItemFontStyleBinding.bind(diyFontStyle);

      id = R.id.diy_material;
      View diyMaterial = ViewBindings.findChildViewById(rootView, id);
      if (diyMaterial == null) {
        break missingId;
      }
      NewMenuBarItemLogoBinding binding_diyMaterial = NewMenuBarItemLogoBinding.bind(diyMaterial);

      id = R.id.diy_qrcode_conten;
      View diyQrcodeConten = ViewBindings.findChildViewById(rootView, id);
      if (diyQrcodeConten == null) {
        break missingId;
      }
      NewMenuBarItemQrcodeContentBinding binding_diyQrcodeConten = NewMenuBarItemQrcodeContentBinding.bind(diyQrcodeConten);

      id = R.id.diy_shape;
      View diyShape = ViewBindings.findChildViewById(rootView, id);
      if (diyShape == null) {
        break missingId;
      }
      NewMenuBarItemShapeBinding binding_diyShape = NewMenuBarItemShapeBinding.bind(diyShape);

      id = R.id.diy_table;
      View diyTable = ViewBindings.findChildViewById(rootView, id);
      if (diyTable == null) {
        break missingId;
      }
      NewMenuBarItemTableContentBinding binding_diyTable = NewMenuBarItemTableContentBinding.bind(diyTable);

      // The root itself is cast, not searched for; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout menuMainFL = (FrameLayout) rootView;

      // From here on, plain views are found without wrapping; a view with this ID but another type
      // would fail with ClassCastException on assignment.
      id = R.id.rl_align;
      RelativeLayout rlAlign = ViewBindings.findChildViewById(rootView, id);
      if (rlAlign == null) {
        break missingId;
      }

      id = R.id.rl_barcode_style;
      RelativeLayout rlBarcodeStyle = ViewBindings.findChildViewById(rootView, id);
      if (rlBarcodeStyle == null) {
        break missingId;
      }

      id = R.id.rl_barcontent;
      RelativeLayout rlBarcontent = ViewBindings.findChildViewById(rootView, id);
      if (rlBarcontent == null) {
        break missingId;
      }

      id = R.id.rl_font;
      RelativeLayout rlFont = ViewBindings.findChildViewById(rootView, id);
      if (rlFont == null) {
        break missingId;
      }

      id = R.id.rl_material;
      RelativeLayout rlMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rlMaterial == null) {
        break missingId;
      }

      id = R.id.rl_qrcontent;
      RelativeLayout rlQrcontent = ViewBindings.findChildViewById(rootView, id);
      if (rlQrcontent == null) {
        break missingId;
      }

      id = R.id.rl_shape;
      RelativeLayout rlShape = ViewBindings.findChildViewById(rootView, id);
      if (rlShape == null) {
        break missingId;
      }

      id = R.id.rl_style;
      RelativeLayout rlStyle = ViewBindings.findChildViewById(rootView, id);
      if (rlStyle == null) {
        break missingId;
      }

      id = R.id.rl_table;
      RelativeLayout rlTable = ViewBindings.findChildViewById(rootView, id);
      if (rlTable == null) {
        break missingId;
      }

      // The root is cast to FrameLayout again for the rootView field; both casts refer to the same
      // object.
      return new MenuMainBinding((FrameLayout) rootView, binding_diyAlign, binding_diyBarcodeContent,
          binding_diyBarcodeStyle, binding_diyFont, binding_diyFontStyle, binding_diyMaterial,
          binding_diyQrcodeConten, binding_diyShape, binding_diyTable, menuMainFL, rlAlign,
          rlBarcodeStyle, rlBarcontent, rlFont, rlMaterial, rlQrcontent, rlShape, rlStyle, rlTable);
    }
    // Turns the numeric ID left in id into its package:id/name form; for example, if only rl_table
    // was missing, the name ends in id/rl_table.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
