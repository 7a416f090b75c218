/*
 * Gives typed access to the single cancel TextView inside the dialog_create_after_sell_layout
 * layout, whose root is a LinearLayout. inflate builds the view tree, and bind either finds that
 * child and returns the binding or throws naming its id.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;

public final class DialogCreateAfterSellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomCancel;

  private DialogCreateAfterSellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomCancel) {
    this.rootView = rootView;
    this.tvCustomCancel = tvCustomCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateAfterSellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateAfterSellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_after_sell_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateAfterSellLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // There is just one lookup, so the break is taken only when tv_custom_cancel is missing, and
    // id then holds its value.
    missingId: {
      id = R.id.tv_custom_cancel;
      TextView tvCustomCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomCancel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogCreateAfterSellLayoutBinding((LinearLayout) rootView, tvCustomCancel);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
