/*
 * Binds the item_after_sell_timer_layout row: it inflates the layout, or takes an already inflated
 * root, and finds its ten child views by id, storing them in final fields so callers skip repeated
 * lookups. Both inflate overloads end in bind, which either returns a fully filled instance or
 * throws, so a built binding never holds a null view. The root must be a RelativeLayout because
 * bind casts it.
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

public final class ItemAfterSellTimerLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivDotCurrent;

  @NonNull
  public final TextView ivTimerLine;

  @NonNull
  public final RelativeLayout rlDot;

  @NonNull
  public final RelativeLayout rlDotContent;

  @NonNull
  public final RelativeLayout rlNote;

  @NonNull
  public final TextView tvDotName;

  @NonNull
  public final TextView tvDotRemark;

  @NonNull
  public final ImageView tvDotRemarkCopy;

  @NonNull
  public final TextView tvDotTime;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private ItemAfterSellTimerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDot, @NonNull ImageView ivDotCurrent, @NonNull TextView ivTimerLine,
      @NonNull RelativeLayout rlDot, @NonNull RelativeLayout rlDotContent,
      @NonNull RelativeLayout rlNote, @NonNull TextView tvDotName, @NonNull TextView tvDotRemark,
      @NonNull ImageView tvDotRemarkCopy, @NonNull TextView tvDotTime) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivDotCurrent = ivDotCurrent;
    this.ivTimerLine = ivTimerLine;
    this.rlDot = rlDot;
    this.rlDotContent = rlDotContent;
    this.rlNote = rlNote;
    this.tvDotName = tvDotName;
    this.tvDotRemark = tvDotRemark;
    this.tvDotRemarkCopy = tvDotRemarkCopy;
    this.tvDotTime = tvDotTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ItemAfterSellTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSellTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent and leaves the add to the next step; parent must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_after_sell_timer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order; if, say, both iv_dot_current and rl_note were absent,
   * only iv_dot_current is reported because the search stops at the first miss.
   */
  @NonNull
  public static ItemAfterSellTimerLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_dot_current;
      ImageView ivDotCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivDotCurrent == null) {
        break missingId;
      }

      id = R.id.iv_timer_line;
      TextView ivTimerLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerLine == null) {
        break missingId;
      }

      id = R.id.rl_dot;
      RelativeLayout rlDot = ViewBindings.findChildViewById(rootView, id);
      if (rlDot == null) {
        break missingId;
      }

      id = R.id.rl_dot_content;
      RelativeLayout rlDotContent = ViewBindings.findChildViewById(rootView, id);
      if (rlDotContent == null) {
        break missingId;
      }

      id = R.id.rl_note;
      RelativeLayout rlNote = ViewBindings.findChildViewById(rootView, id);
      if (rlNote == null) {
        break missingId;
      }

      id = R.id.tv_dot_name;
      TextView tvDotName = ViewBindings.findChildViewById(rootView, id);
      if (tvDotName == null) {
        break missingId;
      }

      id = R.id.tv_dot_remark;
      TextView tvDotRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvDotRemark == null) {
        break missingId;
      }

      id = R.id.tv_dot_remark_copy;
      ImageView tvDotRemarkCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvDotRemarkCopy == null) {
        break missingId;
      }

      id = R.id.tv_dot_time;
      TextView tvDotTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDotTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a RelativeLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new ItemAfterSellTimerLayoutBinding((RelativeLayout) rootView, ivDot, ivDotCurrent,
          ivTimerLine, rlDot, rlDotContent, rlNote, tvDotName, tvDotRemark, tvDotRemarkCopy,
          tvDotTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
