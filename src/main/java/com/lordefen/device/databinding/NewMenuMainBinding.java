/*
 * Wraps the inflated new_menu_main layout in a typed holder. inflate builds the view tree, bind
 * looks up each required child by ID, and a private constructor only stores what bind found. The
 * fields expose twelve nested bindings for included sub-layouts, thirteen RelativeLayout
 * containers and the root FrameLayout, so callers reach views without calling findViewById
 * themselves. bind is the only place where lookups happen, and it throws before any object exists
 * if a required view is absent, so a constructed instance never holds a null view.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

/**
 * Every view field is final and assigned once in the constructor, which only bind calls.
 */
public final class NewMenuMainBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the same object is also exposed as menuMainFL.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each diy field is a binding for an included sub-layout. It is built by handing the found child
   * view to that type's own bind, so its inner views are resolved against that sub-tree rather
   * than the whole menu.
   */
  @NonNull
  public final NewMenuBarItemAdjustContentBinding diyAdjust;

  @NonNull
  public final NewMenuBarItemLocationBinding diyAlign;

  @NonNull
  public final NewMenuBarItemContentCodingBinding diyBarcodeContent;

  @NonNull
  public final NewMenuBarItemBarcodeStyleBinding diyBarcodeStyle;

  @NonNull
  public final NewMenuBarItemFilterContentBinding diyFilter;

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

  @NonNull
  public final NewMenuBarItemTimeContentBinding diyTime;

  /**
   * Not looked up by ID: bind stores the root view itself here, because the child search skips the
   * view it starts from.
   */
  @NonNull
  public final FrameLayout menuMainFL;

  /**
   * The rl fields are plain RelativeLayout views somewhere under the root, found by ID after the
   * nested bindings.
   */
  @NonNull
  public final RelativeLayout rlAdjust;

  @NonNull
  public final RelativeLayout rlAlign;

  @NonNull
  public final RelativeLayout rlBarcodeStyle;

  @NonNull
  public final RelativeLayout rlBarcontent;

  @NonNull
  public final RelativeLayout rlCrop;

  @NonNull
  public final RelativeLayout rlFilter;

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

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * Private so that instances come only from bind, after all lookups have succeeded; it does no
   * checking of its own.
   */
  private NewMenuMainBinding(@NonNull FrameLayout rootView,
      @NonNull NewMenuBarItemAdjustContentBinding diyAdjust,
      @NonNull NewMenuBarItemLocationBinding diyAlign,
      @NonNull NewMenuBarItemContentCodingBinding diyBarcodeContent,
      @NonNull NewMenuBarItemBarcodeStyleBinding diyBarcodeStyle,
      @NonNull NewMenuBarItemFilterContentBinding diyFilter,
      @NonNull NewMenuBarItemFontBinding diyFont,
      @NonNull NewMenuBarItemFontStyleBinding diyFontStyle,
      @NonNull NewMenuBarItemLogoBinding diyMaterial,
      @NonNull NewMenuBarItemQrcodeContentBinding diyQrcodeConten,
      @NonNull NewMenuBarItemShapeBinding diyShape,
      @NonNull NewMenuBarItemTableContentBinding diyTable,
      @NonNull NewMenuBarItemTimeContentBinding diyTime, @NonNull FrameLayout menuMainFL,
      @NonNull RelativeLayout rlAdjust, @NonNull RelativeLayout rlAlign,
      @NonNull RelativeLayout rlBarcodeStyle, @NonNull RelativeLayout rlBarcontent,
      @NonNull RelativeLayout rlCrop, @NonNull RelativeLayout rlFilter,
      @NonNull RelativeLayout rlFont, @NonNull RelativeLayout rlMaterial,
      @NonNull RelativeLayout rlQrcontent, @NonNull RelativeLayout rlShape,
      @NonNull RelativeLayout rlStyle, @NonNull RelativeLayout rlTable,
      @NonNull RelativeLayout rlTime) {
    this.rootView = rootView;
    this.diyAdjust = diyAdjust;
    this.diyAlign = diyAlign;
    this.diyBarcodeContent = diyBarcodeContent;
    this.diyBarcodeStyle = diyBarcodeStyle;
    this.diyFilter = diyFilter;
    this.diyFont = diyFont;
    this.diyFontStyle = diyFontStyle;
    this.diyMaterial = diyMaterial;
    this.diyQrcodeConten = diyQrcodeConten;
    this.diyShape = diyShape;
    this.diyTable = diyTable;
    this.diyTime = diyTime;
    this.menuMainFL = menuMainFL;
    this.rlAdjust = rlAdjust;
    this.rlAlign = rlAlign;
    this.rlBarcodeStyle = rlBarcodeStyle;
    this.rlBarcontent = rlBarcontent;
    this.rlCrop = rlCrop;
    this.rlFilter = rlFilter;
    this.rlFont = rlFont;
    this.rlMaterial = rlMaterial;
    this.rlQrcontent = rlQrcontent;
    this.rlShape = rlShape;
    this.rlStyle = rlStyle;
    this.rlTable = rlTable;
    this.rlTime = rlTime;
  }

  /**
   * Returns the FrameLayout stored at construction, typed narrower than the View the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NewMenuMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, since the root is added to
   * it directly.
   */
  @NonNull
  public static NewMenuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; passing parent still lets the inflater build matching layout params for that root.
    View root = inflater.inflate(R.layout.new_menu_main, parent, false);
    // Attachment is done by hand after inflation, so the view handed to bind is still the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups search only under root, so other children of the parent cannot satisfy an ID.
    return bind(root);
  }

  /**
   * Works on any view that carries this layout's children, whether just inflated or taken from an
   * existing hierarchy. A root that is not a FrameLayout fails with ClassCastException at the
   * casts below.
   */
  @NonNull
  public static NewMenuMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block while id still holds the ID that was
    // searched, so the code after the block knows which view was absent; on success the method
    // returns from inside the block.
    missingId: {
      // id is set before each search so that a break reports this exact view. The checks run in a
      // fixed order and stop at the first missing view: if diy_adjust and rl_time were both
      // absent, only diy_adjust would be named.
      id = R.id.diy_adjust;
      View diyAdjust = ViewBindings.findChildViewById(rootView, id);
      if (diyAdjust == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      NewMenuBarItemAdjustContentBinding binding_diyAdjust = NewMenuBarItemAdjustContentBinding.bind(diyAdjust);

      id = R.id.diy_align;
      View diyAlign = ViewBindings.findChildViewById(rootView, id);
      if (diyAlign == null) {
        break missingId;
      }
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

      id = R.id.diy_filter;
      View diyFilter = ViewBindings.findChildViewById(rootView, id);
      if (diyFilter == null) {
        break missingId;
      }
      NewMenuBarItemFilterContentBinding binding_diyFilter = NewMenuBarItemFilterContentBinding.bind(diyFilter);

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

      id = R.id.diy_time;
      View diyTime = ViewBindings.findChildViewById(rootView, id);
      if (diyTime == null) {
        break missingId;
      }
      NewMenuBarItemTimeContentBinding binding_diyTime = NewMenuBarItemTimeContentBinding.bind(diyTime);

      // Cast rather than searched, because findChildViewById does not match the view it starts
      // from.
      FrameLayout menuMainFL = (FrameLayout) rootView;

      id = R.id.rl_adjust;
      // findChildViewById is generic, so the result is cast to RelativeLayout by this assignment;
      // a view of another type with this ID fails with ClassCastException here.
      RelativeLayout rlAdjust = ViewBindings.findChildViewById(rootView, id);
      if (rlAdjust == null) {
        break missingId;
      }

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

      id = R.id.rl_crop;
      RelativeLayout rlCrop = ViewBindings.findChildViewById(rootView, id);
      if (rlCrop == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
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

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded, so every constructor argument is
      // non-null as the @NonNull fields require.
      return new NewMenuMainBinding((FrameLayout) rootView, binding_diyAdjust, binding_diyAlign,
          binding_diyBarcodeContent, binding_diyBarcodeStyle, binding_diyFilter, binding_diyFont,
          binding_diyFontStyle, binding_diyMaterial, binding_diyQrcodeConten, binding_diyShape,
          binding_diyTable, binding_diyTime, menuMainFL, rlAdjust, rlAlign, rlBarcodeStyle,
          rlBarcontent, rlCrop, rlFilter, rlFont, rlMaterial, rlQrcontent, rlShape, rlStyle,
          rlTable, rlTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, giving a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view the same way as a null
    // dereference, with the resource name from above in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
