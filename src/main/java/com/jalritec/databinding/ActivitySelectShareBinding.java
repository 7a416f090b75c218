/*
 * Wraps an inflated activity_select_share layout whose FrameLayout root holds one required
 * SimpleToolbar. inflate inflates unattached, adds the root to the parent if asked and calls bind.
 * bind fetches the toolbar by ID and throws if it is absent.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.jalritec.widget.SimpleToolbar;

public final class ActivitySelectShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleToolbar mainToolbar;

  private ActivitySelectShareBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleToolbar mainToolbar) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind's FrameLayout cast.
    View root = inflater.inflate(R.layout.activity_select_share, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectShareBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.main_toolbar;
      SimpleToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the toolbar was
      // found.
      return new ActivitySelectShareBinding((FrameLayout) rootView, mainToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, this message can only ever name main_toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
