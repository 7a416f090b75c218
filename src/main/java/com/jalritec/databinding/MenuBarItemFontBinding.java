/*
 * Gives typed access to the RecyclerView in the menu_bar_item_font layout and to the layout's
 * LinearLayout root. bind needs exactly one lookup, fontRecyclerView; headDirection is the root
 * itself, so a NullPointerException naming fontRecyclerView is the only missing-view failure.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class MenuBarItemFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fontRecyclerView;

  @NonNull
  public final LinearLayout headDirection;

  private MenuBarItemFontBinding(@NonNull LinearLayout rootView,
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
  public static MenuBarItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBarItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root comes back even when a parent is given; attaching,
    // if asked for, happens in the step below.
    View root = inflater.inflate(R.layout.menu_bar_item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBarItemFontBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      RecyclerView fontRecyclerView = ViewBindings.findChildViewById(rootView, R.id.fontRecyclerView);
      if (fontRecyclerView == null) {
        id = R.id.fontRecyclerView;
        break missingId;
      }
      // Taken from the root, not by id; a root that is not a LinearLayout fails this cast.
      LinearLayout headDirection = (LinearLayout) rootView;

      // rootView and headDirection end up as the same object.
      return new MenuBarItemFontBinding((LinearLayout) rootView, fontRecyclerView, headDirection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
