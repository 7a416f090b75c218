/*
 * Binds the fragment_home layout, whose root is a FrameLayout, to 26 typed child views: ten
 * ImageViews, eight FrameLayouts, four LinearLayouts and four TextViews. Both inflate overloads
 * parse the layout and end in bind, which can also be called on a tree built elsewhere. bind looks
 * the children up by id in field order and aborts at the first one it cannot find, reporting that
 * id by name. Only then does it build the instance through the private constructor. Each public
 * field is final and set once, so an instance is a fixed holder of those views.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the bound view itself, cast to FrameLayout in bind, and is
   * not exposed as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a LinearLayout while flUnconnect is a FrameLayout. bind therefore needs the view
   * found under fl_connected to be a LinearLayout, or the assignment from findChildViewById fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout flConnected;

  @NonNull
  public final FrameLayout flUnconnect;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgBarcodeA4;

  @NonNull
  public final ImageView imgDiy;

  @NonNull
  public final ImageView imgDiyA4;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ImageView imgFileA4;

  @NonNull
  public final ImageView imgImg;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPrint;

  @NonNull
  public final ImageView imgPrintAdd;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final FrameLayout llBtnBarcode;

  @NonNull
  public final FrameLayout llBtnBarcodeA4;

  @NonNull
  public final FrameLayout llBtnDiy;

  @NonNull
  public final FrameLayout llBtnDiyA4;

  @NonNull
  public final FrameLayout llBtnFile;

  @NonNull
  public final FrameLayout llBtnFileA4;

  @NonNull
  public final FrameLayout llBtnImgA4;

  @NonNull
  public final LinearLayout llMainA4;

  @NonNull
  public final LinearLayout llMainNormallabel;

  @NonNull
  public final TextView textDevice;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView tvLabelSize;

  @NonNull
  public final TextView tvRange;

  /**
   * Private, so instances come only from bind, which passes every view after checking that it is
   * present. The arguments follow the same order as the lookups in bind.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout flConnected,
      @NonNull FrameLayout flUnconnect, @NonNull ImageView imgBarcode,
      @NonNull ImageView imgBarcodeA4, @NonNull ImageView imgDiy, @NonNull ImageView imgDiyA4,
      @NonNull ImageView imgFile, @NonNull ImageView imgFileA4, @NonNull ImageView imgImg,
      @NonNull ImageView imgMore, @NonNull ImageView imgPrint, @NonNull ImageView imgPrintAdd,
      @NonNull LinearLayout llBtn, @NonNull FrameLayout llBtnBarcode,
      @NonNull FrameLayout llBtnBarcodeA4, @NonNull FrameLayout llBtnDiy,
      @NonNull FrameLayout llBtnDiyA4, @NonNull FrameLayout llBtnFile,
      @NonNull FrameLayout llBtnFileA4, @NonNull FrameLayout llBtnImgA4,
      @NonNull LinearLayout llMainA4, @NonNull LinearLayout llMainNormallabel,
      @NonNull TextView textDevice, @NonNull TextView textHome, @NonNull TextView tvLabelSize,
      @NonNull TextView tvRange) {
    this.rootView = rootView;
    this.flConnected = flConnected;
    this.flUnconnect = flUnconnect;
    this.imgBarcode = imgBarcode;
    this.imgBarcodeA4 = imgBarcodeA4;
    this.imgDiy = imgDiy;
    this.imgDiyA4 = imgDiyA4;
    this.imgFile = imgFile;
    this.imgFileA4 = imgFileA4;
    this.imgImg = imgImg;
    this.imgMore = imgMore;
    this.imgPrint = imgPrint;
    this.imgPrintAdd = imgPrintAdd;
    this.llBtn = llBtn;
    this.llBtnBarcode = llBtnBarcode;
    this.llBtnBarcodeA4 = llBtnBarcodeA4;
    this.llBtnDiy = llBtnDiy;
    this.llBtnDiyA4 = llBtnDiyA4;
    this.llBtnFile = llBtnFile;
    this.llBtnFileA4 = llBtnFileA4;
    this.llBtnImgA4 = llBtnImgA4;
    this.llMainA4 = llMainA4;
    this.llMainNormallabel = llMainNormallabel;
    this.textDevice = textDevice;
    this.textHome = textHome;
    this.tvLabelSize = tvLabelSize;
    this.tvRange = tvRange;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, so this is the view a caller places on
   * screen.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent, yet makes the call return the root itself. The explicit addView below then
    // attaches it when asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. A break leaves it pointing at the missing view, which the
    // code after the block turns into the error message.
    int id;
    missingId: {
      // Lookups stop at the first absence, so only one missing id is ever reported even when
      // several are absent. For example, with both img_diy and tv_range missing, the message names
      // img_diy.
      id = R.id.fl_connected;
      LinearLayout flConnected = ViewBindings.findChildViewById(rootView, id);
      if (flConnected == null) {
        break missingId;
      }

      id = R.id.fl_unconnect;
      FrameLayout flUnconnect = ViewBindings.findChildViewById(rootView, id);
      if (flUnconnect == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.img_barcode_a4;
      ImageView imgBarcodeA4 = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeA4 == null) {
        break missingId;
      }

      id = R.id.img_diy;
      ImageView imgDiy = ViewBindings.findChildViewById(rootView, id);
      if (imgDiy == null) {
        break missingId;
      }

      id = R.id.img_diy_a4;
      ImageView imgDiyA4 = ViewBindings.findChildViewById(rootView, id);
      if (imgDiyA4 == null) {
        break missingId;
      }

      id = R.id.img_file;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.img_file_a4;
      ImageView imgFileA4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFileA4 == null) {
        break missingId;
      }

      id = R.id.img_img;
      ImageView imgImg = ViewBindings.findChildViewById(rootView, id);
      if (imgImg == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_print;
      ImageView imgPrint = ViewBindings.findChildViewById(rootView, id);
      if (imgPrint == null) {
        break missingId;
      }

      id = R.id.img_print_add;
      ImageView imgPrintAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgPrintAdd == null) {
        break missingId;
      }

      // Each assignment casts the found view to the declared type, so these fields' types must
      // match the views the layout declares under these ids.
      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_btn_barcode;
      FrameLayout llBtnBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBarcode == null) {
        break missingId;
      }

      id = R.id.ll_btn_barcode_a4;
      FrameLayout llBtnBarcodeA4 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBarcodeA4 == null) {
        break missingId;
      }

      id = R.id.ll_btn_diy;
      FrameLayout llBtnDiy = ViewBindings.findChildViewById(rootView, id);
      if (llBtnDiy == null) {
        break missingId;
      }

      id = R.id.ll_btn_diy_a4;
      FrameLayout llBtnDiyA4 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnDiyA4 == null) {
        break missingId;
      }

      id = R.id.ll_btn_file;
      FrameLayout llBtnFile = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFile == null) {
        break missingId;
      }

      id = R.id.ll_btn_file_a4;
      FrameLayout llBtnFileA4 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFileA4 == null) {
        break missingId;
      }

      id = R.id.ll_btn_img_a4;
      FrameLayout llBtnImgA4 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnImgA4 == null) {
        break missingId;
      }

      id = R.id.ll_main_a4;
      LinearLayout llMainA4 = ViewBindings.findChildViewById(rootView, id);
      if (llMainA4 == null) {
        break missingId;
      }

      id = R.id.ll_main_normallabel;
      LinearLayout llMainNormallabel = ViewBindings.findChildViewById(rootView, id);
      if (llMainNormallabel == null) {
        break missingId;
      }

      id = R.id.text_device;
      TextView textDevice = ViewBindings.findChildViewById(rootView, id);
      if (textDevice == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.tv_label_size;
      TextView tvLabelSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSize == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed. The root cast happens last, so a root that is
      // not a FrameLayout throws ClassCastException after the children were found rather than the
      // missing-view error.
      return new FragmentHomeBinding((FrameLayout) rootView, flConnected, flUnconnect, imgBarcode,
          imgBarcodeA4, imgDiy, imgDiyA4, imgFile, imgFileA4, imgImg, imgMore, imgPrint, imgPrintAdd,
          llBtn, llBtnBarcode, llBtnBarcodeA4, llBtnDiy, llBtnDiyA4, llBtnFile, llBtnFileA4,
          llBtnImgA4, llMainA4, llMainNormallabel, textDevice, textHome, tvLabelSize, tvRange);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the message
    // identifies the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
