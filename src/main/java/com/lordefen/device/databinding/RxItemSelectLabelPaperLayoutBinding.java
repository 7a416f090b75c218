/*
 * Gives typed access to the rx_item_select_label_paper_layout layout, whose LinearLayout root
 * holds a FrameLayout, two ImageViews and two TextViews. inflate creates the view tree and passes
 * it to bind, which checks each required child in a fixed order and throws a NullPointerException
 * naming the first missing id. One field, llLabel, is the root itself rather than a child.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class RxItemSelectLabelPaperLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flShowView;

  @NonNull
  public final ImageView ivLabelUrl;

  @NonNull
  public final ImageView ivShowView;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelSize;

  /**
   * Private, so every instance comes from bind after all child lookups have succeeded.
   */
  private RxItemSelectLabelPaperLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flShowView, @NonNull ImageView ivLabelUrl,
      @NonNull ImageView ivShowView, @NonNull LinearLayout llLabel,
      @NonNull TextView tvLabelName, @NonNull TextView tvLabelSize) {
    this.rootView = rootView;
    this.flShowView = flShowView;
    this.ivLabelUrl = ivLabelUrl;
    this.ivShowView = ivShowView;
    this.llLabel = llLabel;
    this.tvLabelName = tvLabelName;
    this.tvLabelSize = tvLabelSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemSelectLabelPaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemSelectLabelPaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so parent only supplies layout params. A true
    // flag then calls addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.rx_item_select_label_paper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemSelectLabelPaperLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out on a null leaves id at the missing view;
    // a layout without tv_label_size reports that name.
    missingId: {
      id = R.id.fl_show_view;
      FrameLayout flShowView = ViewBindings.findChildViewById(rootView, id);
      if (flShowView == null) {
        break missingId;
      }

      id = R.id.iv_label_url;
      ImageView ivLabelUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelUrl == null) {
        break missingId;
      }

      id = R.id.iv_show_view;
      ImageView ivShowView = ViewBindings.findChildViewById(rootView, id);
      if (ivShowView == null) {
        break missingId;
      }

      // llLabel comes from the root by cast, not by lookup, so it has no missing-id check and is
      // the same object getRoot returns.
      LinearLayout llLabel = (LinearLayout) rootView;

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_label_size;
      TextView tvLabelSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSize == null) {
        break missingId;
      }

      return new RxItemSelectLabelPaperLayoutBinding((LinearLayout) rootView, flShowView, ivLabelUrl,
          ivShowView, llLabel, tvLabelName, tvLabelSize);
    }
    // getResourceName turns the failing int id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
