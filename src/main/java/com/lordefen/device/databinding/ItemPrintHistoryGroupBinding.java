/*
 * Gives typed access to the group header TextView tv_group in the item_print_history_group layout.
 * Both inflate methods end in bind, which finds the view under a LinearLayout root, or throws a
 * NullPointerException naming the missing ID.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class ItemPrintHistoryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroup;

  private ItemPrintHistoryGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintHistoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintHistoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand when asked, so attaching requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_print_history_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintHistoryGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so R.id.tv_group is the only ID the error message can name.
      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemPrintHistoryGroupBinding((LinearLayout) rootView, tvGroup);
    }
    // The package:type/entry resource name identifies the missing entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
