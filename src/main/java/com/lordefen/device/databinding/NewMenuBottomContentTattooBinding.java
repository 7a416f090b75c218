/*
 * Binds a FrameLayout that holds three sub-layouts, exposing each through its own binding object
 * rather than as a plain view. inflate builds R.layout.new_menu_bottom_content_tattoo and passes
 * its root to bind. For each id, bind finds the sub-layout's root view and immediately calls that
 * layout's bind on it. Building this holder therefore checks the whole nested tree, and any inner
 * failure throws from the nested bind.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class NewMenuBottomContentTattooBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * These fields hold whole sub-layout bindings. Their child views are reached through them, for
   * example diyRotate.ivRotate90.
   */
  @NonNull
  public final D116NewMenuBarItemAdjustContentBinding diyAdjust;

  @NonNull
  public final NewMenuBarItemFilterContentBinding diyFilter;

  @NonNull
  public final NewMenuBarItemRotateContentBinding diyRotate;

  private NewMenuBottomContentTattooBinding(@NonNull FrameLayout rootView,
      @NonNull D116NewMenuBarItemAdjustContentBinding diyAdjust,
      @NonNull NewMenuBarItemFilterContentBinding diyFilter,
      @NonNull NewMenuBarItemRotateContentBinding diyRotate) {
    this.rootView = rootView;
    this.diyAdjust = diyAdjust;
    this.diyFilter = diyFilter;
    this.diyRotate = diyRotate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMenuBottomContentTattooBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so the FrameLayout's layout_ attributes are not applied
    // and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuBottomContentTattooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the addView below is the only attach. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.new_menu_bottom_content_tattoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuBottomContentTattooBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.diy_adjust;
      // The view found here is the sub-layout's root, which is what the nested bind expects to
      // receive.
      View diyAdjust = ViewBindings.findChildViewById(rootView, id);
      if (diyAdjust == null) {
        break missingId;
      }
      // The nested bind runs before the next outer lookup. A failure inside diy_adjust throws from
      // there, naming an inner id, before diy_filter is even searched for.
      D116NewMenuBarItemAdjustContentBinding binding_diyAdjust = D116NewMenuBarItemAdjustContentBinding.bind(diyAdjust);

      id = R.id.diy_filter;
      View diyFilter = ViewBindings.findChildViewById(rootView, id);
      if (diyFilter == null) {
        break missingId;
      }
      NewMenuBarItemFilterContentBinding binding_diyFilter = NewMenuBarItemFilterContentBinding.bind(diyFilter);

      id = R.id.diy_rotate;
      View diyRotate = ViewBindings.findChildViewById(rootView, id);
      if (diyRotate == null) {
        break missingId;
      }
      // NewMenuBarItemRotateContentBinding.bind casts this view to LinearLayout and requires
      // iv_rotate_5 and iv_rotate_90 beneath it. Otherwise it throws its own exception.
      NewMenuBarItemRotateContentBinding binding_diyRotate = NewMenuBarItemRotateContentBinding.bind(diyRotate);

      // The FrameLayout cast happens only after all three nested binds succeed, so a wrong root
      // type is reported last.
      return new NewMenuBottomContentTattooBinding((FrameLayout) rootView, binding_diyAdjust,
          binding_diyFilter, binding_diyRotate);
    }
    // Only outer ids reach this line. For example, a missing diy_filter gives a name ending in
    // id/diy_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
