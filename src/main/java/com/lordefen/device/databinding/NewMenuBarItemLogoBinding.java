/*
 * Binds the new_menu_bar_item_logo layout: a MagicIndicator and a ViewPager found by id, plus the
 * FrameLayout root, which is exposed both by getRoot() and as headDirection. The inflate methods
 * end in bind, which throws if either child is missing, so a returned binding has all fields set.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lordefen.device.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class NewMenuBarItemLogoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout headDirection;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private NewMenuBarItemLogoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headDirection, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headDirection = headDirection;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMenuBarItemLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuBarItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so bind receives the layout root. A null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.new_menu_bar_item_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuBarItemLogoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself, taken by cast: a root that is not a FrameLayout throws ClassCastException
      // before any lookup runs.
      FrameLayout headDirection = (FrameLayout) rootView;

      // magic_indicator is checked before viewPager, so when both are absent the message names
      // magic_indicator.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new NewMenuBarItemLogoBinding((FrameLayout) rootView, headDirection, magicIndicator,
          viewPager);
    }
    // Converts the failing id to its resource name for the message, for example one of the form
    // package:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
