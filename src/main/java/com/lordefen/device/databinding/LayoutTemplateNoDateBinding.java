/*
 * Binds the layout_template_no_date layout, a RelativeLayout root whose one referenced child is
 * the tv_show_all TextView; inflating always ends in bind, which fails if that child is absent.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class LayoutTemplateNoDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvShowAll;

  private LayoutTemplateNoDateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplateNoDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateNoDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching happens on the next line, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_template_no_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateNoDateBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block either returns a binding or breaks with id set to
    // tv_show_all.
    missingId: {
      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      return new LayoutTemplateNoDateBinding((RelativeLayout) rootView, tvShowAll);
    }
    // The message names the missing id by its resource name, so a layout without tv_show_all fails
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
