/*
 * Binds the time menu layout to typed fields. inflate builds
 * R.layout.new_menu_bar_item_time_content and passes its root to bind. bind looks up two
 * CheckBoxes, two LinearLayouts and four TextViews, grouped by the day and time ids. Lookups run
 * in a fixed order, and bind returns a holder only when all eight are found. The root LinearLayout
 * is also exposed as headDirection, and the first absent id is reported in a NullPointerException.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class NewMenuBarItemTimeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTimeDay;

  @NonNull
  public final CheckBox cbTimeTime;

  /**
   * This is the root view itself, not a child; bind obtains it by casting rootView.
   */
  @NonNull
  public final LinearLayout headDirection;

  /**
   * The lookup in bind casts to LinearLayout, so the view with this id must be a LinearLayout or a
   * subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTimeDay;

  @NonNull
  public final LinearLayout rlTimeTime;

  @NonNull
  public final TextView tvShowDay;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeTime;

  private NewMenuBarItemTimeContentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbTimeDay, @NonNull CheckBox cbTimeTime,
      @NonNull LinearLayout headDirection, @NonNull LinearLayout rlTimeDay,
      @NonNull LinearLayout rlTimeTime, @NonNull TextView tvShowDay, @NonNull TextView tvShowTime,
      @NonNull TextView tvTimeDay, @NonNull TextView tvTimeTime) {
    this.rootView = rootView;
    this.cbTimeDay = cbTimeDay;
    this.cbTimeTime = cbTimeTime;
    this.headDirection = headDirection;
    this.rlTimeDay = rlTimeDay;
    this.rlTimeTime = rlTimeTime;
    this.tvShowDay = tvShowDay;
    this.tvShowTime = tvShowTime;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeTime = tvTimeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMenuBarItemTimeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so the root's layout_ attributes are dropped and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuBarItemTimeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the addView below is the only place the view joins the
    // parent. Inflating with attach true as well would add it twice.
    View root = inflater.inflate(R.layout.new_menu_bar_item_time_content, parent, false);
    // If this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuBarItemTimeContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Both CheckBoxes are checked before the root cast. If one is missing, the missing-id error
      // is thrown even when the root has the wrong type.
      id = R.id.cb_time_day;
      CheckBox cbTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (cbTimeDay == null) {
        break missingId;
      }

      id = R.id.cb_time_time;
      CheckBox cbTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (cbTimeTime == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, bind fails here with a ClassCastException, after the
      // two checkbox lookups.
      LinearLayout headDirection = (LinearLayout) rootView;

      id = R.id.rl_time_day;
      LinearLayout rlTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeDay == null) {
        break missingId;
      }

      id = R.id.rl_time_time;
      LinearLayout rlTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeTime == null) {
        break missingId;
      }

      // The TextView lookups follow the rows. If tv_show_day is missing, tv_show_time, tv_time_day
      // and tv_time_time are never searched for.
      id = R.id.tv_show_day;
      TextView tvShowDay = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDay == null) {
        break missingId;
      }

      id = R.id.tv_show_time;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      id = R.id.tv_time_day;
      TextView tvTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_time_time;
      TextView tvTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTime == null) {
        break missingId;
      }

      return new NewMenuBarItemTimeContentBinding((LinearLayout) rootView, cbTimeDay, cbTimeTime,
          headDirection, rlTimeDay, rlTimeTime, tvShowDay, tvShowTime, tvTimeDay, tvTimeTime);
    }
    // id holds the lookup that broke out. For example, if only tv_time_time is absent, the name
    // ends in id/tv_time_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
