/*
 * Holds typed references to the views of one website row: a delete icon, a site icon and a title
 * text under a ConstraintLayout root. Callers create it through inflate, which inflates the row
 * layout and delegates to bind, or call bind on an existing row view. bind looks up each child by
 * id and throws if one is absent.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class WebprintRecyclerItemWebsiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ibDelete;

  @NonNull
  public final ImageView ibWebsiteIcon;

  /**
   * Refers to the same object as the root view; bind fills it by casting rootView rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvWebsiteTitle;

  private WebprintRecyclerItemWebsiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ibDelete, @NonNull ImageView ibWebsiteIcon,
      @NonNull ConstraintLayout layout, @NonNull TextView tvWebsiteTitle) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.ibWebsiteIcon = ibWebsiteIcon;
    this.layout = layout;
    this.tvWebsiteTitle = tvWebsiteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebprintRecyclerItemWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebprintRecyclerItemWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.webprint_recycler_item_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebprintRecyclerItemWebsiteBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in the order delete, icon, title; the first missing view stops the search, so
    // the exception names only that id even if later ones are missing too.
    missingId: {
      id = R.id.ib_delete;
      ImageView ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.ib_website_icon;
      ImageView ibWebsiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibWebsiteIcon == null) {
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_website_title;
      TextView tvWebsiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteTitle == null) {
        break missingId;
      }

      return new WebprintRecyclerItemWebsiteBinding((ConstraintLayout) rootView, ibDelete,
          ibWebsiteIcon, layout, tvWebsiteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
