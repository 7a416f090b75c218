/*
 * Exposes the XBanner widget, from the library imported as com.stx.xhb.androidx, that sits inside
 * a layout whose root is a LinearLayout. inflate builds the tree from the layout resource and
 * hands it to bind, which resolves the banner by its id xbanner and builds the binding, or throws
 * when the banner is missing.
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
import com.stx.xhb.androidx.XBanner;

public final class LayoutDeviceAddfotterBannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner xbanner;

  private LayoutDeviceAddfotterBannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceAddfotterBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceAddfotterBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_addfotter_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceAddfotterBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.xbanner;
      // findChildViewById searches below the root's children, so the banner must be a descendant
      // of the root and not the root itself.
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // getRoot later returns this same LinearLayout, held alongside the banner for the binding's
      // lifetime.
      return new LayoutDeviceAddfotterBannerViewBinding((LinearLayout) rootView, xbanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
