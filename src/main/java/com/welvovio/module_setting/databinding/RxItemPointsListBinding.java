/*
 * Binds an inflated rx_item_points_list row with a LinearLayout root, two TextView children and
 * one ImageView child, all required. Inflation goes through bind, which checks the ids
 * iv_point_name, iv_point_number and iv_point_url in turn and builds the binding once all are
 * found. A missing id makes bind throw a NullPointerException naming it.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_setting.R;

public final class RxItemPointsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivPointName;

  @NonNull
  public final TextView ivPointNumber;

  @NonNull
  public final ImageView ivPointUrl;

  private RxItemPointsListBinding(@NonNull LinearLayout rootView, @NonNull TextView ivPointName,
      @NonNull TextView ivPointNumber, @NonNull ImageView ivPointUrl) {
    this.rootView = rootView;
    this.ivPointName = ivPointName;
    this.ivPointNumber = ivPointNumber;
    this.ivPointUrl = ivPointUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemPointsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing the
    // returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rx_item_points_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemPointsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_point_name;
      TextView ivPointName = ViewBindings.findChildViewById(rootView, id);
      if (ivPointName == null) {
        break missingId;
      }

      id = R.id.iv_point_number;
      TextView ivPointNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivPointNumber == null) {
        break missingId;
      }

      // The declared local type fixes the expected widget: findChildViewById returns whatever type
      // the assignment asks for, so a different widget at this id fails with ClassCastException.
      id = R.id.iv_point_url;
      ImageView ivPointUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivPointUrl == null) {
        break missingId;
      }

      return new RxItemPointsListBinding((LinearLayout) rootView, ivPointName, ivPointNumber,
          ivPointUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
