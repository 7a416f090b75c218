/*
 * Holds typed references to the views of the rx_item_text_view layout. Either inflate overload
 * loads the layout and passes its root to bind, which looks up each required child by resource ID
 * and then builds the binding, or throws naming the first ID it could not find. The root is
 * exposed through getRoot, and the two child views are public final fields set once in the private
 * constructor.
 */
package com.lordefen.device.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

/**
 * A view binding class for the layout file {@code rx_item_text_view.xml}.
 */
public final class RxItemTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsselect;

  @NonNull
  public final TextView tvName;

  private RxItemTextViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIsselect,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIsselect = ivIsselect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressLint("InflateParams")
  public static RxItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_* attributes
    // against, which is what the lint suppression above covers.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the parent still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.rx_item_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id holding the view that was not
    // found. For example, if iv_isselect exists but tv_name does not, the message names tv_name.
    missingId: {
      id = R.id.iv_isselect;
      ImageView ivIsselect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsselect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new RxItemTextViewBinding((RelativeLayout) rootView, ivIsselect, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
