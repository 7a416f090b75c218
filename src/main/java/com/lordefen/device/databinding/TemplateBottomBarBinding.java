/*
 * Gives typed access to the template_bottom_bar layout: a seek bar with its label, a text input,
 * confirm and show images, and font-size controls. Inflate loads the layout unattached and hands
 * the root to bind, which looks up each of the eight child IDs in a fixed order. Bind returns the
 * binding only when all of them are found; otherwise it throws a NullPointerException naming the
 * first missing resource. The root ConstraintLayout is stored twice, as rootView and as layoutAll.
 */
package com.lordefen.device.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordefen.device.R;

/**
 * A view binding class for the layout file {@code template_bottom_bar.xml}.
 */
public final class TemplateBottomBarBinding implements ViewBinding {
  /**
   * This is the same object as layoutAll, and it is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar customSeekBar;

  @NonNull
  public final TextView customTextView;

  @NonNull
  public final EditText evText;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivShow;

  /**
   * This is the root view, not a looked-up child, so no missing-ID check applies to it.
   */
  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final LinearLayout layoutFont;

  @NonNull
  public final LinearLayout llFontText;

  @NonNull
  public final RelativeLayout textFontSizeAdd;

  @NonNull
  public final RelativeLayout textFontSizeReduce;

  private TemplateBottomBarBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar customSeekBar,
      @NonNull TextView customTextView, @NonNull EditText evText, @NonNull ImageView ivOk,
      @NonNull ImageView ivShow, @NonNull ConstraintLayout layoutAll,
      @NonNull LinearLayout layoutFont, @NonNull LinearLayout llFontText,
      @NonNull RelativeLayout textFontSizeAdd, @NonNull RelativeLayout textFontSizeReduce) {
    this.rootView = rootView;
    this.customSeekBar = customSeekBar;
    this.customTextView = customTextView;
    this.evText = evText;
    this.ivOk = ivOk;
    this.ivShow = ivShow;
    this.layoutAll = layoutAll;
    this.layoutFont = layoutFont;
    this.llFontText = llFontText;
    this.textFontSizeAdd = textFontSizeAdd;
    this.textFontSizeReduce = textFontSizeReduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressLint("InflateParams")
  public static TemplateBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to apply to.
    // The caller is expected to add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done below so the parent can still supply
    // layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.template_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order of the lookups below, and the first failure ends the block. For
    // example, if both ev_text and iv_ok are missing, id is still R.id.ev_text when the break
    // happens, so only ev_text is reported.
    missingId: {
      id = R.id.customSeekBar;
      SeekBar customSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (customSeekBar == null) {
        break missingId;
      }

      id = R.id.customTextView;
      TextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.ev_text;
      EditText evText = ViewBindings.findChildViewById(rootView, id);
      if (evText == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // This is taken from the root instead of searched for, so it sits between lookups without
      // changing id.
      ConstraintLayout layoutAll = (ConstraintLayout) rootView;

      id = R.id.layout_font;
      LinearLayout layoutFont = ViewBindings.findChildViewById(rootView, id);
      if (layoutFont == null) {
        break missingId;
      }

      id = R.id.ll_font_text;
      LinearLayout llFontText = ViewBindings.findChildViewById(rootView, id);
      if (llFontText == null) {
        break missingId;
      }

      id = R.id.textFontSizeAdd;
      RelativeLayout textFontSizeAdd = ViewBindings.findChildViewById(rootView, id);
      if (textFontSizeAdd == null) {
        break missingId;
      }

      id = R.id.textFontSizeReduce;
      RelativeLayout textFontSizeReduce = ViewBindings.findChildViewById(rootView, id);
      if (textFontSizeReduce == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TemplateBottomBarBinding((ConstraintLayout) rootView, customSeekBar, customTextView,
          evText, ivOk, ivShow, layoutAll, layoutFont, llFontText, textFontSizeAdd,
          textFontSizeReduce);
    }
    // This is reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
