/*
 * Binds the dialog_show_product_image_layout layout, whose root is a RelativeLayout, to an
 * ImageView, a ProgressWheel, two TextView fields and a ViewPager2. Both inflate overloads end in
 * bind, which resolves the five ids in the order ivClose, spinnerImageView, tv_big_page,
 * tv_bigimag_loading, view_pager. It returns a binding only when every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first id it could not find. The binding only
 * holds the references.
 */
package com.welvovio.module_shopping.databinding;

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

import com.lordefen.module_base.widget.ProgressWheel;
import com.welvovio.module_shopping.R;

public final class DialogShowProductImageLayoutBinding implements ViewBinding {
  /**
   * This root is a RelativeLayout rather than a LinearLayout, and getRoot returns that narrower
   * type.
   */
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

  /**
   * bind stores this reference only; it sets no adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private DialogShowProductImageLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static DialogShowProductImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowProductImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the RelativeLayout root even when a
    // parent is passed.
    View root = inflater.inflate(R.layout.dialog_show_product_image_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowProductImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      // id is set before each search so that a break leaves the failing id behind; with several
      // views absent, the first in this order is the one reported.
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

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here after all five lookups have passed.
      return new DialogShowProductImageLayoutBinding((RelativeLayout) rootView, ivClose,
          spinnerImageView, tvBigPage, tvBigimagLoading, viewPager);
    }
    // getResourceName turns the failing id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
