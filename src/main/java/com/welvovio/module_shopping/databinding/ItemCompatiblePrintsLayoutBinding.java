/*
 * Binds the item_compatible_prints_layout row: a LinearLayout root holding one ImageView and two
 * TextViews. Callers either inflate through this class or pass an existing root to bind; either
 * way bind finds each child by id, and the binding exposes them as final, non-null fields.
 */
package com.welvovio.module_shopping.databinding;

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

import com.welvovio.module_shopping.R;

public final class ItemCompatiblePrintsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductUrl;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSpecification;

  private ItemCompatiblePrintsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductUrl, @NonNull TextView tvProductName,
      @NonNull TextView tvProductSpecification) {
    this.rootView = rootView;
    this.ivProductUrl = ivProductUrl;
    this.tvProductName = tvProductName;
    this.tvProductSpecification = tvProductSpecification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompatiblePrintsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompatiblePrintsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, so the add below is the one
    // place the root joins the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_compatible_prints_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the children in the order image, name, specification and reports the first one that is
   * absent.
   */
  @NonNull
  public static ItemCompatiblePrintsLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_product_url;
      ImageView ivProductUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivProductUrl == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_specification;
      TextView tvProductSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecification == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; anything else raises
      // ClassCastException instead of the missing-view error.
      return new ItemCompatiblePrintsLayoutBinding((LinearLayout) rootView, ivProductUrl,
          tvProductName, tvProductSpecification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
