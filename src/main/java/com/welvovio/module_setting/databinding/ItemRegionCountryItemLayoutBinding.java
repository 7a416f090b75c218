/*
 * Wraps one inflated item_region_country_item_layout, exposing its ImageView and TextView found
 * under a RelativeLayout root. Callers either inflate through this class or pass an existing root
 * to bind. Either way, bind resolves both children by id before building the object, so a returned
 * binding never holds a null view.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_setting.R;

public final class ItemRegionCountryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectYes;

  @NonNull
  public final TextView tvCountryName;

  private ItemRegionCountryItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectYes, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.ivSelectYes = ivSelectYes;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionCountryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionCountryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, then adds the root manually. This keeps the
    // returned view as the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_region_country_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionCountryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.iv_select_yes;
      ImageView ivSelectYes = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectYes == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemRegionCountryItemLayoutBinding((RelativeLayout) rootView, ivSelectYes,
          tvCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name. A layout that drops or renames
    // iv_select_yes or tv_country_name therefore fails here at bind time rather than at a later
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
