/*
 * Binds the not-found-device dialog layout, which exposes no child views, so the binding holds
 * only its LinearLayout root.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordefen.device.R;

public final class DialogShowNotFoundDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogShowNotFoundDeviceLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowNotFoundDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other inflate paths, the root is attached by hand only when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static DialogShowNotFoundDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_not_found_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child ids to resolve, the only check is an explicit null test on rootView, which
   * throws NullPointerException with the message rootView; the cast then requires a LinearLayout
   * root.
   */
  @NonNull
  public static DialogShowNotFoundDeviceLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogShowNotFoundDeviceLayoutBinding((LinearLayout) rootView);
  }
}
