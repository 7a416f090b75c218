/*
 * Holds typed references to the three required children of the express-selection row: a TextView
 * and two ImageViews under a RelativeLayout root. Either inflate variant produces the tree and
 * routes it through bind, so every instance has passed the same checks. bind looks the children up
 * in a fixed order and stops at the first one missing, so later IDs are never checked and the
 * thrown message names only that first one.
 */
package com.welvovio.module_shopping.databinding;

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

import com.welvovio.module_shopping.R;

public final class ItemSelectExpressageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the view found under R.id.iv_expressage_name through a generic cast to TextView.
   * A layout that gives that ID to a view that is not a TextView fails with ClassCastException at
   * that assignment.
   */
  @NonNull
  public final TextView ivExpressageName;

  @NonNull
  public final ImageView ivExpressageSelect;

  @NonNull
  public final ImageView ivExpressageUrl;

  private ItemSelectExpressageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivExpressageName, @NonNull ImageView ivExpressageSelect,
      @NonNull ImageView ivExpressageUrl) {
    this.rootView = rootView;
    this.ivExpressageName = ivExpressageName;
    this.ivExpressageSelect = ivExpressageSelect;
    this.ivExpressageUrl = ivExpressageUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectExpressageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectExpressageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_expressage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectExpressageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_expressage_name;
      TextView ivExpressageName = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressageName == null) {
        break missingId;
      }

      id = R.id.iv_expressage_select;
      ImageView ivExpressageSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressageSelect == null) {
        break missingId;
      }

      id = R.id.iv_expressage_url;
      ImageView ivExpressageUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressageUrl == null) {
        break missingId;
      }

      return new ItemSelectExpressageLayoutBinding((RelativeLayout) rootView, ivExpressageName,
          ivExpressageSelect, ivExpressageUrl);
    }
    // Reached only by a break. id then holds the ID whose lookup returned null, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
