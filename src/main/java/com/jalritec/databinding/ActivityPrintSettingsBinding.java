/*
 * Gives typed access to the views of the activity_print_settings layout: a toolbar, switches,
 * check boxes, value fields with their labels, plus/minus buttons and the row layouts that hold
 * them. Callers use one of the two inflate methods or call bind on a view they already inflated.
 * Both inflate paths end in bind, which looks up all 53 views under the root by id and, only if
 * every lookup succeeds, passes them to the private constructor. The result holds final references
 * that never change. A missing view makes bind throw instead of returning a half-filled binding,
 * so every public field of a returned binding is non-null.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.jalritec.widget.SimpleToolbar;

public final class ActivityPrintSettingsBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast to FrameLayout in bind; it is private and reached only
   * through getRoot, while each public field points at a view somewhere below it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a view that bind has already found
   * and checked for null, so the NonNull marks on the fields hold for any instance this class
   * hands out.
   */
  @NonNull
  public final FrameLayout flPrintSettingsBg;

  @NonNull
  public final ImageView ivPrintSettingsImg;

  @NonNull
  public final LinearLayout llGotoPrint;

  @NonNull
  public final RelativeLayout llPrintSettingCopies;

  @NonNull
  public final RelativeLayout llPrintSettingMode;

  @NonNull
  public final LinearLayout llPrintSettingOffsetCustom;

  @NonNull
  public final RelativeLayout llPrintSettingOffsetEnd;

  @NonNull
  public final RelativeLayout llPrintSettingOffsetStart;

  @NonNull
  public final LinearLayout llPrintSettingPageCustom;

  @NonNull
  public final RelativeLayout llPrintSettingPageEnd;

  @NonNull
  public final RelativeLayout llPrintSettingPageStart;

  @NonNull
  public final RelativeLayout llPrintSettingSize;

  @NonNull
  public final LinearLayout llPrintSettingSizeCustom;

  @NonNull
  public final RelativeLayout llPrintSettingSizeHeight;

  @NonNull
  public final RelativeLayout llPrintSettingSizeWidth;

  @NonNull
  public final RelativeLayout llPrintSettingSpeed;

  @NonNull
  public final RelativeLayout llPrintSettingsDensity;

  @NonNull
  public final TextView llPrintSettingsDensityLabel;

  @NonNull
  public final TextView llPrintSettingsDensityLabel1;

  @NonNull
  public final RelativeLayout llPrintSettingsOffset;

  @NonNull
  public final RelativeLayout llPrintSettingsRange;

  @NonNull
  public final SimpleToolbar mainToolbar;

  @NonNull
  public final Switch switchCollate;

  @NonNull
  public final Switch switchMirror;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvPrintSettingCopies;

  @NonNull
  public final TextView tvPrintSettingCopiesAdd;

  @NonNull
  public final TextView tvPrintSettingCopiesMinus;

  @NonNull
  public final TextView tvPrintSettingDensity;

  @NonNull
  public final TextView tvPrintSettingDensityAdd;

  @NonNull
  public final TextView tvPrintSettingDensityMinus;

  @NonNull
  public final TextView tvPrintSettingMode;

  /**
   * Typed as EditText, unlike its neighbouring label fields, so callers can read and change the
   * typed-in value without a cast; the same holds for the other EditText fields below.
   */
  @NonNull
  public final EditText tvPrintSettingOffsetEnd;

  @NonNull
  public final TextView tvPrintSettingOffsetEndLabel;

  @NonNull
  public final TextView tvPrintSettingOffsetHeightLabel;

  @NonNull
  public final EditText tvPrintSettingOffsetStart;

  @NonNull
  public final TextView tvPrintSettingOffsetStartLabel;

  @NonNull
  public final TextView tvPrintSettingOffsetWidthLabel;

  @NonNull
  public final EditText tvPrintSettingPageEnd;

  @NonNull
  public final TextView tvPrintSettingPageEndLabel;

  @NonNull
  public final EditText tvPrintSettingPageStart;

  @NonNull
  public final TextView tvPrintSettingPageStartLabel;

  @NonNull
  public final TextView tvPrintSettingPaperHeightLabel;

  @NonNull
  public final TextView tvPrintSettingPaperWidthLabel;

  @NonNull
  public final TextView tvPrintSettingRange;

  @NonNull
  public final TextView tvPrintSettingSize;

  @NonNull
  public final EditText tvPrintSettingSizeHeight;

  @NonNull
  public final TextView tvPrintSettingSizeHeightLabel;

  @NonNull
  public final EditText tvPrintSettingSizeWidth;

  @NonNull
  public final TextView tvPrintSettingSizeWidthLabel;

  @NonNull
  public final TextView tvPrintSettingSpeed;

  /**
   * Typed as CheckBox, so callers can read and set its checked state directly; bind fails with a
   * ClassCastException if the layout puts another widget class under this id.
   */
  @NonNull
  public final CheckBox tvPrintSettingsOffset;

  @NonNull
  public final CheckBox tvPrintSettingsRange;

  /**
   * Private, so the only way in is bind, which passes views already found and checked; the order
   * of the arguments must match the order of the call in bind exactly. Many neighbouring
   * parameters share a type, for example the RelativeLayout rows and the EditText value fields, so
   * swapping two of them at the call site still compiles but binds each field to the other's view.
   */
  private ActivityPrintSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPrintSettingsBg, @NonNull ImageView ivPrintSettingsImg,
      @NonNull LinearLayout llGotoPrint, @NonNull RelativeLayout llPrintSettingCopies,
      @NonNull RelativeLayout llPrintSettingMode, @NonNull LinearLayout llPrintSettingOffsetCustom,
      @NonNull RelativeLayout llPrintSettingOffsetEnd,
      @NonNull RelativeLayout llPrintSettingOffsetStart,
      @NonNull LinearLayout llPrintSettingPageCustom, @NonNull RelativeLayout llPrintSettingPageEnd,
      @NonNull RelativeLayout llPrintSettingPageStart, @NonNull RelativeLayout llPrintSettingSize,
      @NonNull LinearLayout llPrintSettingSizeCustom,
      @NonNull RelativeLayout llPrintSettingSizeHeight,
      @NonNull RelativeLayout llPrintSettingSizeWidth, @NonNull RelativeLayout llPrintSettingSpeed,
      @NonNull RelativeLayout llPrintSettingsDensity, @NonNull TextView llPrintSettingsDensityLabel,
      @NonNull TextView llPrintSettingsDensityLabel1,
      @NonNull RelativeLayout llPrintSettingsOffset, @NonNull RelativeLayout llPrintSettingsRange,
      @NonNull SimpleToolbar mainToolbar, @NonNull Switch switchCollate,
      @NonNull Switch switchMirror, @NonNull TextView tvPrint,
      @NonNull TextView tvPrintSettingCopies, @NonNull TextView tvPrintSettingCopiesAdd,
      @NonNull TextView tvPrintSettingCopiesMinus, @NonNull TextView tvPrintSettingDensity,
      @NonNull TextView tvPrintSettingDensityAdd, @NonNull TextView tvPrintSettingDensityMinus,
      @NonNull TextView tvPrintSettingMode, @NonNull EditText tvPrintSettingOffsetEnd,
      @NonNull TextView tvPrintSettingOffsetEndLabel,
      @NonNull TextView tvPrintSettingOffsetHeightLabel,
      @NonNull EditText tvPrintSettingOffsetStart,
      @NonNull TextView tvPrintSettingOffsetStartLabel,
      @NonNull TextView tvPrintSettingOffsetWidthLabel, @NonNull EditText tvPrintSettingPageEnd,
      @NonNull TextView tvPrintSettingPageEndLabel, @NonNull EditText tvPrintSettingPageStart,
      @NonNull TextView tvPrintSettingPageStartLabel,
      @NonNull TextView tvPrintSettingPaperHeightLabel,
      @NonNull TextView tvPrintSettingPaperWidthLabel, @NonNull TextView tvPrintSettingRange,
      @NonNull TextView tvPrintSettingSize, @NonNull EditText tvPrintSettingSizeHeight,
      @NonNull TextView tvPrintSettingSizeHeightLabel, @NonNull EditText tvPrintSettingSizeWidth,
      @NonNull TextView tvPrintSettingSizeWidthLabel, @NonNull TextView tvPrintSettingSpeed,
      @NonNull CheckBox tvPrintSettingsOffset, @NonNull CheckBox tvPrintSettingsRange) {
    // Stores the references it receives as they are; the views stay part of the inflated
    // hierarchy, so a later change to a field's view shows up on screen.
    this.rootView = rootView;
    this.flPrintSettingsBg = flPrintSettingsBg;
    this.ivPrintSettingsImg = ivPrintSettingsImg;
    this.llGotoPrint = llGotoPrint;
    this.llPrintSettingCopies = llPrintSettingCopies;
    this.llPrintSettingMode = llPrintSettingMode;
    this.llPrintSettingOffsetCustom = llPrintSettingOffsetCustom;
    this.llPrintSettingOffsetEnd = llPrintSettingOffsetEnd;
    this.llPrintSettingOffsetStart = llPrintSettingOffsetStart;
    this.llPrintSettingPageCustom = llPrintSettingPageCustom;
    this.llPrintSettingPageEnd = llPrintSettingPageEnd;
    this.llPrintSettingPageStart = llPrintSettingPageStart;
    this.llPrintSettingSize = llPrintSettingSize;
    this.llPrintSettingSizeCustom = llPrintSettingSizeCustom;
    this.llPrintSettingSizeHeight = llPrintSettingSizeHeight;
    this.llPrintSettingSizeWidth = llPrintSettingSizeWidth;
    this.llPrintSettingSpeed = llPrintSettingSpeed;
    this.llPrintSettingsDensity = llPrintSettingsDensity;
    this.llPrintSettingsDensityLabel = llPrintSettingsDensityLabel;
    this.llPrintSettingsDensityLabel1 = llPrintSettingsDensityLabel1;
    this.llPrintSettingsOffset = llPrintSettingsOffset;
    this.llPrintSettingsRange = llPrintSettingsRange;
    this.mainToolbar = mainToolbar;
    this.switchCollate = switchCollate;
    this.switchMirror = switchMirror;
    this.tvPrint = tvPrint;
    this.tvPrintSettingCopies = tvPrintSettingCopies;
    this.tvPrintSettingCopiesAdd = tvPrintSettingCopiesAdd;
    this.tvPrintSettingCopiesMinus = tvPrintSettingCopiesMinus;
    this.tvPrintSettingDensity = tvPrintSettingDensity;
    this.tvPrintSettingDensityAdd = tvPrintSettingDensityAdd;
    this.tvPrintSettingDensityMinus = tvPrintSettingDensityMinus;
    this.tvPrintSettingMode = tvPrintSettingMode;
    this.tvPrintSettingOffsetEnd = tvPrintSettingOffsetEnd;
    this.tvPrintSettingOffsetEndLabel = tvPrintSettingOffsetEndLabel;
    this.tvPrintSettingOffsetHeightLabel = tvPrintSettingOffsetHeightLabel;
    this.tvPrintSettingOffsetStart = tvPrintSettingOffsetStart;
    this.tvPrintSettingOffsetStartLabel = tvPrintSettingOffsetStartLabel;
    this.tvPrintSettingOffsetWidthLabel = tvPrintSettingOffsetWidthLabel;
    this.tvPrintSettingPageEnd = tvPrintSettingPageEnd;
    this.tvPrintSettingPageEndLabel = tvPrintSettingPageEndLabel;
    this.tvPrintSettingPageStart = tvPrintSettingPageStart;
    this.tvPrintSettingPageStartLabel = tvPrintSettingPageStartLabel;
    this.tvPrintSettingPaperHeightLabel = tvPrintSettingPaperHeightLabel;
    this.tvPrintSettingPaperWidthLabel = tvPrintSettingPaperWidthLabel;
    this.tvPrintSettingRange = tvPrintSettingRange;
    this.tvPrintSettingSize = tvPrintSettingSize;
    this.tvPrintSettingSizeHeight = tvPrintSettingSizeHeight;
    this.tvPrintSettingSizeHeightLabel = tvPrintSettingSizeHeightLabel;
    this.tvPrintSettingSizeWidth = tvPrintSettingSizeWidth;
    this.tvPrintSettingSizeWidthLabel = tvPrintSettingSizeWidthLabel;
    this.tvPrintSettingSpeed = tvPrintSettingSpeed;
    this.tvPrintSettingsOffset = tvPrintSettingsOffset;
    this.tvPrintSettingsRange = tvPrintSettingsRange;
  }

  /**
   * Returns the same view that was passed to bind, typed as FrameLayout; an activity would hand
   * this to setContentView, and a caller that used inflate with a parent and attachToParent false
   * must add it to a container itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the inflated root
   * gets no layout parameters from a container and is attached to nothing.
   */
  @NonNull
  public static ActivityPrintSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it;
   * with false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ActivityPrintSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that LayoutInflater returns the layout's own
    // root rather than the parent. A non-null parent still supplies layout parameters for that
    // root, and the root can be passed straight to bind.
    View root = inflater.inflate(R.layout.activity_print_settings, parent, false);
    // Attaching is done here, after inflation, instead of inside inflater.inflate, so that root
    // stays the layout's own view for bind; the view is added at the end of parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is reported by bind as an exception; if attachToParent was true the root
    // has already been added to parent at that point and stays there.
    return bind(root);
  }

  /**
   * Looks up each of the 53 child views under rootView in a fixed order and returns a binding only
   * when all are found. rootView must be the root of the activity_print_settings layout and a
   * FrameLayout; the cast at the end throws ClassCastException otherwise. It does no inflating, so
   * it also works on a view hierarchy inflated elsewhere.
   */
  @NonNull
  public static ActivityPrintSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the throw below,
    // with id still holding the id of the view that was not found.
    missingId: {
      id = R.id.fl_print_settings_bg;
      // findChildViewById is generic in its return type, so the result is cast to the type of the
      // local; a view that exists under this id but has another class fails here with
      // ClassCastException, not with the missing-view exception.
      FrameLayout flPrintSettingsBg = ViewBindings.findChildViewById(rootView, id);
      if (flPrintSettingsBg == null) {
        break missingId;
      }

      id = R.id.iv_print_settings_img;
      ImageView ivPrintSettingsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintSettingsImg == null) {
        break missingId;
      }

      id = R.id.ll_goto_print;
      LinearLayout llGotoPrint = ViewBindings.findChildViewById(rootView, id);
      if (llGotoPrint == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the ids; when several views are absent, only the
      // first in this order is named in the exception, so fixing it may reveal the next.
      id = R.id.ll_print_setting_copies;
      RelativeLayout llPrintSettingCopies = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingCopies == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_mode;
      RelativeLayout llPrintSettingMode = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingMode == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_offset_custom;
      LinearLayout llPrintSettingOffsetCustom = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingOffsetCustom == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_offset_end;
      RelativeLayout llPrintSettingOffsetEnd = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingOffsetEnd == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_offset_start;
      RelativeLayout llPrintSettingOffsetStart = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingOffsetStart == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_page_custom;
      LinearLayout llPrintSettingPageCustom = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingPageCustom == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_page_end;
      RelativeLayout llPrintSettingPageEnd = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingPageEnd == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_page_start;
      RelativeLayout llPrintSettingPageStart = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingPageStart == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_size;
      RelativeLayout llPrintSettingSize = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingSize == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_size_custom;
      LinearLayout llPrintSettingSizeCustom = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingSizeCustom == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_size_height;
      RelativeLayout llPrintSettingSizeHeight = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingSizeHeight == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_size_width;
      RelativeLayout llPrintSettingSizeWidth = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingSizeWidth == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_speed;
      RelativeLayout llPrintSettingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingSpeed == null) {
        break missingId;
      }

      id = R.id.ll_print_settings_density;
      RelativeLayout llPrintSettingsDensity = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingsDensity == null) {
        break missingId;
      }

      // This id is bound as a TextView whatever its name suggests; the code goes by the declared
      // type, and the layout must use a TextView or a subclass here.
      id = R.id.ll_print_settings_density_label;
      TextView llPrintSettingsDensityLabel = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingsDensityLabel == null) {
        break missingId;
      }

      id = R.id.ll_print_settings_density_label1;
      TextView llPrintSettingsDensityLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingsDensityLabel1 == null) {
        break missingId;
      }

      id = R.id.ll_print_settings_offset;
      RelativeLayout llPrintSettingsOffset = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingsOffset == null) {
        break missingId;
      }

      id = R.id.ll_print_settings_range;
      RelativeLayout llPrintSettingsRange = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingsRange == null) {
        break missingId;
      }

      // SimpleToolbar is a project widget, so the layout must declare that class, or a subclass,
      // for this id; a plain toolbar under the same id would fail the cast.
      id = R.id.main_toolbar;
      SimpleToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // Switch is the platform widget class here, not an AndroidX or Material switch, so the
      // layout's element must be a Switch or a subclass for this lookup to pass.
      id = R.id.switch_collate;
      Switch switchCollate = ViewBindings.findChildViewById(rootView, id);
      if (switchCollate == null) {
        break missingId;
      }

      id = R.id.switch_mirror;
      Switch switchMirror = ViewBindings.findChildViewById(rootView, id);
      if (switchMirror == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_copies;
      TextView tvPrintSettingCopies = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingCopies == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_copies_add;
      TextView tvPrintSettingCopiesAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingCopiesAdd == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_copies_minus;
      TextView tvPrintSettingCopiesMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingCopiesMinus == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_density;
      TextView tvPrintSettingDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingDensity == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_density_add;
      TextView tvPrintSettingDensityAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingDensityAdd == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_density_minus;
      TextView tvPrintSettingDensityMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingDensityMinus == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_mode;
      TextView tvPrintSettingMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingMode == null) {
        break missingId;
      }

      // From here on the value fields come as EditText while their labels stay TextView; changing
      // one of them to a plain TextView in the layout would make this lookup fail with a cast
      // error.
      id = R.id.tv_print_setting_offset_end;
      EditText tvPrintSettingOffsetEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingOffsetEnd == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_offset_end_label;
      TextView tvPrintSettingOffsetEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingOffsetEndLabel == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_offset_height_label;
      TextView tvPrintSettingOffsetHeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingOffsetHeightLabel == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_offset_start;
      EditText tvPrintSettingOffsetStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingOffsetStart == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_offset_start_label;
      TextView tvPrintSettingOffsetStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingOffsetStartLabel == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_offset_width_label;
      TextView tvPrintSettingOffsetWidthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingOffsetWidthLabel == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_page_end;
      EditText tvPrintSettingPageEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingPageEnd == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_page_end_label;
      TextView tvPrintSettingPageEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingPageEndLabel == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_page_start;
      EditText tvPrintSettingPageStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingPageStart == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_page_start_label;
      TextView tvPrintSettingPageStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingPageStartLabel == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_paper_height_label;
      TextView tvPrintSettingPaperHeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingPaperHeightLabel == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_paper_width_label;
      TextView tvPrintSettingPaperWidthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingPaperWidthLabel == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_range;
      TextView tvPrintSettingRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingRange == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_size;
      TextView tvPrintSettingSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingSize == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_size_height;
      EditText tvPrintSettingSizeHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingSizeHeight == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_size_height_label;
      TextView tvPrintSettingSizeHeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingSizeHeightLabel == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_size_width;
      EditText tvPrintSettingSizeWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingSizeWidth == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_size_width_label;
      TextView tvPrintSettingSizeWidthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingSizeWidthLabel == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_speed;
      TextView tvPrintSettingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingSpeed == null) {
        break missingId;
      }

      id = R.id.tv_print_settings_offset;
      CheckBox tvPrintSettingsOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingsOffset == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 53 views were found, and the return below
      // is the only way out of the block other than a break.
      id = R.id.tv_print_settings_range;
      CheckBox tvPrintSettingsRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingsRange == null) {
        break missingId;
      }

      // Passes the root, cast to FrameLayout, followed by the 53 looked-up views in constructor
      // order; any change to the fields must change the constructor and this call the same way.
      return new ActivityPrintSettingsBinding((FrameLayout) rootView, flPrintSettingsBg,
          ivPrintSettingsImg, llGotoPrint, llPrintSettingCopies, llPrintSettingMode,
          llPrintSettingOffsetCustom, llPrintSettingOffsetEnd, llPrintSettingOffsetStart,
          llPrintSettingPageCustom, llPrintSettingPageEnd, llPrintSettingPageStart,
          llPrintSettingSize, llPrintSettingSizeCustom, llPrintSettingSizeHeight,
          llPrintSettingSizeWidth, llPrintSettingSpeed, llPrintSettingsDensity,
          llPrintSettingsDensityLabel, llPrintSettingsDensityLabel1, llPrintSettingsOffset,
          llPrintSettingsRange, mainToolbar, switchCollate, switchMirror, tvPrint,
          tvPrintSettingCopies, tvPrintSettingCopiesAdd, tvPrintSettingCopiesMinus,
          tvPrintSettingDensity, tvPrintSettingDensityAdd, tvPrintSettingDensityMinus,
          tvPrintSettingMode, tvPrintSettingOffsetEnd, tvPrintSettingOffsetEndLabel,
          tvPrintSettingOffsetHeightLabel, tvPrintSettingOffsetStart,
          tvPrintSettingOffsetStartLabel, tvPrintSettingOffsetWidthLabel, tvPrintSettingPageEnd,
          tvPrintSettingPageEndLabel, tvPrintSettingPageStart, tvPrintSettingPageStartLabel,
          tvPrintSettingPaperHeightLabel, tvPrintSettingPaperWidthLabel, tvPrintSettingRange,
          tvPrintSettingSize, tvPrintSettingSizeHeight, tvPrintSettingSizeHeightLabel,
          tvPrintSettingSizeWidth, tvPrintSettingSizeWidthLabel, tvPrintSettingSpeed,
          tvPrintSettingsOffset, tvPrintSettingsRange);
    }
    // Reached only through a break, so id is always the first id whose lookup returned null.
    // getResourceName turns the number into its full resource name, so a missing tv_print yields a
    // message ending in the package:id/tv_print form rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
