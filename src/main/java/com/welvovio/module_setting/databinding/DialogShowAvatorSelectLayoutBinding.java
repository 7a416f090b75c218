/*
 * Binds dialog_show_avator_select_layout to its root LinearLayout and two TextViews, tvSelectFile
 * and tvSelectPicture. inflate creates the views and delegates to bind, which finds both children
 * by id. If either is not found, bind throws a NullPointerException naming the first one.
 * Otherwise the private constructor stores them for callers.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_setting.R;

public final class DialogShowAvatorSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectFile;

  @NonNull
  public final TextView tvSelectPicture;

  private DialogShowAvatorSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelectFile, @NonNull TextView tvSelectPicture) {
    this.rootView = rootView;
    this.tvSelectFile = tvSelectFile;
    this.tvSelectPicture = tvSelectPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowAvatorSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowAvatorSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root the parent's layout params yet
    // returns the root itself for bind. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_show_avator_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowAvatorSelectLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.tv_select_file;
      TextView tvSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFile == null) {
        break missingId;
      }

      id = R.id.tv_select_picture;
      TextView tvSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPicture == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException here.
      return new DialogShowAvatorSelectLayoutBinding((LinearLayout) rootView, tvSelectFile,
          tvSelectPicture);
    }
    // If tv_select_file is absent, the message names it and tv_select_picture is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
