/*
 * Wraps an inflated activity_page_width layout. Its FrameLayout root holds a SimpleToolbar, an
 * EditText etPageWidth, five TextView choices and two LinearLayouts, pageWidthTypeFold and
 * pageWidthTypeRoll. inflate inflates without attaching, adds the root to the parent if asked, and
 * returns bind's result. bind looks up the nine children in a fixed order and builds the holder
 * only when each one is found; otherwise it throws, naming the first missing one.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.jalritec.widget.SimpleToolbar;

/**
 * Instances are created only by bind, so every public field is non-null once a caller holds one.
 */
public final class ActivityPageWidthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etPageWidth;

  @NonNull
  public final SimpleToolbar mainToolbar;

  /**
   * pageWidthChoose1 to pageWidthChoose5 are five separate fields, not an array, so code that
   * treats them as a group must name each one.
   */
  @NonNull
  public final TextView pageWidthChoose1;

  @NonNull
  public final TextView pageWidthChoose2;

  @NonNull
  public final TextView pageWidthChoose3;

  @NonNull
  public final TextView pageWidthChoose4;

  @NonNull
  public final TextView pageWidthChoose5;

  @NonNull
  public final LinearLayout pageWidthTypeFold;

  @NonNull
  public final LinearLayout pageWidthTypeRoll;

  private ActivityPageWidthBinding(@NonNull FrameLayout rootView, @NonNull EditText etPageWidth,
      @NonNull SimpleToolbar mainToolbar, @NonNull TextView pageWidthChoose1,
      @NonNull TextView pageWidthChoose2, @NonNull TextView pageWidthChoose3,
      @NonNull TextView pageWidthChoose4, @NonNull TextView pageWidthChoose5,
      @NonNull LinearLayout pageWidthTypeFold, @NonNull LinearLayout pageWidthTypeRoll) {
    this.rootView = rootView;
    this.etPageWidth = etPageWidth;
    this.mainToolbar = mainToolbar;
    this.pageWidthChoose1 = pageWidthChoose1;
    this.pageWidthChoose2 = pageWidthChoose2;
    this.pageWidthChoose3 = pageWidthChoose3;
    this.pageWidthChoose4 = pageWidthChoose4;
    this.pageWidthChoose5 = pageWidthChoose5;
    this.pageWidthTypeFold = pageWidthTypeFold;
    this.pageWidthTypeRoll = pageWidthTypeRoll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root as the layout's own
    // FrameLayout for bind.
    View root = inflater.inflate(R.layout.activity_page_width, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageWidthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of these checks decides which ID an error reports when several views are absent.
      id = R.id.et_page_width;
      EditText etPageWidth = ViewBindings.findChildViewById(rootView, id);
      if (etPageWidth == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      SimpleToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.page_width_choose_1;
      TextView pageWidthChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (pageWidthChoose1 == null) {
        break missingId;
      }

      id = R.id.page_width_choose_2;
      TextView pageWidthChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (pageWidthChoose2 == null) {
        break missingId;
      }

      id = R.id.page_width_choose_3;
      TextView pageWidthChoose3 = ViewBindings.findChildViewById(rootView, id);
      if (pageWidthChoose3 == null) {
        break missingId;
      }

      id = R.id.page_width_choose_4;
      TextView pageWidthChoose4 = ViewBindings.findChildViewById(rootView, id);
      if (pageWidthChoose4 == null) {
        break missingId;
      }

      id = R.id.page_width_choose_5;
      // Example: if choose_1 to choose_4 are found but choose_5 is missing, id holds
      // R.id.page_width_choose_5 when control leaves the block. The later fold and roll lookups
      // never run.
      TextView pageWidthChoose5 = ViewBindings.findChildViewById(rootView, id);
      if (pageWidthChoose5 == null) {
        break missingId;
      }

      id = R.id.page_width_type_fold;
      LinearLayout pageWidthTypeFold = ViewBindings.findChildViewById(rootView, id);
      if (pageWidthTypeFold == null) {
        break missingId;
      }

      id = R.id.page_width_type_roll;
      LinearLayout pageWidthTypeRoll = ViewBindings.findChildViewById(rootView, id);
      if (pageWidthTypeRoll == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a wrong root type surfaces as
      // ClassCastException after all nine lookups succeed.
      return new ActivityPageWidthBinding((FrameLayout) rootView, etPageWidth, mainToolbar,
          pageWidthChoose1, pageWidthChoose2, pageWidthChoose3, pageWidthChoose4, pageWidthChoose5,
          pageWidthTypeFold, pageWidthTypeRoll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
