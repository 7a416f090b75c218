/*
 * Inflates the dialog_template_all_size_screen layout, or binds an existing view of it, and
 * exposes its rv_all_size list. Inflation and binding are split so a caller may bind a view it
 * inflated elsewhere; bind verifies that rv_all_size is present and casts the root to
 * LinearLayout.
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

public final class DialogTemplateAllSizeScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAllSize;

  private DialogTemplateAllSizeScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAllSize) {
    this.rootView = rootView;
    this.rvAllSize = rvAllSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplateAllSizeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplateAllSizeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; when attachToParent is
    // true the root is added to the parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_template_all_size_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplateAllSizeScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_all_size;
      // A null result means no descendant carries this id, which sends control past the return to
      // the error path.
      RecyclerView rvAllSize = ViewBindings.findChildViewById(rootView, id);
      if (rvAllSize == null) {
        break missingId;
      }

      return new DialogTemplateAllSizeScreenBinding((LinearLayout) rootView, rvAllSize);
    }
    // The exception names the id by its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
