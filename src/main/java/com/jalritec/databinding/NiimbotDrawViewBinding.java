/*
 * Wraps the niimbot_draw_view layout; the binding exposes only the root ConstraintLayout because
 * bind looks up no child views.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalritec.R;

public final class NiimbotDrawViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NiimbotDrawViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NiimbotDrawViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiimbotDrawViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done below by hand so the inflater returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.niimbot_draw_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiimbotDrawViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID case; a null root is the only check, reported
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NiimbotDrawViewBinding((ConstraintLayout) rootView);
  }
}
