/*
 * Inflates or binds the item_diy_font_tool layout, holding its root LinearLayout and a single
 * label_name TextView. Inflation goes through bind, which either returns a holder with the label
 * present or throws naming the missing ID.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class ItemDiyFontToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelName;

  private ItemDiyFontToolBinding(@NonNull LinearLayout rootView, @NonNull TextView labelName) {
    this.rootView = rootView;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiyFontToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiyFontToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diy_font_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiyFontToolBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type fails with
      // ClassCastException, even after the label lookup has succeeded.
      return new ItemDiyFontToolBinding((LinearLayout) rootView, labelName);
    }
    // Here id is still R.id.label_name, the only lookup made, so the message names that entry as a
    // resource name of the form package:id/label_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
