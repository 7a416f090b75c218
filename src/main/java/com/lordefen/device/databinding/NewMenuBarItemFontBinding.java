/*
 * View binding for the new_menu_bar_item_font layout, whose LinearLayout root holds a single
 * RecyclerView. Both inflate overloads inflate the layout, optionally add it to a parent, and pass
 * the root to bind. bind requires the fontRecyclerView child, reuses the root as headDirection,
 * and throws a NullPointerException with the resource name when that child is absent.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class NewMenuBarItemFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fontRecyclerView;

  @NonNull
  public final LinearLayout headDirection;

  private NewMenuBarItemFontBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fontRecyclerView, @NonNull LinearLayout headDirection) {
    this.rootView = rootView;
    this.fontRecyclerView = fontRecyclerView;
    this.headDirection = headDirection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMenuBarItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuBarItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the layout root; with attachToParent true the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.new_menu_bar_item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuBarItemFontBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // fontRecyclerView is the only lookup, so it is the only id that can reach the exception
    // below.
    missingId: {
      id = R.id.fontRecyclerView;
      RecyclerView fontRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontRecyclerView == null) {
        break missingId;
      }

      // headDirection needs no lookup, since it is the root cast to LinearLayout and is the same
      // object that getRoot returns.
      LinearLayout headDirection = (LinearLayout) rootView;

      return new NewMenuBarItemFontBinding((LinearLayout) rootView, fontRecyclerView,
          headDirection);
    }
    // Runs only after the break, turning the missing numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
