/*
 * Binds the item_bluetooth_layout layout: a LinearLayout root and eight child views, namely two
 * FrameLayouts, three TextViews, two ImageViews and one plain View. inflate inflates the layout
 * and passes its root to bind. bind finds the children in a fixed order and stops at the first
 * null, throwing a NullPointerException that names that ID; otherwise it hands all eight views to
 * the private constructor. The fields are final, so a binding keeps pointing at the same views for
 * its whole life.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class ItemBluetoothLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bltName;

  /**
   * blueMainLayout and layIcon are FrameLayouts found by ID like the others; any views inside them
   * are not bound here and must be looked up through these fields.
   */
  @NonNull
  public final FrameLayout blueMainLayout;

  @NonNull
  public final TextView connectText;

  @NonNull
  public final View itemBltLine;

  @NonNull
  public final FrameLayout layIcon;

  @NonNull
  public final TextView pairedText1;

  @NonNull
  public final ImageView printError;

  @NonNull
  public final ImageView printOk;

  private ItemBluetoothLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bltName,
      @NonNull FrameLayout blueMainLayout, @NonNull TextView connectText,
      @NonNull View itemBltLine, @NonNull FrameLayout layIcon, @NonNull TextView pairedText1,
      @NonNull ImageView printError, @NonNull ImageView printOk) {
    this.rootView = rootView;
    this.bltName = bltName;
    this.blueMainLayout = blueMainLayout;
    this.connectText = connectText;
    this.itemBltLine = itemBltLine;
    this.layIcon = layIcon;
    this.pairedText1 = pairedText1;
    this.printError = printError;
    this.printOk = printOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the return value is the layout's root, which bind
    // needs for its cast; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_bluetooth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of these checks decides which ID is reported when several are missing: with both
    // connect_text and print_ok absent, the message names connect_text.
    missingId: {
      id = R.id.blt_name;
      TextView bltName = ViewBindings.findChildViewById(rootView, id);
      if (bltName == null) {
        break missingId;
      }

      id = R.id.blue_main_layout;
      FrameLayout blueMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueMainLayout == null) {
        break missingId;
      }

      id = R.id.connect_text;
      TextView connectText = ViewBindings.findChildViewById(rootView, id);
      if (connectText == null) {
        break missingId;
      }

      id = R.id.item_blt_line;
      View itemBltLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBltLine == null) {
        break missingId;
      }

      id = R.id.lay_icon;
      FrameLayout layIcon = ViewBindings.findChildViewById(rootView, id);
      if (layIcon == null) {
        break missingId;
      }

      id = R.id.paired_text1;
      TextView pairedText1 = ViewBindings.findChildViewById(rootView, id);
      if (pairedText1 == null) {
        break missingId;
      }

      id = R.id.print_error;
      ImageView printError = ViewBindings.findChildViewById(rootView, id);
      if (printError == null) {
        break missingId;
      }

      id = R.id.print_ok;
      ImageView printOk = ViewBindings.findChildViewById(rootView, id);
      if (printOk == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The argument order must match the
      // constructor's parameter order, since several arguments share a type and a swap would still
      // compile.
      return new ItemBluetoothLayoutBinding((LinearLayout) rootView, bltName, blueMainLayout,
          connectText, itemBltLine, layIcon, pairedText1, printError, printOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
