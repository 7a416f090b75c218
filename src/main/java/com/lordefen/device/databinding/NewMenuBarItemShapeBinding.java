/*
 * Binds the shape menu layout to typed fields: a LinearLayout root and seven RelativeLayout
 * children looked up by id. inflate creates the tree from R.layout.new_menu_bar_item_shape and
 * hands the root to bind. bind checks every child in one fixed order. It either returns a holder
 * whose fields are all set or throws, so callers never see a null field. The root is reused as
 * headDirection.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class NewMenuBarItemShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the root view itself. It is not a separate child and has no id lookup of its
   * own.
   */
  @NonNull
  public final LinearLayout headDirection;

  @NonNull
  public final RelativeLayout shapeDottedline;

  @NonNull
  public final RelativeLayout shapeFullline;

  @NonNull
  public final RelativeLayout shapeLine;

  @NonNull
  public final RelativeLayout shapeOval;

  @NonNull
  public final RelativeLayout shapeRectangle;

  @NonNull
  public final RelativeLayout shapeRound;

  @NonNull
  public final RelativeLayout shapeRoundRectangle;

  private NewMenuBarItemShapeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headDirection, @NonNull RelativeLayout shapeDottedline,
      @NonNull RelativeLayout shapeFullline, @NonNull RelativeLayout shapeLine,
      @NonNull RelativeLayout shapeOval, @NonNull RelativeLayout shapeRectangle,
      @NonNull RelativeLayout shapeRound, @NonNull RelativeLayout shapeRoundRectangle) {
    this.rootView = rootView;
    this.headDirection = headDirection;
    this.shapeDottedline = shapeDottedline;
    this.shapeFullline = shapeFullline;
    this.shapeLine = shapeLine;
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
  public static NewMenuBarItemShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build LayoutParams
    // from. The result is also left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuBarItemShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument here is false whatever the caller asked for. The parent only shapes
    // LayoutParams, and the addView below does the attaching once.
    View root = inflater.inflate(R.layout.new_menu_bar_item_shape, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuBarItemShapeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast needs the layout's root to be a LinearLayout; otherwise bind fails with a
      // ClassCastException before checking any child.
      LinearLayout headDirection = (LinearLayout) rootView;

      // The lookups run in the order shown, and the first null breaks out. Only one missing id is
      // reported per call, so after restoring one view the next absent one surfaces on the
      // following run.
      id = R.id.shape_dottedline;
      RelativeLayout shapeDottedline = ViewBindings.findChildViewById(rootView, id);
      if (shapeDottedline == null) {
        break missingId;
      }

      id = R.id.shape_fullline;
      RelativeLayout shapeFullline = ViewBindings.findChildViewById(rootView, id);
      if (shapeFullline == null) {
        break missingId;
      }

      id = R.id.shapeLine;
      RelativeLayout shapeLine = ViewBindings.findChildViewById(rootView, id);
      if (shapeLine == null) {
        break missingId;
      }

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

      return new NewMenuBarItemShapeBinding((LinearLayout) rootView, headDirection, shapeDottedline,
          shapeFullline, shapeLine, shapeOval, shapeRectangle, shapeRound, shapeRoundRectangle);
    }
    // For example, if shapeOval is absent, id equals R.id.shapeOval at the break. shapeRectangle
    // and the later ids are never looked up, and getResourceName yields a name of the form
    // package:id/shapeOval.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so any caller that wants to catch it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
