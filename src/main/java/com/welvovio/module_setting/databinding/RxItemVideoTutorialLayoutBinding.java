/*
 * Binds an inflated rx_item_video_tutorial_layout view, a RelativeLayout root with a required
 * ImageView ivPlayVideo and a required TextView tvHint. The inflate overloads create the view and
 * pass it to bind. bind finds both children by id and returns the binding, or throws a
 * NullPointerException naming the first id missing beneath the root.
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

public final class RxItemVideoTutorialLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final TextView tvHint;

  private RxItemVideoTutorialLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayVideo, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivPlayVideo = ivPlayVideo;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemVideoTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemVideoTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is the item itself; addView then attaches it
    // when requested, which fails if parent is null.
    View root = inflater.inflate(R.layout.rx_item_video_tutorial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemVideoTutorialLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new RxItemVideoTutorialLayoutBinding((RelativeLayout) rootView, ivPlayVideo, tvHint);
    }
    // Reached only through a break, when id still holds the lookup that returned null; for
    // example, R.id.tv_hint if the play image was found but the hint text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
