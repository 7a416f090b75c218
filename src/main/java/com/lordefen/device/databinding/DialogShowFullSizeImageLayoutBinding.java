/*
 * Binds the full-size image dialog layout, rooted in a RelativeLayout, to five typed views: an
 * ImageView, a ProgressWheel, two TextViews and a ViewPager2. inflate loads the layout and passes
 * its root to bind, which resolves each id in order and either builds the instance or throws on
 * the first missing one. getRoot then returns that root.
 */
package com.lordefen.device.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.lordefen.device.R;
import com.lordefen.module_base.widget.ProgressWheel;

public final class DialogShowFullSizeImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressWheel spinnerImageView;

  @NonNull
  public final TextView tvBigPage;

  @NonNull
  public final TextView tvBigimagLoading;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind calls it, and only after every lookup returned non-null.
   */
  private DialogShowFullSizeImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ProgressWheel spinnerImageView,
      @NonNull TextView tvBigPage, @NonNull TextView tvBigimagLoading,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.spinnerImageView = spinnerImageView;
    this.tvBigPage = tvBigPage;
    this.tvBigimagLoading = tvBigimagLoading;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowFullSizeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then adds it to parent by
   * hand; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogShowFullSizeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_full_size_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ivClose, spinnerImageView, tv_big_page, tv_bigimag_loading,
   * view_pager, and the first null result breaks out with its id still set. Each result is
   * assigned to a local of its declared type, so a view of another class under the same id throws
   * ClassCastException.
   */
  @NonNull
  public static DialogShowFullSizeImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spinnerImageView;
      ProgressWheel spinnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImageView == null) {
        break missingId;
      }

      id = R.id.tv_big_page;
      TextView tvBigPage = ViewBindings.findChildViewById(rootView, id);
      if (tvBigPage == null) {
        break missingId;
      }

      id = R.id.tv_bigimag_loading;
      TextView tvBigimagLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvBigimagLoading == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogShowFullSizeImageLayoutBinding((RelativeLayout) rootView, ivClose,
          spinnerImageView, tvBigPage, tvBigimagLoading, viewPager);
    }
    // id still holds the lookup that failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
