/*
 * Binds the new_menu_bar_item_qrcode_content layout: two TextViews and a LinearLayout found by id,
 * plus the LinearLayout root, which is exposed both by getRoot() and as headDirection. Inflation
 * and direct binding meet in bind, which throws on the first absent child, so a returned binding
 * has no null field.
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

public final class NewMenuBarItemQrcodeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeType;

  @NonNull
  public final LinearLayout codingType;

  @NonNull
  public final LinearLayout headDirection;

  @NonNull
  public final TextView qrCodeContent;

  /**
   * Only bind calls this. codeType and qrCodeContent share the TextView type, so swapping them
   * here would still compile but would bind the wrong views.
   */
  private NewMenuBarItemQrcodeContentBinding(@NonNull LinearLayout rootView,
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
  public static NewMenuBarItemQrcodeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuBarItemQrcodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent only when asked, so bind always
    // receives the layout root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.new_menu_bar_item_qrcode_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuBarItemQrcodeContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order codeType, codingType, qrCodeContent, and the first null stops the
      // rest.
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

      // Taken by cast, not looked up, so it cannot fail as missing. A root that is not a
      // LinearLayout throws ClassCastException here, after codeType and codingType were already
      // found.
      LinearLayout headDirection = (LinearLayout) rootView;

      id = R.id.qrCodeContent;
      TextView qrCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeContent == null) {
        break missingId;
      }

      return new NewMenuBarItemQrcodeContentBinding((LinearLayout) rootView, codeType, codingType,
          headDirection, qrCodeContent);
    }
    // Only a break gets here. id still holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
