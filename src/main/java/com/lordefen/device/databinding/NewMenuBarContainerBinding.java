/*
 * View binding for the new_menu_bar_container layout: a LinearLayout root holding a FrameLayout
 * content area and a RadioGroup. Both inflate overloads inflate the layout without attaching it,
 * attach it only when asked, and then hand the root to bind. bind looks up each child by id and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.lordefen.device.databinding;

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

import com.lordefen.device.R;

public final class NewMenuBarContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout drawMenuBarContent;

  @NonNull
  public final RadioGroup drawMenuBarRadioGroup;

  private NewMenuBarContainerBinding(@NonNull LinearLayout rootView,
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
  public static NewMenuBarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuBarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself, which bind
    // needs. Attaching is then done explicitly, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.new_menu_bar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuBarContainerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id; when every lookup succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.drawMenuBarContent;
      FrameLayout drawMenuBarContent = ViewBindings.findChildViewById(rootView, id);
      if (drawMenuBarContent == null) {
        break missingId;
      }

      id = R.id.drawMenuBarRadioGroup;
      RadioGroup drawMenuBarRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (drawMenuBarRadioGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with a
      // ClassCastException.
      return new NewMenuBarContainerBinding((LinearLayout) rootView, drawMenuBarContent,
          drawMenuBarRadioGroup);
    }
    // The int id is turned into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
