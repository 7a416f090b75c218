/*
 * Inflates the dialog_template_cable_screen layout, or binds an existing view of it, and exposes
 * its two RecyclerViews, rvCable and rvCableList. bind looks them up in that order and only builds
 * the binding when both exist, so either field can be used without a null check.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class DialogTemplateCableScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCable;

  @NonNull
  public final RecyclerView rvCableList;

  private DialogTemplateCableScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCable, @NonNull RecyclerView rvCableList) {
    this.rootView = rootView;
    this.rvCable = rvCable;
    this.rvCableList = rvCableList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplateCableScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplateCableScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout root; a true attachToParent
    // then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_template_cable_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplateCableScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_cable;
      RecyclerView rvCable = ViewBindings.findChildViewById(rootView, id);
      if (rvCable == null) {
        break missingId;
      }

      // Reached only when rv_cable was found; if both lists were absent the error would name
      // rv_cable, the first one checked.
      id = R.id.rv_cable_list;
      RecyclerView rvCableList = ViewBindings.findChildViewById(rootView, id);
      if (rvCableList == null) {
        break missingId;
      }

      return new DialogTemplateCableScreenBinding((LinearLayout) rootView, rvCable, rvCableList);
    }
    // Turns the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
