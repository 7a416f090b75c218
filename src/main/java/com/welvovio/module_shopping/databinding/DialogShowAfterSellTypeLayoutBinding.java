/*
 * Binds the dialog_show_after_sell_type_layout layout, whose one looked-up child is a RecyclerView
 * under a LinearLayout root. Either inflate method leads to bind. bind returns a binding that
 * holds both views, or throws a NullPointerException naming listing_rv when that view is absent.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;

public final class DialogShowAfterSellTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only stores this reference; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView listingRv;

  private DialogShowAfterSellTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listingRv) {
    this.rootView = rootView;
    this.listingRv = listingRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowAfterSellTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowAfterSellTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_show_after_sell_type_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowAfterSellTypeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listing_rv;
      // With a single lookup, a break can only ever report listing_rv.
      RecyclerView listingRv = ViewBindings.findChildViewById(rootView, id);
      if (listingRv == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogShowAfterSellTypeLayoutBinding((LinearLayout) rootView, listingRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
