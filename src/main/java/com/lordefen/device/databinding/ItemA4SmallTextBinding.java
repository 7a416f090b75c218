/*
 * View binding for item_a4_small_text. It inflates the layout and exposes its CustomView child and
 * its FrameLayout root, which appears both as getRoot and as flView.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;
import com.lordefen.device.ui.smalltext.CustomView;

public final class ItemA4SmallTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomView customView;

  @NonNull
  public final FrameLayout flView;

  private ItemA4SmallTextBinding(@NonNull FrameLayout rootView, @NonNull CustomView customView,
      @NonNull FrameLayout flView) {
    this.rootView = rootView;
    this.customView = customView;
    this.flView = flView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemA4SmallTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemA4SmallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only supplies layout params; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_a4_small_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemA4SmallTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only customView is searched; if it is absent, the break carries its id to the error below.
    missingId: {
      id = R.id.customView;
      CustomView customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      // flView is the root cast to FrameLayout, so it and rootView are the same object; a root of
      // any other type fails with ClassCastException.
      FrameLayout flView = (FrameLayout) rootView;

      return new ItemA4SmallTextBinding((FrameLayout) rootView, customView, flView);
    }
    // The resource name of the missing view becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
