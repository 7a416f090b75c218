/*
 * Inflates the menu_bar_item_table_content layout and binds two ImageViews, two LinearLayout
 * sections, a row and a column number adjuster, six RadioButtons and two RadioGroups. Both inflate
 * overloads pass the inflated root to bind. bind searches fourteen child IDs in field order and
 * throws a NullPointerException naming the first one it cannot find. The root is cast to
 * LinearLayout for both headDirection and rootView, so they share one object.
 */
package com.jalritec.databinding;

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

import com.jalritec.R;
import com.lordefen.device.widget.NumberAdjuster;
import com.lordefen.device.widget.VerticalNumberAdjuster;

public final class MenuBarItemTableContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridShow;

  @NonNull
  public final LinearLayout headDirection;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llBorderline;

  @NonNull
  public final LinearLayout llTableline;

  /**
   * The column adjuster is a VerticalNumberAdjuster, while the row adjuster below is a
   * NumberAdjuster; a view of the wrong class under either ID fails the cast in bind.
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

  @NonNull
  public final RadioGroup rgBorderColor;

  @NonNull
  public final RadioGroup rgLineColor;

  private MenuBarItemTableContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridShow, @NonNull LinearLayout headDirection, @NonNull ImageView ivLine,
      @NonNull LinearLayout llBorderline, @NonNull LinearLayout llTableline,
      @NonNull VerticalNumberAdjuster numadjCol, @NonNull NumberAdjuster numadjRow,
      @NonNull RadioButton rbBlack, @NonNull RadioButton rbGray, @NonNull RadioButton rbLineBlack,
      @NonNull RadioButton rbLineGray, @NonNull RadioButton rbLineWhite,
      @NonNull RadioButton rbWhite, @NonNull RadioGroup rgBorderColor,
      @NonNull RadioGroup rgLineColor) {
    this.rootView = rootView;
    this.gridShow = gridShow;
    this.headDirection = headDirection;
    this.ivLine = ivLine;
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
  public static MenuBarItemTableContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that returns an unattached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBarItemTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.menu_bar_item_table_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBarItemTableContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id names the view that was not
    // found.
    missingId: {
      id = R.id.grid_show;
      ImageView gridShow = ViewBindings.findChildViewById(rootView, id);
      if (gridShow == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout is reported with
      // ClassCastException only if grid_show was found first; if grid_show is missing, the
      // missing-ID error wins.
      LinearLayout headDirection = (LinearLayout) rootView;

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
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

      id = R.id.numadj_col;
      // findChildViewById is generic, so the cast to VerticalNumberAdjuster happens on this
      // assignment. A view of another class under numadj_col throws ClassCastException rather than
      // the missing-ID error.
      VerticalNumberAdjuster numadjCol = ViewBindings.findChildViewById(rootView, id);
      if (numadjCol == null) {
        break missingId;
      }

      id = R.id.numadj_row;
      NumberAdjuster numadjRow = ViewBindings.findChildViewById(rootView, id);
      if (numadjRow == null) {
        break missingId;
      }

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

      // Reached only when all fourteen lookups returned non-null, so every @NonNull field is
      // filled.
      return new MenuBarItemTableContentBinding((LinearLayout) rootView, gridShow, headDirection,
          ivLine, llBorderline, llTableline, numadjCol, numadjRow, rbBlack, rbGray, rbLineBlack,
          rbLineGray, rbLineWhite, rbWhite, rgBorderColor, rgLineColor);
    }
    // For example, with every view present except rg_line_color, the last lookup breaks and the
    // message names rg_line_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
