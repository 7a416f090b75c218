/*
 * Inflates the menu_bar_item_shape layout and binds four RelativeLayout children, one per shape
 * name, under a LinearLayout root. Both inflate overloads hand the inflated root to bind. bind
 * casts the root for headDirection and rootView, then searches shapeOval, shapeRectangle,
 * shapeRound and shapeRoundRectangle in that order. The first missing child stops the search and
 * raises a NullPointerException naming its ID, and no partial binding is returned.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class MenuBarItemShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout headDirection;

  @NonNull
  public final RelativeLayout shapeOval;

  @NonNull
  public final RelativeLayout shapeRectangle;

  @NonNull
  public final RelativeLayout shapeRound;

  @NonNull
  public final RelativeLayout shapeRoundRectangle;

  private MenuBarItemShapeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headDirection, @NonNull RelativeLayout shapeOval,
      @NonNull RelativeLayout shapeRectangle, @NonNull RelativeLayout shapeRound,
      @NonNull RelativeLayout shapeRoundRectangle) {
    this.rootView = rootView;
    this.headDirection = headDirection;
    this.shapeOval = shapeOval;
    this.shapeRectangle = shapeRectangle;
    this.shapeRound = shapeRound;
    this.shapeRoundRectangle = shapeRoundRectangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBarItemShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back unattached, and the inflater has no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBarItemShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflating, so the inflated root, not the parent, reaches bind.
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.menu_bar_item_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBarItemShapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that is not a LinearLayout throws ClassCastException before any
      // child is searched.
      LinearLayout headDirection = (LinearLayout) rootView;

      id = R.id.shapeOval;
      RelativeLayout shapeOval = ViewBindings.findChildViewById(rootView, id);
      if (shapeOval == null) {
        break missingId;
      }

      id = R.id.shapeRectangle;
      RelativeLayout shapeRectangle = ViewBindings.findChildViewById(rootView, id);
      if (shapeRectangle == null) {
        break missingId;
      }

      id = R.id.shapeRound;
      RelativeLayout shapeRound = ViewBindings.findChildViewById(rootView, id);
      if (shapeRound == null) {
        break missingId;
      }

      id = R.id.shapeRoundRectangle;
      RelativeLayout shapeRoundRectangle = ViewBindings.findChildViewById(rootView, id);
      if (shapeRoundRectangle == null) {
        break missingId;
      }

      return new MenuBarItemShapeBinding((LinearLayout) rootView, headDirection, shapeOval,
          shapeRectangle, shapeRound, shapeRoundRectangle);
    }
    // id holds the last ID assigned before the break; for example, it is R.id.shapeRound when the
    // oval and rectangle were found but the round was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
