/*
 * View binding for the new_menu_bar_item_barcode_style layout: a LinearLayout root holding a
 * font-size row and a text-position row. The font-size row has add and reduce buttons, a SeekBar
 * and a value label. The text-position row has three option layouts, each with its own icon. The
 * inflate overloads create the layout and pass its root to bind. bind resolves twelve children by
 * id and reuses the root as headDirection. The first child it cannot find ends binding with a
 * NullPointerException that names that child.
 */
package com.lordefen.device.databinding;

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

import com.lordefen.device.R;

public final class NewMenuBarItemBarcodeStyleBinding implements ViewBinding {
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

  private NewMenuBarItemBarcodeStyleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barcodeTextFontSize, @NonNull RelativeLayout barcodeTextFontSizeAdd,
      @NonNull RelativeLayout barcodeTextFontSizeReduce,
      @NonNull SeekBar barcodeTextFontSizeSeekBar, @NonNull RelativeLayout barcodeTextPosition,
      @NonNull TextView brScaleValue, @NonNull LinearLayout headDirection,
      @NonNull ImageView textBottomIcon, @NonNull RelativeLayout textBottomStyle,
      @NonNull ImageView textHideIcon, @NonNull RelativeLayout textHideStyle,
      @NonNull ImageView textTopIcon, @NonNull RelativeLayout textTopStyle) {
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
  public static NewMenuBarItemBarcodeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuBarItemBarcodeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_menu_bar_item_barcode_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuBarItemBarcodeStyleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The twelve lookups follow the field order shown. For example, if textHideIcon and
    // textTopStyle were both absent, the lookup would stop at textHideIcon and the message would
    // name only that id.
    missingId: {
      // Each step first stores the id in id, then looks it up, so a break leaves id pointing at
      // the view that was not found.
      id = R.id.barcodeTextFontSize;
      LinearLayout barcodeTextFontSize = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextFontSize == null) {
        break missingId;
      }

      id = R.id.barcodeTextFontSizeAdd;
      RelativeLayout barcodeTextFontSizeAdd = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextFontSizeAdd == null) {
        break missingId;
      }

      id = R.id.barcodeTextFontSizeReduce;
      RelativeLayout barcodeTextFontSizeReduce = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextFontSizeReduce == null) {
        break missingId;
      }

      id = R.id.barcodeTextFontSizeSeekBar;
      SeekBar barcodeTextFontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextFontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.barcodeTextPosition;
      RelativeLayout barcodeTextPosition = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextPosition == null) {
        break missingId;
      }

      id = R.id.brScaleValue;
      TextView brScaleValue = ViewBindings.findChildViewById(rootView, id);
      if (brScaleValue == null) {
        break missingId;
      }

      // headDirection is not looked up: it is the root itself, cast to LinearLayout, and cannot be
      // missing.
      LinearLayout headDirection = (LinearLayout) rootView;

      id = R.id.textBottomIcon;
      ImageView textBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (textBottomIcon == null) {
        break missingId;
      }

      id = R.id.textBottomStyle;
      RelativeLayout textBottomStyle = ViewBindings.findChildViewById(rootView, id);
      if (textBottomStyle == null) {
        break missingId;
      }

      id = R.id.textHideIcon;
      ImageView textHideIcon = ViewBindings.findChildViewById(rootView, id);
      if (textHideIcon == null) {
        break missingId;
      }

      id = R.id.textHideStyle;
      RelativeLayout textHideStyle = ViewBindings.findChildViewById(rootView, id);
      if (textHideStyle == null) {
        break missingId;
      }

      id = R.id.textTopIcon;
      ImageView textTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (textTopIcon == null) {
        break missingId;
      }

      id = R.id.textTopStyle;
      RelativeLayout textTopStyle = ViewBindings.findChildViewById(rootView, id);
      if (textTopStyle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; a root that is not a LinearLayout would
      // already have failed at the headDirection cast above.
      return new NewMenuBarItemBarcodeStyleBinding((LinearLayout) rootView, barcodeTextFontSize,
          barcodeTextFontSizeAdd, barcodeTextFontSizeReduce, barcodeTextFontSizeSeekBar,
          barcodeTextPosition, brScaleValue, headDirection, textBottomIcon, textBottomStyle,
          textHideIcon, textHideStyle, textTopIcon, textTopStyle);
    }
    // Runs only after a break; getResourceName converts the numeric id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
