/*
 * Wraps the rx_item_early_education_list layout, a ConstraintLayout root with one ImageView and
 * one TextView. inflate builds the tree, and bind looks up both children by id, throwing if either
 * is missing. The returned object exposes the two views as final fields and the root through
 * getRoot.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class RxItemEarlyEducationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEarlyEducationUrl;

  @NonNull
  public final TextView tvEarlyEducationName;

  /**
   * Private, so holders exist only once bind has found both children.
   */
  private RxItemEarlyEducationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEarlyEducationUrl, @NonNull TextView tvEarlyEducationName) {
    this.rootView = rootView;
    this.ivEarlyEducationUrl = ivEarlyEducationUrl;
    this.tvEarlyEducationName = tvEarlyEducationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemEarlyEducationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemEarlyEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the inflated root, not the parent, while still
    // using parent for layout params.
    View root = inflater.inflate(R.layout.rx_item_early_education_list, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemEarlyEducationListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the missing view. The image id
    // is checked before the text id.
    missingId: {
      id = R.id.iv_early_education_url;
      ImageView ivEarlyEducationUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivEarlyEducationUrl == null) {
        break missingId;
      }

      id = R.id.tv_early_education_name;
      TextView tvEarlyEducationName = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyEducationName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast fails.
      return new RxItemEarlyEducationListBinding((ConstraintLayout) rootView, ivEarlyEducationUrl,
          tvEarlyEducationName);
    }
    // Runs only after a break and reports the resource name of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
