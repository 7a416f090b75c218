/*
 * Gives typed access to five views of the menu_bar_item_content_coding layout, whose root is a
 * LinearLayout. bind looks up four of them by id in field order and uses the root itself for
 * headDirection; the first lookup that returns null stops binding with a NullPointerException that
 * names the missing id, and no instance is built.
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

public final class MenuBarItemContentCodingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barcodeingType;

  @NonNull
  public final TextView codeContent;

  @NonNull
  public final TextView codeType;

  @NonNull
  public final LinearLayout headDirection;

  @NonNull
  public final TextView tvToLivecode;

  /**
   * Private and called only from bind, which makes sure each argument is non-null before it gets
   * here.
   */
  private MenuBarItemContentCodingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barcodeingType, @NonNull TextView codeContent,
      @NonNull TextView codeType, @NonNull LinearLayout headDirection,
      @NonNull TextView tvToLivecode) {
    this.rootView = rootView;
    this.barcodeingType = barcodeingType;
    this.codeContent = codeContent;
    this.codeType = codeType;
    this.headDirection = headDirection;
    this.tvToLivecode = tvToLivecode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBarItemContentCodingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBarItemContentCodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_bar_item_content_coding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBarItemContentCodingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      LinearLayout barcodeingType = ViewBindings.findChildViewById(rootView, R.id.barcodeingType);
      if (barcodeingType == null) {
        id = R.id.barcodeingType;
        break missingId;
      }
      TextView codeContent = ViewBindings.findChildViewById(rootView, R.id.codeContent);
      if (codeContent == null) {
        id = R.id.codeContent;
        break missingId;
      }
      TextView codeType = ViewBindings.findChildViewById(rootView, R.id.codeType);
      if (codeType == null) {
        id = R.id.codeType;
        break missingId;
      }
      // The root view itself, so there is nothing to look up; it is cast, not searched for.
      LinearLayout headDirection = (LinearLayout) rootView;

      // The field name differs from the resource id, so a missing view is reported under
      // tv_to_livecode, not tvToLivecode.
      TextView tvToLivecode = ViewBindings.findChildViewById(rootView, R.id.tv_to_livecode);
      if (tvToLivecode == null) {
        id = R.id.tv_to_livecode;
        break missingId;
      }
      // Both the root and headDirection refer to one LinearLayout object.
      return new MenuBarItemContentCodingBinding((LinearLayout) rootView, barcodeingType,
          codeContent, codeType, headDirection, tvToLivecode);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
