/*
 * Binds the tattoo bottom bar layout. inflate builds R.layout.new_menu_bottom_bar_tattoo and hands
 * the root to bind. bind finds four LinearLayout children by id in a fixed order, then wraps them
 * with the root. It returns a holder only when all four exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class NewMenuBottomBarTattooBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Whatever the id prefixes, all four entries are typed LinearLayout. The views with these ids
   * must be LinearLayouts or subclasses, or bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout rbAdjust;

  @NonNull
  public final LinearLayout rbFilter;

  @NonNull
  public final LinearLayout rbRotate;

  @NonNull
  public final LinearLayout tvReplace;

  private NewMenuBottomBarTattooBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rbAdjust, @NonNull LinearLayout rbFilter,
      @NonNull LinearLayout rbRotate, @NonNull LinearLayout tvReplace) {
    this.rootView = rootView;
    this.rbAdjust = rbAdjust;
    this.rbFilter = rbFilter;
    this.rbRotate = rbRotate;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMenuBottomBarTattooBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so the root's layout_ attributes are dropped and the
    // result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuBottomBarTattooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false here. The parent only provides LayoutParams, and the addView below
    // does the one attach.
    View root = inflater.inflate(R.layout.new_menu_bottom_bar_tattoo, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuBottomBarTattooBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, a missing rb_filter leaves rb_rotate and
      // tv_replace unchecked.
      id = R.id.rb_adjust;
      LinearLayout rbAdjust = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjust == null) {
        break missingId;
      }

      id = R.id.rb_filter;
      LinearLayout rbFilter = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter == null) {
        break missingId;
      }

      id = R.id.rb_rotate;
      LinearLayout rbRotate = ViewBindings.findChildViewById(rootView, id);
      if (rbRotate == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      LinearLayout tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a LinearLayout
      // therefore surfaces as a ClassCastException only once every child is found.
      return new NewMenuBottomBarTattooBinding((LinearLayout) rootView, rbAdjust, rbFilter, rbRotate,
          tvReplace);
    }
    // getResourceName turns the failing id into a name of the form package:id/rb_filter for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
