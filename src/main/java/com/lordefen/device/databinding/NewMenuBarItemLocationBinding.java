/*
 * Gives typed access to the views of the new_menu_bar_item_location layout, whose root must be a
 * LinearLayout. Both inflate methods funnel into bind, which looks up fourteen child ids in order
 * and passes them with the root to the private constructor. The first absent id ends the process
 * with an exception, so a returned binding has no null fields. headDirection and getRoot() return
 * the same root object.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class NewMenuBarItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final LinearLayout headDirection;

  @NonNull
  public final ImageView ivMirrorImage;

  @NonNull
  public final RelativeLayout layoutDirection;

  @NonNull
  public final LinearLayout layoutWrap;

  @NonNull
  public final RelativeLayout moveBottom;

  @NonNull
  public final RelativeLayout moveLeft;

  @NonNull
  public final RelativeLayout moveRight;

  @NonNull
  public final RelativeLayout moveTop;

  @NonNull
  public final RelativeLayout rlMirrorImage;

  /**
   * Called only from bind once all lookups succeed. Most parameters are RelativeLayout, so the
   * argument order alone keeps each view in its right field.
   */
  private NewMenuBarItemLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alignBottom, @NonNull RelativeLayout alignLeft,
      @NonNull RelativeLayout alignRight, @NonNull RelativeLayout alignTop,
      @NonNull RelativeLayout centerHorizontal, @NonNull RelativeLayout centerVertical,
      @NonNull LinearLayout headDirection, @NonNull ImageView ivMirrorImage,
      @NonNull RelativeLayout layoutDirection, @NonNull LinearLayout layoutWrap,
      @NonNull RelativeLayout moveBottom, @NonNull RelativeLayout moveLeft,
      @NonNull RelativeLayout moveRight, @NonNull RelativeLayout moveTop,
      @NonNull RelativeLayout rlMirrorImage) {
    this.rootView = rootView;
    this.alignBottom = alignBottom;
    this.alignLeft = alignLeft;
    this.alignRight = alignRight;
    this.alignTop = alignTop;
    this.centerHorizontal = centerHorizontal;
    this.centerVertical = centerVertical;
    this.headDirection = headDirection;
    this.ivMirrorImage = ivMirrorImage;
    this.layoutDirection = layoutDirection;
    this.layoutWrap = layoutWrap;
    this.moveBottom = moveBottom;
    this.moveLeft = moveLeft;
    this.moveRight = moveRight;
    this.moveTop = moveTop;
    this.rlMirrorImage = rlMirrorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMenuBarItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuBarItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and, if asked, adds the root to the parent afterwards, so the
    // returned binding always wraps the layout root and not the parent. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.new_menu_bar_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuBarItemLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alignBottom;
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

      // There is no id check here, so this step cannot take the missing-view exit. id still holds
      // the centerVertical id at this point.
      LinearLayout headDirection = (LinearLayout) rootView;

      // id is updated before each lookup, so a break reports exactly the view just searched for.
      id = R.id.iv_mirror_image;
      ImageView ivMirrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMirrorImage == null) {
        break missingId;
      }

      id = R.id.layout_direction;
      RelativeLayout layoutDirection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDirection == null) {
        break missingId;
      }

      id = R.id.layout_wrap;
      LinearLayout layoutWrap = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrap == null) {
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

      id = R.id.rl_mirror_image;
      RelativeLayout rlMirrorImage = ViewBindings.findChildViewById(rootView, id);
      if (rlMirrorImage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their views.
      return new NewMenuBarItemLocationBinding((LinearLayout) rootView, alignBottom, alignLeft,
          alignRight, alignTop, centerHorizontal, centerVertical, headDirection, ivMirrorImage,
          layoutDirection, layoutWrap, moveBottom, moveLeft, moveRight, moveTop, rlMirrorImage);
    }
    // Reached only by a break. The message names one id; for example, if moveTop is the first
    // absent view, it ends in a name of the form package:id/moveTop, even when later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
