/*
 * Wraps the item_new_diy_font_tool layout: a LinearLayout root that must contain a TextView with
 * ID label_name. The inflate methods create the tree and pass it to bind. bind either returns a
 * holder with that view or throws a NullPointerException naming the missing ID.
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

public final class ItemNewDiyFontToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelName;

  private ItemNewDiyFontToolBinding(@NonNull LinearLayout rootView, @NonNull TextView labelName) {
    this.rootView = rootView;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewDiyFontToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDiyFontToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The manual addView below is the only attach
    // step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_diy_font_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDiyFontToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This single lookup decides between building the holder and reaching the error path after
      // the block.
      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // Needs a LinearLayout root for the cast to succeed.
      return new ItemNewDiyFontToolBinding((LinearLayout) rootView, labelName);
    }
    // Reports the ID in its package:type/entry form instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
