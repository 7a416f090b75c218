/*
 * Gives typed access to a search box layout: an EditText with search and delete icons under a
 * RelativeLayout root. bind resolves the three children by id from a root view, and the inflate
 * overloads inflate the layout and pass it to bind.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class WebprintSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText cetSearch;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final ImageView iconSearch;

  private WebprintSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText cetSearch,
      @NonNull ImageView iconDelete, @NonNull ImageView iconSearch) {
    this.rootView = rootView;
    this.cetSearch = cetSearch;
    this.iconDelete = iconDelete;
    this.iconSearch = iconSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebprintSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebprintSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout parameters; the
    // explicit addView then attaches when asked, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.webprint_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebprintSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each lookup sets id first, so when a view is missing the code after the block can turn that
    // id into its resource name for the NullPointerException message; the root must also be a
    // RelativeLayout or the cast fails.
    missingId: {
      id = R.id.cet_search;
      EditText cetSearch = ViewBindings.findChildViewById(rootView, id);
      if (cetSearch == null) {
        break missingId;
      }

      id = R.id.iconDelete;
      ImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      return new WebprintSearchBinding((RelativeLayout) rootView, cetSearch, iconDelete, iconSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
