/*
 * Wraps an inflated activity_main layout whose root is a FrameLayout, giving typed access to its
 * content frame, its toolbar and three navigation entries, each a LinearLayout with an ImageView.
 * inflate always inflates without attaching, adds the root to the parent if asked, then calls
 * bind. bind finds each child by ID and builds the immutable holder only when all of them are
 * present.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.jalritec.widget.SimpleToolbar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView imgNavCart;

  @NonNull
  public final ImageView imgNavHome;

  @NonNull
  public final ImageView imgNavSetting;

  @NonNull
  public final ImageView ivActionBar;

  @NonNull
  public final LinearLayout llNavCart;

  @NonNull
  public final LinearLayout llNavHome;

  @NonNull
  public final LinearLayout llNavSetting;

  @NonNull
  public final SimpleToolbar mainToolbar;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout content, @NonNull ImageView imgNavCart, @NonNull ImageView imgNavHome,
      @NonNull ImageView imgNavSetting, @NonNull ImageView ivActionBar,
      @NonNull LinearLayout llNavCart, @NonNull LinearLayout llNavHome,
      @NonNull LinearLayout llNavSetting, @NonNull SimpleToolbar mainToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.imgNavCart = imgNavCart;
    this.imgNavHome = imgNavHome;
    this.imgNavSetting = imgNavSetting;
    this.ivActionBar = ivActionBar;
    this.llNavCart = llNavCart;
    this.llNavHome = llNavHome;
    this.llNavSetting = llNavSetting;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means bind always receives the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast fails with ClassCastException if the view is not a FrameLayout. The root needs no
      // lookup, since it also serves as container.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.content;
      // The lookup runs under rootView. A null result sends control past the labelled block, with
      // id still naming the view that was sought.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_nav_cart;
      ImageView imgNavCart = ViewBindings.findChildViewById(rootView, id);
      if (imgNavCart == null) {
        break missingId;
      }

      id = R.id.img_nav_home;
      ImageView imgNavHome = ViewBindings.findChildViewById(rootView, id);
      if (imgNavHome == null) {
        break missingId;
      }

      id = R.id.img_nav_setting;
      ImageView imgNavSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgNavSetting == null) {
        break missingId;
      }

      id = R.id.iv_action_bar;
      ImageView ivActionBar = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBar == null) {
        break missingId;
      }

      id = R.id.ll_nav_cart;
      LinearLayout llNavCart = ViewBindings.findChildViewById(rootView, id);
      if (llNavCart == null) {
        break missingId;
      }

      id = R.id.ll_nav_home;
      LinearLayout llNavHome = ViewBindings.findChildViewById(rootView, id);
      if (llNavHome == null) {
        break missingId;
      }

      id = R.id.ll_nav_setting;
      LinearLayout llNavSetting = ViewBindings.findChildViewById(rootView, id);
      if (llNavSetting == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      SimpleToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, root, content, imgNavCart, imgNavHome,
          imgNavSetting, ivActionBar, llNavCart, llNavHome, llNavSetting, mainToolbar);
    }
    // Example: if content and img_nav_cart are found but img_nav_home is not, id still holds
    // R.id.img_nav_home. getResourceName then returns that entry's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException rather than a returned null, so callers get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
