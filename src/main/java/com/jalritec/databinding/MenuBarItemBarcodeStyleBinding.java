/*
 * Gives typed access to thirteen views of the menu_bar_item_barcode_style layout, whose root is a
 * LinearLayout. bind resolves twelve of them by id in field order and sets headDirection to the
 * root itself; the first id not found aborts the whole bind with a NullPointerException naming
 * that id. The inflate overloads only create the tree and delegate to bind, and the private
 * constructor is called only from bind, so every field of an instance is non-null.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class MenuBarItemBarcodeStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barcodeTextFontSize;

  @NonNull
  public final RelativeLayout barcodeTextFontSizeAdd;

  @NonNull
  public final RelativeLayout barcodeTextFontSizeReduce;

  @NonNull
  public final SeekBar barcodeTextFontSizeSeekBar;

  @NonNull
  public final RelativeLayout barcodeTextPosition;

  @NonNull
  public final TextView brScaleValue;

  /**
   * Holds the same object as rootView; bind takes it from the root rather than by id, so it cannot
   * be missing.
   */
  @NonNull
  public final LinearLayout headDirection;

  @NonNull
  public final ImageView textBottomIcon;

  @NonNull
  public final RelativeLayout textBottomStyle;

  @NonNull
  public final ImageView textHideIcon;

  @NonNull
  public final RelativeLayout textHideStyle;

  @NonNull
  public final ImageView textTopIcon;

  @NonNull
  public final RelativeLayout textTopStyle;

  private MenuBarItemBarcodeStyleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barcodeTextFontSize,
      @NonNull RelativeLayout barcodeTextFontSizeAdd,
      @NonNull RelativeLayout barcodeTextFontSizeReduce,
      @NonNull SeekBar barcodeTextFontSizeSeekBar,
      @NonNull RelativeLayout barcodeTextPosition, @NonNull TextView brScaleValue,
      @NonNull LinearLayout headDirection, @NonNull ImageView textBottomIcon,
      @NonNull RelativeLayout textBottomStyle, @NonNull ImageView textHideIcon,
      @NonNull RelativeLayout textHideStyle, @NonNull ImageView textTopIcon,
      @NonNull RelativeLayout textTopStyle) {
    this.rootView = rootView;
    this.barcodeTextFontSize = barcodeTextFontSize;
    this.barcodeTextFontSizeAdd = barcodeTextFontSizeAdd;
    this.barcodeTextFontSizeReduce = barcodeTextFontSizeReduce;
    this.barcodeTextFontSizeSeekBar = barcodeTextFontSizeSeekBar;
    this.barcodeTextPosition = barcodeTextPosition;
    this.brScaleValue = brScaleValue;
    this.headDirection = headDirection;
    this.textBottomIcon = textBottomIcon;
    this.textBottomStyle = textBottomStyle;
    this.textHideIcon = textHideIcon;
    this.textHideStyle = textHideStyle;
    this.textTopIcon = textTopIcon;
    this.textTopStyle = textTopStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBarItemBarcodeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false, leaving
    // the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBarItemBarcodeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.menu_bar_item_barcode_style, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the view is added after inflation and before bind, so binding
      // sees it already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBarItemBarcodeStyleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run top to bottom; for example, if both barcodeTextFontSizeSeekBar and textTopIcon
      // are absent, the first three lookups succeed, the seek bar check sets id and breaks, and
      // the exception names only the seek bar.
      LinearLayout barcodeTextFontSize = ViewBindings.findChildViewById(rootView, R.id.barcodeTextFontSize);
      if (barcodeTextFontSize == null) {
        id = R.id.barcodeTextFontSize;
        break missingId;
      }
      RelativeLayout barcodeTextFontSizeAdd = ViewBindings.findChildViewById(rootView, R.id.barcodeTextFontSizeAdd);
      if (barcodeTextFontSizeAdd == null) {
        id = R.id.barcodeTextFontSizeAdd;
        break missingId;
      }
      RelativeLayout barcodeTextFontSizeReduce = ViewBindings.findChildViewById(rootView, R.id.barcodeTextFontSizeReduce);
      if (barcodeTextFontSizeReduce == null) {
        id = R.id.barcodeTextFontSizeReduce;
        break missingId;
      }
      SeekBar barcodeTextFontSizeSeekBar = ViewBindings.findChildViewById(rootView, R.id.barcodeTextFontSizeSeekBar);
      if (barcodeTextFontSizeSeekBar == null) {
        id = R.id.barcodeTextFontSizeSeekBar;
        break missingId;
      }
      RelativeLayout barcodeTextPosition = ViewBindings.findChildViewById(rootView, R.id.barcodeTextPosition);
      if (barcodeTextPosition == null) {
        id = R.id.barcodeTextPosition;
        break missingId;
      }
      TextView brScaleValue = ViewBindings.findChildViewById(rootView, R.id.brScaleValue);
      if (brScaleValue == null) {
        id = R.id.brScaleValue;
        break missingId;
      }
      // No lookup or null check: the root view is reused, and this cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout headDirection = (LinearLayout) rootView;

      ImageView textBottomIcon = ViewBindings.findChildViewById(rootView, R.id.textBottomIcon);
      if (textBottomIcon == null) {
        id = R.id.textBottomIcon;
        break missingId;
      }
      RelativeLayout textBottomStyle = ViewBindings.findChildViewById(rootView, R.id.textBottomStyle);
      if (textBottomStyle == null) {
        id = R.id.textBottomStyle;
        break missingId;
      }
      ImageView textHideIcon = ViewBindings.findChildViewById(rootView, R.id.textHideIcon);
      if (textHideIcon == null) {
        id = R.id.textHideIcon;
        break missingId;
      }
      RelativeLayout textHideStyle = ViewBindings.findChildViewById(rootView, R.id.textHideStyle);
      if (textHideStyle == null) {
        id = R.id.textHideStyle;
        break missingId;
      }
      ImageView textTopIcon = ViewBindings.findChildViewById(rootView, R.id.textTopIcon);
      if (textTopIcon == null) {
        id = R.id.textTopIcon;
        break missingId;
      }
      RelativeLayout textTopStyle = ViewBindings.findChildViewById(rootView, R.id.textTopStyle);
      if (textTopStyle == null) {
        id = R.id.textTopStyle;
        break missingId;
      }
      // rootView and headDirection are passed as the same LinearLayout, once as the root and once
      // as a field.
      return new MenuBarItemBarcodeStyleBinding((LinearLayout) rootView, barcodeTextFontSize,
          barcodeTextFontSizeAdd, barcodeTextFontSizeReduce, barcodeTextFontSizeSeekBar,
          barcodeTextPosition, brScaleValue, headDirection, textBottomIcon, textBottomStyle,
          textHideIcon, textHideStyle, textTopIcon, textTopStyle);
    }
    // Reached only through a break, so id always holds the resource id of the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
