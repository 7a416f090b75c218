/*
 * Inflates the menu_bar_item_qrcode_content layout, whose root must be a LinearLayout, and binds
 * two TextViews and a nested LinearLayout to fields. bind searches codeType, then codingType, then
 * qrCodeContent, and throws a NullPointerException carrying the resource name of the first one
 * that is absent. headDirection is the root itself, so it and getRoot return the same object.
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

public final class MenuBarItemQrcodeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeType;

  /**
   * A LinearLayout found inside the root, distinct from both headDirection and the root.
   */
  @NonNull
  public final LinearLayout codingType;

  @NonNull
  public final LinearLayout headDirection;

  @NonNull
  public final TextView qrCodeContent;

  private MenuBarItemQrcodeContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeType, @NonNull LinearLayout codingType,
      @NonNull LinearLayout headDirection, @NonNull TextView qrCodeContent) {
    this.rootView = rootView;
    this.codeType = codeType;
    this.codingType = codingType;
    this.headDirection = headDirection;
    this.qrCodeContent = qrCodeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBarItemQrcodeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBarItemQrcodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind gets the layout root. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.menu_bar_item_qrcode_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBarItemQrcodeContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.codeType;
      TextView codeType = ViewBindings.findChildViewById(rootView, id);
      if (codeType == null) {
        break missingId;
      }

      id = R.id.codingType;
      LinearLayout codingType = ViewBindings.findChildViewById(rootView, id);
      if (codingType == null) {
        break missingId;
      }

      // Cast only after two lookups succeed; a root of another type throws ClassCastException here
      // rather than the missing-ID error.
      LinearLayout headDirection = (LinearLayout) rootView;

      id = R.id.qrCodeContent;
      TextView qrCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeContent == null) {
        break missingId;
      }

      return new MenuBarItemQrcodeContentBinding((LinearLayout) rootView, codeType, codingType,
          headDirection, qrCodeContent);
    }
    // For example, if codeType and codingType exist but qrCodeContent does not, id is
    // R.id.qrCodeContent and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
