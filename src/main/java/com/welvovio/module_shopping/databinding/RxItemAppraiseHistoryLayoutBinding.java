/*
 * Holds typed references to the views of the rx_item_appraise_history_layout layout: a state
 * ImageView, a nested RecyclerView, a RelativeLayout content block and six TextViews. The inflate
 * overloads build the layout and pass its root to bind. bind looks up each required child in a
 * fixed order. It either returns a binding holding all of them or throws, naming the first id it
 * could not find.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;

public final class RxItemAppraiseHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStateType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAppraiseContent;

  @NonNull
  public final TextView tvAuditreason;

  @NonNull
  public final TextView tvAudittime;

  @NonNull
  public final TextView tvAuitContent;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPurchaseChannel;

  @NonNull
  public final TextView tvShippingAddress;

  /**
   * Private so that instances come only from bind, after every child has been checked for null.
   */
  private RxItemAppraiseHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStateType, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAppraiseContent, @NonNull TextView tvAuditreason,
      @NonNull TextView tvAudittime, @NonNull TextView tvAuitContent,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPurchaseChannel,
      @NonNull TextView tvShippingAddress) {
    this.rootView = rootView;
    this.ivStateType = ivStateType;
    this.recyclerView = recyclerView;
    this.rlAppraiseContent = rlAppraiseContent;
    this.tvAuditreason = tvAuditreason;
    this.tvAudittime = tvAudittime;
    this.tvAuitContent = tvAuitContent;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPurchaseChannel = tvPurchaseChannel;
    this.tvShippingAddress = tvShippingAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemAppraiseHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemAppraiseHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent. It still returns the layout's own root rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.rx_item_appraise_history_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemAppraiseHistoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed. For example, if tv_audittime is absent, the
    // four earlier lookups succeed and the exception names tv_audittime.
    missingId: {
      // id is assigned before each lookup so the error path can report exactly which one came back
      // null.
      id = R.id.iv_state_type;
      ImageView ivStateType = ViewBindings.findChildViewById(rootView, id);
      if (ivStateType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_appraise_content;
      RelativeLayout rlAppraiseContent = ViewBindings.findChildViewById(rootView, id);
      if (rlAppraiseContent == null) {
        break missingId;
      }

      id = R.id.tv_auditreason;
      TextView tvAuditreason = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditreason == null) {
        break missingId;
      }

      id = R.id.tv_audittime;
      TextView tvAudittime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudittime == null) {
        break missingId;
      }

      id = R.id.tv_auit_content;
      TextView tvAuitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuitContent == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_purchase_channel;
      TextView tvPurchaseChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseChannel == null) {
        break missingId;
      }

      id = R.id.tv_shipping_address;
      TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new RxItemAppraiseHistoryLayoutBinding((LinearLayout) rootView, ivStateType,
          recyclerView, rlAppraiseContent, tvAuditreason, tvAudittime, tvAuitContent,
          tvOrderNumber, tvPurchaseChannel, tvShippingAddress);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
