/*
 * Binds a toolbar layout that holds a plain title bar and a search bar, including a nested search
 * box whose own binding is built through WebprintSearchBinding. bind finds each child of the
 * ConstraintLayout root by id in a fixed order and stops at the first missing one. The inflate
 * overloads inflate the layout and delegate to bind.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class WebprintToolbarLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included search box, created from the include's root view rather than
   * held as a plain view.
   */
  @NonNull
  public final WebprintSearchBinding includeSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeftSearch;

  @NonNull
  public final ImageView ivRightSearch;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final LinearLayout topbarSearch;

  @NonNull
  public final TextView tvTitle;

  private WebprintToolbarLayoutSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebprintSearchBinding includeSearch, @NonNull ImageView ivLeft,
      @NonNull ImageView ivLeftSearch, @NonNull ImageView ivRightSearch,
      @NonNull LinearLayout topbar, @NonNull LinearLayout topbarSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeSearch = includeSearch;
    this.ivLeft = ivLeft;
    this.ivLeftSearch = ivLeftSearch;
    this.ivRightSearch = ivRightSearch;
    this.topbar = topbar;
    this.topbarSearch = topbarSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebprintToolbarLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebprintToolbarLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but attachment is done by addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.webprint_toolbar_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebprintToolbarLayoutSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.include_search;
      // The include is looked up as a plain View and handed to the nested bind, which resolves its
      // children.
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. A missing view inside the search box
      // therefore throws its own NullPointerException naming the inner id, and the outer
      // missing-id message is never reached for that case.
      WebprintSearchBinding binding_includeSearch = WebprintSearchBinding.bind(includeSearch);

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivLeft_search;
      ImageView ivLeftSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftSearch == null) {
        break missingId;
      }

      id = R.id.ivRight_search;
      ImageView ivRightSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSearch == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.topbar_search;
      LinearLayout topbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (topbarSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WebprintToolbarLayoutSearchBinding((ConstraintLayout) rootView,
          binding_includeSearch, ivLeft, ivLeftSearch, ivRightSearch, topbar, topbarSearch, tvTitle);
    }
    // Reached only by a break above; id still holds the last id tried, which is the one not found,
    // and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
