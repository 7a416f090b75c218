/*
 * Binds the rv_item_custom_preset layout: a RelativeLayout root holding two ImageViews and one
 * TextView. bind finds each view by ID in a fixed order and returns a holder only when all three
 * exist; otherwise it throws with the first absent ID named. inflate creates the tree and passes
 * its root to bind, and getRoot hands back that root.
 */
package com.lordefen.device.databinding;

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

public final class RvItemCustomPresetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelNo;

  @NonNull
  public final ImageView ivDelYes;

  @NonNull
  public final TextView tvPresetContent;

  /**
   * Stores references only; all checking has already happened in bind.
   */
  private RvItemCustomPresetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelNo,
      @NonNull ImageView ivDelYes, @NonNull TextView tvPresetContent) {
    this.rootView = rootView;
    this.ivDelNo = ivDelNo;
    this.ivDelYes = ivDelYes;
    this.tvPresetContent = tvPresetContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCustomPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCustomPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root, but attachment happens below, so the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.rv_item_custom_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCustomPresetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the ID just searched for: if iv_del_no exists but iv_del_yes does
    // not, the message names iv_del_yes.
    missingId: {
      id = R.id.iv_del_no;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result is cast to ImageView by this assignment.
      ImageView ivDelNo = ViewBindings.findChildViewById(rootView, id);
      if (ivDelNo == null) {
        break missingId;
      }

      id = R.id.iv_del_yes;
      ImageView ivDelYes = ViewBindings.findChildViewById(rootView, id);
      if (ivDelYes == null) {
        break missingId;
      }

      id = R.id.tv_preset_content;
      TextView tvPresetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresetContent == null) {
        break missingId;
      }

      // Reached only with three non-null views; the root cast fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      return new RvItemCustomPresetBinding((RelativeLayout) rootView, ivDelNo, ivDelYes,
          tvPresetContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
