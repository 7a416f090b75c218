/*
 * Inflates the menu_bar_item_location layout and binds its child views to public final fields, so
 * callers need not look them up by ID. Both inflate overloads end in bind, which looks up eleven
 * RelativeLayout children one at a time. It stops at the first child that is absent and throws a
 * NullPointerException naming that ID. The root must be a ConstraintLayout: bind casts it once for
 * headDirection and once for the private rootView that getRoot returns, so both refer to the same
 * object.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class MenuBarItemLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout alignBottom;

  @NonNull
  public final RelativeLayout alignLeft;

  @NonNull
  public final RelativeLayout alignRight;

  @NonNull
  public final RelativeLayout alignTop;

  @NonNull
  public final RelativeLayout centerHorizontal;

  @NonNull
  public final RelativeLayout centerVertical;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout headDirection;

  /**
   * Found under the ID layout_direction, unlike the other fields, whose IDs match their names.
   */
  @NonNull
  public final RelativeLayout layoutDirection;

  @NonNull
  public final RelativeLayout moveBottom;

  @NonNull
  public final RelativeLayout moveLeft;

  @NonNull
  public final RelativeLayout moveRight;

  @NonNull
  public final RelativeLayout moveTop;

  private MenuBarItemLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout alignBottom, @NonNull RelativeLayout alignLeft,
      @NonNull RelativeLayout alignRight, @NonNull RelativeLayout alignTop,
      @NonNull RelativeLayout centerHorizontal, @NonNull RelativeLayout centerVertical,
      @NonNull ConstraintLayout headDirection, @NonNull RelativeLayout layoutDirection,
      @NonNull RelativeLayout moveBottom, @NonNull RelativeLayout moveLeft,
      @NonNull RelativeLayout moveRight, @NonNull RelativeLayout moveTop) {
    this.rootView = rootView;
    this.alignBottom = alignBottom;
    this.alignLeft = alignLeft;
    this.alignRight = alignRight;
    this.alignTop = alignTop;
    this.centerHorizontal = centerHorizontal;
    this.centerVertical = centerVertical;
    this.headDirection = headDirection;
    this.layoutDirection = layoutDirection;
    this.moveBottom = moveBottom;
    this.moveLeft = moveLeft;
    this.moveRight = moveRight;
    this.moveTop = moveTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBarItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBarItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand below, so bind receives
    // the inflated root rather than the parent. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.menu_bar_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBarItemLocationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried; when a lookup fails, break leaves it pointing at
    // that ID for the error message after the block.
    int id;
    missingId: {
      id = R.id.alignBottom;
      // Lookups run in field order and stop at the first miss. For example, if alignBottom is
      // found but alignLeft is not, id ends as R.id.alignLeft and the rest are never searched.
      RelativeLayout alignBottom = ViewBindings.findChildViewById(rootView, id);
      if (alignBottom == null) {
        break missingId;
      }

      id = R.id.alignLeft;
      RelativeLayout alignLeft = ViewBindings.findChildViewById(rootView, id);
      if (alignLeft == null) {
        break missingId;
      }

      id = R.id.alignRight;
      RelativeLayout alignRight = ViewBindings.findChildViewById(rootView, id);
      if (alignRight == null) {
        break missingId;
      }

      id = R.id.alignTop;
      RelativeLayout alignTop = ViewBindings.findChildViewById(rootView, id);
      if (alignTop == null) {
        break missingId;
      }

      id = R.id.centerHorizontal;
      RelativeLayout centerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontal == null) {
        break missingId;
      }

      id = R.id.centerVertical;
      RelativeLayout centerVertical = ViewBindings.findChildViewById(rootView, id);
      if (centerVertical == null) {
        break missingId;
      }

      // The root needs no lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here, but only after the six lookups above have succeeded.
      ConstraintLayout headDirection = (ConstraintLayout) rootView;

      id = R.id.layout_direction;
      RelativeLayout layoutDirection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDirection == null) {
        break missingId;
      }

      id = R.id.moveBottom;
      RelativeLayout moveBottom = ViewBindings.findChildViewById(rootView, id);
      if (moveBottom == null) {
        break missingId;
      }

      id = R.id.moveLeft;
      RelativeLayout moveLeft = ViewBindings.findChildViewById(rootView, id);
      if (moveLeft == null) {
        break missingId;
      }

      id = R.id.moveRight;
      RelativeLayout moveRight = ViewBindings.findChildViewById(rootView, id);
      if (moveRight == null) {
        break missingId;
      }

      id = R.id.moveTop;
      RelativeLayout moveTop = ViewBindings.findChildViewById(rootView, id);
      if (moveTop == null) {
        break missingId;
      }

      return new MenuBarItemLocationBinding((ConstraintLayout) rootView, alignBottom, alignLeft,
          alignRight, alignTop, centerHorizontal, centerVertical, headDirection, layoutDirection,
          moveBottom, moveLeft, moveRight, moveTop);
    }
    // Reached only via break; getResourceName turns the failing int ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
