/*
 * Binds the item_ocr_language_list_layout row: a RelativeLayout root with an ImageView and a
 * TextView. It uses the same ID constants, iv_isselect and tv_language, as the other language row
 * binding, but inflates a different layout. bind searches the two IDs in order and throws a
 * NullPointerException for the first one that is absent.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class ItemOcrLanguageListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsselect;

  @NonNull
  public final TextView tvLanguage;

  private ItemOcrLanguageListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIsselect, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.ivIsselect = ivIsselect;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOcrLanguageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOcrLanguageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is the only step that differs from the other language row. The parent
    // handling is the same: detached inflation, then addView on request.
    View root = inflater.inflate(R.layout.item_ocr_language_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOcrLanguageListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before tv_language, so when both are missing only iv_isselect is reported.
      id = R.id.iv_isselect;
      ImageView ivIsselect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsselect == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this holder to a RelativeLayout root; another root type
      // throws a ClassCastException.
      return new ItemOcrLanguageListLayoutBinding((RelativeLayout) rootView, ivIsselect,
          tvLanguage);
    }
    // Builds the readable package:type/entry name of whichever ID was being searched at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
