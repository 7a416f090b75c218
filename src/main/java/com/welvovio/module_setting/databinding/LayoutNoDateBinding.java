/*
 * Wraps an inflated layout_no_date view whose root is a RelativeLayout. The binding holds no child
 * references and exists only to expose that root through getRoot. Both inflate overloads end in
 * bind, which checks for null and casts the root.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvovio.module_setting.R;

public final class LayoutNoDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutNoDateBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the root still gets layout
    // params from parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new LayoutNoDateBinding((RelativeLayout) rootView);
  }
}
