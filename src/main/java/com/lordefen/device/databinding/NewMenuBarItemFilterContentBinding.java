/*
 * View binding for the new_menu_bar_item_filter_content layout, whose RelativeLayout root holds a
 * RecyclerView. The inflate overloads create the layout unattached and hand its root to bind. bind
 * reuses the root as headDirection and looks up only the RecyclerView, throwing a
 * NullPointerException with the resource name if it is absent.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class NewMenuBarItemFilterContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headDirection;

  @NonNull
  public final RecyclerView recyclerView;

  private NewMenuBarItemFilterContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headDirection, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headDirection = headDirection;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMenuBarItemFilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuBarItemFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attach is false here; a requested attach goes through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_menu_bar_item_filter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuBarItemFilterContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Only recyclerView can break out of this block, so it is the only id the exception below can
    // ever name.
    missingId: {
      // headDirection is the root itself, cast to RelativeLayout; a root of another type fails
      // here before any lookup.
      RelativeLayout headDirection = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is stored both as the root and as headDirection, so the two refer to the same
      // view.
      return new NewMenuBarItemFilterContentBinding((RelativeLayout) rootView, headDirection,
          recyclerView);
    }
    // Reached only when the RecyclerView lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
