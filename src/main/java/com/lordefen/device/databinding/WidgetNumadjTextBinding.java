/*
 * Binds the text variant of the number-adjust widget: the same add button, subtract button and
 * value text under a RelativeLayout root, found by the same ids but in a separate layout resource.
 * inflate creates that layout and hands it to bind, which resolves the children in order.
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

public final class WidgetNumadjTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnSubstract;

  @NonNull
  public final TextView tvValue;

  private WidgetNumadjTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnSubstract, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubstract = btnSubstract;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNumadjTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNumadjTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout parameters at inflation; when attachToParent is
    // true, addView attaches the view and parent must be non-null.
    View root = inflater.inflate(R.layout.widget_numadj_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNumadjTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups go add, subtract, value; on the first null, control breaks out and the id held at
    // that moment is reported.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_substract;
      ImageView btnSubstract = ViewBindings.findChildViewById(rootView, id);
      if (btnSubstract == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new WidgetNumadjTextBinding((RelativeLayout) rootView, btnAdd, btnSubstract, tvValue);
    }
    // Converts the missing id to its full resource name for the exception message, so the error
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
