/*
 * Binds the draw_operate_view layout, which exposes no child views, only its RelativeLayout root.
 * inflate parses the layout without attaching it, adds it to parent only on request, and then
 * passes it to bind, which checks for null and casts.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritec.R;

public final class DrawOperateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DrawOperateViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawOperateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawOperateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.draw_operate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawOperateViewBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root fails here with the message rootView, while a root of
    // another type fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DrawOperateViewBinding((RelativeLayout) rootView);
  }
}
