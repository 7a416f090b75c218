/*
 * Binds the item_product_specification_layout item, whose LinearLayout root has one required
 * ImageView child. Unlike the other fields, llSpecificationBg is not looked up: bind assigns the
 * root itself to it, so this field and getRoot return the same view.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;

public final class ItemProductSpecificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSpecification;

  /**
   * Same object as rootView, so changing its background or visibility affects the whole item.
   */
  @NonNull
  public final LinearLayout llSpecificationBg;

  private ItemProductSpecificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSpecification, @NonNull LinearLayout llSpecificationBg) {
    this.rootView = rootView;
    this.ivSpecification = ivSpecification;
    this.llSpecificationBg = llSpecificationBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSpecificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSpecificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; parent otherwise only shapes
    // layout params.
    View root = inflater.inflate(R.layout.item_product_specification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSpecificationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_specification;
      ImageView ivSpecification = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecification == null) {
        break missingId;
      }

      // Taken from the root instead of a findChildViewById lookup, so no missing-view check
      // applies and the only way this step can fail is the cast.
      LinearLayout llSpecificationBg = (LinearLayout) rootView;

      // The root is cast to LinearLayout twice; a root of another type already throws
      // ClassCastException at the first cast above.
      return new ItemProductSpecificationLayoutBinding((LinearLayout) rootView, ivSpecification,
          llSpecificationBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
