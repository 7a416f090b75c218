/*
 * Inflates or binds the item_diy_common_main_tool layout and exposes its root LinearLayout, the
 * label_icon ImageView and the label_name TextView as typed fields. Both inflate overloads end in
 * bind. bind looks up each required child by ID and either builds the holder or throws, naming the
 * first absent view. So a holder returned by any factory method has every field non-null.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class ItemDiyCommonMainToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView labelName;

  private ItemDiyCommonMainToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView labelIcon,
      @NonNull TextView labelName) {
    this.rootView = rootView;
    this.labelIcon = labelIcon;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiyCommonMainToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiyCommonMainToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params but still returns the
    // layout's own root rather than the parent, and attaching is done separately below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_diy_common_main_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiyCommonMainToolBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.label_icon;
      ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      return new ItemDiyCommonMainToolBinding((LinearLayout) rootView, labelIcon, labelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
