/*
 * Binds the market_item_cell_todo row layout, a LinearLayout root holding two divider views, an
 * icon TextView, a delete ImageView and an EditText. bind checks five children in a fixed order
 * and throws on the first one that is absent. The root is exposed twice: as rootView through
 * getRoot, and as the public itemLayout.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class MarketItemCellTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dottedLineView;

  @NonNull
  public final View fullLineView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final EditText text;

  /**
   * rootView and itemLayout receive the same object, so changes made through either field affect
   * one view.
   */
  private MarketItemCellTodoBinding(@NonNull LinearLayout rootView, @NonNull View dottedLineView,
      @NonNull View fullLineView, @NonNull TextView icon, @NonNull LinearLayout itemLayout,
      @NonNull ImageView ivDelete, @NonNull EditText text) {
    this.rootView = rootView;
    this.dottedLineView = dottedLineView;
    this.fullLineView = fullLineView;
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.ivDelete = ivDelete;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemCellTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemCellTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the view manually means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.market_item_cell_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemCellTodoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.dottedLineView;
      // The divider views are typed as plain View, so a view of any class with these ids satisfies
      // the lookup.
      View dottedLineView = ViewBindings.findChildViewById(rootView, id);
      if (dottedLineView == null) {
        break missingId;
      }

      id = R.id.fullLineView;
      View fullLineView = ViewBindings.findChildViewById(rootView, id);
      if (fullLineView == null) {
        break missingId;
      }

      id = R.id.icon;
      // Declared as TextView; a child with this id that is not a TextView fails at this assignment
      // with a ClassCastException, not at the null check.
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself is the item layout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This root cast cannot fail, because the same cast for itemLayout has already succeeded on
      // the same object.
      return new MarketItemCellTodoBinding((LinearLayout) rootView, dottedLineView, fullLineView,
          icon, itemLayout, ivDelete, text);
    }
    // Reached only through a break; id then holds the failed lookup, for example R.id.iv_delete if
    // the row lacks the delete icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
