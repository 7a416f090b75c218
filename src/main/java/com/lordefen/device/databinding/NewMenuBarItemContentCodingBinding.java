/*
 * View binding for the new_menu_bar_item_content_coding layout: a LinearLayout root holding a type
 * row, two TextViews for code type and content, and a further TextView. inflate creates the layout
 * unattached, optionally adds it to a parent, and passes the root to bind. bind checks four
 * children by id, reuses the root as headDirection, and throws a NullPointerException naming the
 * first id it cannot resolve.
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

public final class NewMenuBarItemContentCodingBinding implements ViewBinding {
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

  private NewMenuBarItemContentCodingBinding(@NonNull LinearLayout rootView,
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
  public static NewMenuBarItemContentCodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuBarItemContentCodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the returned view is the layout root;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.new_menu_bar_item_content_coding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuBarItemContentCodingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A failed lookup breaks out of the block with id set to the missing view's id; success
    // returns from inside.
    missingId: {
      id = R.id.barcodeingType;
      LinearLayout barcodeingType = ViewBindings.findChildViewById(rootView, id);
      if (barcodeingType == null) {
        break missingId;
      }

      id = R.id.codeContent;
      TextView codeContent = ViewBindings.findChildViewById(rootView, id);
      if (codeContent == null) {
        break missingId;
      }

      id = R.id.codeType;
      TextView codeType = ViewBindings.findChildViewById(rootView, id);
      if (codeType == null) {
        break missingId;
      }

      // headDirection is the root view itself rather than a looked-up child, so it is the same
      // object as getRoot.
      LinearLayout headDirection = (LinearLayout) rootView;

      // This id is checked last, so it is reported only when the three earlier lookups all
      // succeeded.
      id = R.id.tv_to_livecode;
      TextView tvToLivecode = ViewBindings.findChildViewById(rootView, id);
      if (tvToLivecode == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again for the root field; the cast above has already
      // confirmed its type.
      return new NewMenuBarItemContentCodingBinding((LinearLayout) rootView, barcodeingType,
          codeContent, codeType, headDirection, tvToLivecode);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
