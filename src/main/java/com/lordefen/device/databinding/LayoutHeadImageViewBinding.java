/*
 * Gives typed access to a RelativeLayout-rooted layout and its TextView with id tv_image_all.
 * Whether built through inflate or from an existing root through bind, the result comes from bind,
 * which requires that TextView to be present below the root.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class LayoutHeadImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvImageAll;

  private LayoutHeadImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvImageAll) {
    this.rootView = rootView;
    this.tvImageAll = tvImageAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView call below, guarded by attachToParent;
    // parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_head_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_image_all;
      TextView tvImageAll = ViewBindings.findChildViewById(rootView, id);
      if (tvImageAll == null) {
        break missingId;
      }

      return new LayoutHeadImageViewBinding((RelativeLayout) rootView, tvImageAll);
    }
    // Reached only when the lookup above returned null; the id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
