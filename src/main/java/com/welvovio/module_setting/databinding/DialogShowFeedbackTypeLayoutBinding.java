/*
 * Binds dialog_show_feedback_type_layout to a holder that keeps the root LinearLayout and its only
 * required child, a RecyclerView with id listing_rv. inflate creates the views and passes the root
 * to bind. bind either constructs the holder or throws naming listing_rv.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_setting.R;

public final class DialogShowFeedbackTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listingRv;

  private DialogShowFeedbackTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listingRv) {
    this.rootView = rootView;
    this.listingRv = listingRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowFeedbackTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowFeedbackTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root for bind; attaching
    // happens afterwards. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_show_feedback_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowFeedbackTypeLayoutBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, break out and report its id.
    int id;
    missingId: {
      id = R.id.listing_rv;
      RecyclerView listingRv = ViewBindings.findChildViewById(rootView, id);
      if (listingRv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogShowFeedbackTypeLayoutBinding((LinearLayout) rootView, listingRv);
    }
    // Only listing_rv can be reported, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
