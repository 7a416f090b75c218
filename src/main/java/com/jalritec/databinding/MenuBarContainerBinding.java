/*
 * Gives typed access to the content FrameLayout and the RadioGroup inside the menu_bar_container
 * layout, whose root is a LinearLayout. Inflation goes through bind, which looks up each child in
 * turn and stops at the first one absent, turning its id into a resource name for the exception
 * message.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class MenuBarContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout drawMenuBarContent;

  @NonNull
  public final RadioGroup drawMenuBarRadioGroup;

  private MenuBarContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout drawMenuBarContent, @NonNull RadioGroup drawMenuBarRadioGroup) {
    this.rootView = rootView;
    this.drawMenuBarContent = drawMenuBarContent;
    this.drawMenuBarRadioGroup = drawMenuBarRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root is left without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_bar_container, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and there a null parent would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBarContainerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order of the fields; if both children are absent, only
      // drawMenuBarContent is named in the exception.
      FrameLayout drawMenuBarContent = ViewBindings.findChildViewById(rootView, R.id.drawMenuBarContent);
      if (drawMenuBarContent == null) {
        id = R.id.drawMenuBarContent;
        break missingId;
      }
      RadioGroup drawMenuBarRadioGroup = ViewBindings.findChildViewById(rootView, R.id.drawMenuBarRadioGroup);
      if (drawMenuBarRadioGroup == null) {
        id = R.id.drawMenuBarRadioGroup;
        break missingId;
      }
      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new MenuBarContainerBinding((LinearLayout) rootView, drawMenuBarContent,
          drawMenuBarRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
