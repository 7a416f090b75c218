/*
 * Binds the layout_scan_custom_view layout: a RelativeLayout root holding three LinearLayout
 * buttons, three ImageViews and one TextView, all exposed as public fields. inflate builds the
 * tree and then passes it to bind, which finds each child by id. bind constructs the binding only
 * when all seven children exist; otherwise it throws, naming the first id that was not found. The
 * binding stores view references only and adds no behaviour to the views.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class LayoutScanCustomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnMyCard;

  @NonNull
  public final LinearLayout btnScanLight;

  @NonNull
  public final LinearLayout btnScanRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivScanLight;

  @NonNull
  public final TextView tvScanLight;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private LayoutScanCustomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnMyCard, @NonNull LinearLayout btnScanLight,
      @NonNull LinearLayout btnScanRecord, @NonNull ImageView ivBack, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivScanLight, @NonNull TextView tvScanLight) {
    this.rootView = rootView;
    this.btnMyCard = btnMyCard;
    this.btnScanLight = btnScanLight;
    this.btnScanRecord = btnScanRecord;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivScanLight = ivScanLight;
    this.tvScanLight = tvScanLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given, so the parent supplies layout
    // parameters but the view is added only in the next step; a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.layout_scan_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanCustomViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was just tried.
    missingId: {
      id = R.id.btn_my_card;
      // Searches below the root, not the root itself; null means no such descendant exists.
      LinearLayout btnMyCard = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCard == null) {
        break missingId;
      }

      id = R.id.btn_scan_light;
      LinearLayout btnScanLight = ViewBindings.findChildViewById(rootView, id);
      if (btnScanLight == null) {
        break missingId;
      }

      id = R.id.btn_scan_record;
      LinearLayout btnScanRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnScanRecord == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_scan_light;
      ImageView ivScanLight = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLight == null) {
        break missingId;
      }

      id = R.id.tv_scan_light;
      TextView tvScanLight = ViewBindings.findChildViewById(rootView, id);
      if (tvScanLight == null) {
        break missingId;
      }

      return new LayoutScanCustomViewBinding((RelativeLayout) rootView, btnMyCard, btnScanLight,
          btnScanRecord, ivBack, ivPhoto, ivScanLight, tvScanLight);
    }
    // Reached only through a break; getResourceName turns the failed id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
