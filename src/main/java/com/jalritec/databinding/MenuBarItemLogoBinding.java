/*
 * Inflates the menu_bar_item_logo layout, whose root must be a FrameLayout, and exposes that root
 * together with its logo RecyclerView. Both inflate overloads end in bind, which throws a
 * NullPointerException naming logo_rv if that child is missing.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class MenuBarItemLogoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind assigns it by casting rootView.
   */
  @NonNull
  public final FrameLayout headDirection;

  @NonNull
  public final RecyclerView logoRv;

  private MenuBarItemLogoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headDirection, @NonNull RecyclerView logoRv) {
    this.rootView = rootView;
    this.headDirection = headDirection;
    this.logoRv = logoRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBarItemLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBarItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. Parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_bar_item_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBarItemLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException, before logo_rv is
      // searched.
      FrameLayout headDirection = (FrameLayout) rootView;

      id = R.id.logo_rv;
      RecyclerView logoRv = ViewBindings.findChildViewById(rootView, id);
      if (logoRv == null) {
        break missingId;
      }

      return new MenuBarItemLogoBinding((FrameLayout) rootView, headDirection, logoRv);
    }
    // id can only hold R.id.logo_rv here, since that is the one lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
