/*
 * Binds the rx_item_channel_layout layout: a RelativeLayout root with a TextView held in the
 * ivName field and an ImageView held in ivSelect. inflate builds the views and hands the root to
 * bind. bind resolves iv_name and then iv_select, and either returns the binding or throws naming
 * the first id it could not find.
 */
package com.welvovio.module_shopping.databinding;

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

import com.welvovio.module_shopping.R;

public final class RxItemChannelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView even though its id is iv_name. The assignment in bind casts the lookup
   * result to TextView.
   */
  @NonNull
  public final TextView ivName;

  @NonNull
  public final ImageView ivSelect;

  private RxItemChannelLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivName,
      @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the layout's own root is what bind receives.
    View root = inflater.inflate(R.layout.rx_item_channel_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemChannelLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the failed lookup. If iv_name is missing, iv_select is never searched,
    // and the message names iv_name.
    missingId: {
      id = R.id.iv_name;
      // If the view found under iv_name is not a TextView, this assignment throws a
      // ClassCastException instead of taking the null path.
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      return new RxItemChannelLayoutBinding((RelativeLayout) rootView, ivName, ivSelect);
    }
    // The resource name of the first missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
