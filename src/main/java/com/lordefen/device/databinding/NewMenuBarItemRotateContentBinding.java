/*
 * Binds the rotate menu layout to typed fields. Either inflate overload builds the view tree from
 * R.layout.new_menu_bar_item_rotate_content and passes its root to bind. bind looks up the two
 * required ImageView children, iv_rotate_5 and iv_rotate_90, and returns a fully filled holder. If
 * a child is missing, it throws a NullPointerException naming that id instead.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class NewMenuBarItemRotateContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root itself rather than searching for a
   * child with this id.
   */
  @NonNull
  public final LinearLayout headDirection;

  @NonNull
  public final ImageView ivRotate5;

  @NonNull
  public final ImageView ivRotate90;

  private NewMenuBarItemRotateContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headDirection, @NonNull ImageView ivRotate5,
      @NonNull ImageView ivRotate90) {
    this.rootView = rootView;
    this.headDirection = headDirection;
    this.ivRotate5 = ivRotate5;
    this.ivRotate90 = ivRotate90;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMenuBarItemRotateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuBarItemRotateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root's layout_ attributes get LayoutParams. Attaching
    // is always left to the addView below, so the view is never added twice.
    View root = inflater.inflate(R.layout.new_menu_bar_item_rotate_content, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuBarItemRotateContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with a ClassCastException, before any id
      // lookup runs.
      LinearLayout headDirection = (LinearLayout) rootView;

      id = R.id.iv_rotate_5;
      ImageView ivRotate5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate5 == null) {
        break missingId;
      }

      id = R.id.iv_rotate_90;
      ImageView ivRotate90 = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate90 == null) {
        break missingId;
      }

      return new NewMenuBarItemRotateContentBinding((LinearLayout) rootView, headDirection,
          ivRotate5, ivRotate90);
    }
    // id still holds the lookup that failed. For example, if iv_rotate_5 exists but iv_rotate_90
    // does not, the message ends with a name of the form package:id/iv_rotate_90.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
