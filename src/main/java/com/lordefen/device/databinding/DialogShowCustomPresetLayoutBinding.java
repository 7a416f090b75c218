/*
 * Wraps the dialog_show_custom_preset_layout tree, exposing two RecyclerViews and the tvCustom
 * TextView under a LinearLayout root. Every creation path goes through bind, which requires all
 * three children, and the private constructor only stores the references it is given.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class DialogShowCustomPresetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvCustom;

  private DialogShowCustomPresetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull TextView tvCustom) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvCustom = tvCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowCustomPresetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() for the views to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowCustomPresetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_custom_preset_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowCustomPresetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // recyclerView1 and recyclerView2 are distinct IDs looked up independently; if both are
      // absent, only recyclerView1 is reported because the break skips the rest.
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, R.id.recyclerView1);
      if (recyclerView1 == null) {
        id = R.id.recyclerView1;
        break missingId;
      }
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, R.id.recyclerView2);
      if (recyclerView2 == null) {
        id = R.id.recyclerView2;
        break missingId;
      }
      TextView tvCustom = ViewBindings.findChildViewById(rootView, R.id.tv_custom);
      if (tvCustom == null) {
        id = R.id.tv_custom;
        break missingId;
      }
      // The cast fails with ClassCastException if rootView is not a LinearLayout, even when all
      // three children were found.
      return new DialogShowCustomPresetLayoutBinding((LinearLayout) rootView, recyclerView1,
          recyclerView2, tvCustom);
    }
    // Example: when tv_custom is missing, the message is the fixed prefix followed by the name
    // from getResourceName, of the form package:id/tv_custom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
