/*
 * Inflates the web print popup layout, or binds an existing view of it, and exposes two TextViews,
 * tvAllPage and tvCurPage. Unlike the LinearLayout bindings in this package, the root here is a
 * RelativeLayout, and bind casts to that type. bind checks tv_all_page then tv_cur_page and throws
 * on the first one missing.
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

public final class DialogWebPrintPopBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAllPage;

  @NonNull
  public final TextView tvCurPage;

  private DialogWebPrintPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAllPage,
      @NonNull TextView tvCurPage) {
    this.rootView = rootView;
    this.tvAllPage = tvAllPage;
    this.tvCurPage = tvCurPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebPrintPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebPrintPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachment, if asked for, happens by addView on a parent that
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_web_print_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebPrintPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_all_page;
      TextView tvAllPage = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPage == null) {
        break missingId;
      }

      // id now holds tv_cur_page, so a miss here reports that id rather than tv_all_page.
      id = R.id.tv_cur_page;
      TextView tvCurPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPage == null) {
        break missingId;
      }

      return new DialogWebPrintPopBinding((RelativeLayout) rootView, tvAllPage, tvCurPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
