/*
 * Inflates the ed_round_widget_numadj layout, or binds an existing copy, and exposes its add and
 * subtract TextViews and the editable value field. bind looks up btn_add, btn_substract and
 * tv_value in that order and throws a NullPointerException naming the first one absent, so a
 * returned binding has all three. The root is cast to LinearLayout without a check.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

public final class EdRoundWidgetNumadjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnSubstract;

  /**
   * The field type is EditText, so the view with id tv_value must be one.
   */
  @NonNull
  public final EditText tvValue;

  private EdRoundWidgetNumadjBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnSubstract, @NonNull EditText tvValue) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubstract = btnSubstract;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdRoundWidgetNumadjBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdRoundWidgetNumadjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added here, so the parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.ed_round_widget_numadj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdRoundWidgetNumadjBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_substract;
      TextView btnSubstract = ViewBindings.findChildViewById(rootView, id);
      if (btnSubstract == null) {
        break missingId;
      }

      id = R.id.tv_value;
      // findChildViewById is generic, so the EditText type comes from the assignment and a view of
      // another type fails with ClassCastException here.
      EditText tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new EdRoundWidgetNumadjBinding((LinearLayout) rootView, btnAdd, btnSubstract,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
