/*
 * Binds an inflated rx_item_points_details view, whose RelativeLayout root holds three required
 * TextViews. Both inflate overloads end in bind, which finds tv_point, tv_point_number and
 * tv_point_time in that order. It returns a binding holding the root and all three, or throws
 * naming the first id not found beneath the root.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_setting.R;

public final class RxItemPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointNumber;

  @NonNull
  public final TextView tvPointTime;

  private RxItemPointsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPoint,
      @NonNull TextView tvPointNumber, @NonNull TextView tvPointTime) {
    this.rootView = rootView;
    this.tvPoint = tvPoint;
    this.tvPointNumber = tvPointNumber;
    this.tvPointTime = tvPointTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new item view; the conditional addView then attaches
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rx_item_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemPointsDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which lookup was in
    // progress when a break occurred.
    int id;
    missingId: {
      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_number;
      TextView tvPointNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNumber == null) {
        break missingId;
      }

      id = R.id.tv_point_time;
      TextView tvPointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTime == null) {
        break missingId;
      }

      return new RxItemPointsDetailsBinding((RelativeLayout) rootView, tvPoint, tvPointNumber,
          tvPointTime);
    }
    // Converts the numeric id to its resource name for the message; for example, a missing
    // tv_point_time is reported by that name instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
