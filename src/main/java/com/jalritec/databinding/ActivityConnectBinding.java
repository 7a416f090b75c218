/*
 * Binds the activity_connect layout. inflate builds the tree, bind finds the connect_label,
 * connect_text and main_toolbar children under the FrameLayout root, and the constructor keeps
 * them in final fields. A missing child or a root of another type makes bind throw, so it never
 * returns a partly filled binding.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.jalritec.widget.SimpleToolbar;

public final class ActivityConnectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView connectLabel;

  @NonNull
  public final TextView connectText;

  @NonNull
  public final SimpleToolbar mainToolbar;

  private ActivityConnectBinding(@NonNull FrameLayout rootView, @NonNull TextView connectLabel,
      @NonNull TextView connectText, @NonNull SimpleToolbar mainToolbar) {
    this.rootView = rootView;
    this.connectLabel = connectLabel;
    this.connectText = connectText;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes the root's layout parameters, and
    // attaching happens solely through addView below.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Three lookups in a fixed order. If connect_text is missing, id still holds R.id.connect_text
    // at the break, and the thrown message names that resource.
    missingId: {
      id = R.id.connect_label;
      TextView connectLabel = ViewBindings.findChildViewById(rootView, id);
      if (connectLabel == null) {
        break missingId;
      }

      id = R.id.connect_text;
      TextView connectText = ViewBindings.findChildViewById(rootView, id);
      if (connectText == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      SimpleToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // The FrameLayout cast fails with a ClassCastException if the layout's root is of any other
      // type.
      return new ActivityConnectBinding((FrameLayout) rootView, connectLabel, connectText,
          mainToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
