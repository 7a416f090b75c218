/*
 * Binds the table settings layout to typed fields. inflate builds
 * R.layout.new_menu_bar_item_table_content and passes the root to bind. bind looks up seventeen
 * children by id in a fixed order: the images grid_show, iv_border_style, iv_line and
 * iv_line_style; the containers ll_borderline and ll_tableline; a VerticalNumberAdjuster and a
 * NumberAdjuster; six RadioButtons; and two RadioGroups. The root LinearLayout doubles as
 * headDirection. A holder is returned only when every lookup succeeds; otherwise bind throws,
 * naming the first missing id.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;
import com.lordefen.device.widget.NumberAdjuster;
import com.lordefen.device.widget.VerticalNumberAdjuster;

public final class NewMenuBarItemTableContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridShow;

  /**
   * This is the root view itself, cast in bind, not a child found by id.
   */
  @NonNull
  public final LinearLayout headDirection;

  @NonNull
  public final ImageView ivBorderStyle;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLineStyle;

  @NonNull
  public final LinearLayout llBorderline;

  @NonNull
  public final LinearLayout llTableline;

  /**
   * The column adjuster is typed VerticalNumberAdjuster, while the row adjuster is a plain
   * NumberAdjuster. The XML views must be exactly these classes or subclasses, or bind's
   * assignment throws a ClassCastException.
   */
  @NonNull
  public final VerticalNumberAdjuster numadjCol;

  @NonNull
  public final NumberAdjuster numadjRow;

  @NonNull
  public final RadioButton rbBlack;

  @NonNull
  public final RadioButton rbGray;

  @NonNull
  public final RadioButton rbLineBlack;

  @NonNull
  public final RadioButton rbLineGray;

  @NonNull
  public final RadioButton rbLineWhite;

  @NonNull
  public final RadioButton rbWhite;

  /**
   * The radio buttons are also bound one by one, so code can read or check a button directly
   * without going through this group.
   */
  @NonNull
  public final RadioGroup rgBorderColor;

  @NonNull
  public final RadioGroup rgLineColor;

  private NewMenuBarItemTableContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridShow, @NonNull LinearLayout headDirection,
      @NonNull ImageView ivBorderStyle, @NonNull ImageView ivLine, @NonNull ImageView ivLineStyle,
      @NonNull LinearLayout llBorderline, @NonNull LinearLayout llTableline,
      @NonNull VerticalNumberAdjuster numadjCol, @NonNull NumberAdjuster numadjRow,
      @NonNull RadioButton rbBlack, @NonNull RadioButton rbGray, @NonNull RadioButton rbLineBlack,
      @NonNull RadioButton rbLineGray, @NonNull RadioButton rbLineWhite,
      @NonNull RadioButton rbWhite, @NonNull RadioGroup rgBorderColor,
      @NonNull RadioGroup rgLineColor) {
    this.rootView = rootView;
    this.gridShow = gridShow;
    this.headDirection = headDirection;
    this.ivBorderStyle = ivBorderStyle;
    this.ivLine = ivLine;
    this.ivLineStyle = ivLineStyle;
    this.llBorderline = llBorderline;
    this.llTableline = llTableline;
    this.numadjCol = numadjCol;
    this.numadjRow = numadjRow;
    this.rbBlack = rbBlack;
    this.rbGray = rbGray;
    this.rbLineBlack = rbLineBlack;
    this.rbLineGray = rbLineGray;
    this.rbLineWhite = rbLineWhite;
    this.rbWhite = rbWhite;
    this.rgBorderColor = rgBorderColor;
    this.rgLineColor = rgLineColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMenuBarItemTableContentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout_ attributes are not turned into LayoutParams and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuBarItemTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here. The parent only supplies LayoutParams, and attaching
    // happens once, through the addView call below.
    View root = inflater.inflate(R.layout.new_menu_bar_item_table_content, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuBarItemTableContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // grid_show is checked before the root cast. If the root has the wrong type and grid_show is
      // also absent, the missing id is reported rather than a ClassCastException.
      id = R.id.grid_show;
      ImageView gridShow = ViewBindings.findChildViewById(rootView, id);
      if (gridShow == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException.
      LinearLayout headDirection = (LinearLayout) rootView;

      id = R.id.iv_border_style;
      ImageView ivBorderStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderStyle == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_line_style;
      ImageView ivLineStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivLineStyle == null) {
        break missingId;
      }

      id = R.id.ll_borderline;
      LinearLayout llBorderline = ViewBindings.findChildViewById(rootView, id);
      if (llBorderline == null) {
        break missingId;
      }

      id = R.id.ll_tableline;
      LinearLayout llTableline = ViewBindings.findChildViewById(rootView, id);
      if (llTableline == null) {
        break missingId;
      }

      // findChildViewById returns whatever view carries the id. The assignment casts it, so a view
      // of another class under numadj_col or numadj_row throws a ClassCastException rather than
      // returning null.
      id = R.id.numadj_col;
      VerticalNumberAdjuster numadjCol = ViewBindings.findChildViewById(rootView, id);
      if (numadjCol == null) {
        break missingId;
      }

      id = R.id.numadj_row;
      NumberAdjuster numadjRow = ViewBindings.findChildViewById(rootView, id);
      if (numadjRow == null) {
        break missingId;
      }

      // The six radio buttons are looked up in alphabetical id order, independent of which group
      // each belongs to in the layout.
      id = R.id.rb_black;
      RadioButton rbBlack = ViewBindings.findChildViewById(rootView, id);
      if (rbBlack == null) {
        break missingId;
      }

      id = R.id.rb_gray;
      RadioButton rbGray = ViewBindings.findChildViewById(rootView, id);
      if (rbGray == null) {
        break missingId;
      }

      id = R.id.rb_line_black;
      RadioButton rbLineBlack = ViewBindings.findChildViewById(rootView, id);
      if (rbLineBlack == null) {
        break missingId;
      }

      id = R.id.rb_line_gray;
      RadioButton rbLineGray = ViewBindings.findChildViewById(rootView, id);
      if (rbLineGray == null) {
        break missingId;
      }

      id = R.id.rb_line_white;
      RadioButton rbLineWhite = ViewBindings.findChildViewById(rootView, id);
      if (rbLineWhite == null) {
        break missingId;
      }

      id = R.id.rb_white;
      RadioButton rbWhite = ViewBindings.findChildViewById(rootView, id);
      if (rbWhite == null) {
        break missingId;
      }

      id = R.id.rg_border_color;
      RadioGroup rgBorderColor = ViewBindings.findChildViewById(rootView, id);
      if (rgBorderColor == null) {
        break missingId;
      }

      id = R.id.rg_line_color;
      RadioGroup rgLineColor = ViewBindings.findChildViewById(rootView, id);
      if (rgLineColor == null) {
        break missingId;
      }

      return new NewMenuBarItemTableContentBinding((LinearLayout) rootView, gridShow, headDirection,
          ivBorderStyle, ivLine, ivLineStyle, llBorderline, llTableline, numadjCol, numadjRow,
          rbBlack, rbGray, rbLineBlack, rbLineGray, rbLineWhite, rbWhite, rgBorderColor,
          rgLineColor);
    }
    // For example, with every view present except rg_line_color, id is R.id.rg_line_color, the
    // last lookup, and the message ends with package:id/rg_line_color.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is a NullPointerException, not a resource exception, so callers catching
    // failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
