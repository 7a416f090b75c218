/*
 * Turns the fragment_setting layout into a typed object holding its LinearLayout root and
 * twenty-four child views found by resource ID. Callers can use either inflate overload, which
 * inflates the layout and hands the root to bind, or call bind directly on a view inflated
 * elsewhere. bind looks up every child in a fixed order and builds the object only when all of
 * them are found; otherwise it throws a NullPointerException naming the first ID that was absent.
 * All fields are final and set once by the private constructor, so an instance never changes after
 * bind returns.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

/**
 * Implements ViewBinding so code that handles any binding can ask getRoot for the top view;
 * instances come only from bind, because the constructor is private.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; bind casts its argument to this type, so getRoot can
   * return a LinearLayout without a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child view whose layout ID is the field name in snake case,
   * e.g. ivSettingAbout for iv_setting_about, and none of them can be null once bind has returned.
   */
  @NonNull
  public final ImageView ivSettingAbout;

  @NonNull
  public final ImageView ivSettingFaq;

  @NonNull
  public final ImageView ivSettingLanguage;

  @NonNull
  public final ImageView ivSettingOnline;

  @NonNull
  public final ImageView ivSettingPrint;

  @NonNull
  public final ImageView ivSettingPrintList;

  @NonNull
  public final ImageView ivSettingUnit;

  @NonNull
  public final ImageView ivSettingVideotutorial;

  @NonNull
  public final ImageView ivSettingVip;

  @NonNull
  public final ImageView ivSettingVision;

  @NonNull
  public final LinearLayout llSettingAbout;

  @NonNull
  public final LinearLayout llSettingFaq;

  @NonNull
  public final LinearLayout llSettingLanguage;

  @NonNull
  public final LinearLayout llSettingOnline;

  @NonNull
  public final LinearLayout llSettingPrint;

  @NonNull
  public final LinearLayout llSettingPrintList;

  @NonNull
  public final LinearLayout llSettingUnit;

  @NonNull
  public final LinearLayout llSettingVersion;

  @NonNull
  public final LinearLayout llSettingVideotutorial;

  @NonNull
  public final LinearLayout llSettingVip;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvSettingLanguage;

  @NonNull
  public final TextView tvSettingUnit;

  @NonNull
  public final TextView tvSettingVision;

  /**
   * The parameters arrive in the same order in which bind finds the views, and they are stored
   * unchanged.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSettingAbout,
      @NonNull ImageView ivSettingFaq, @NonNull ImageView ivSettingLanguage,
      @NonNull ImageView ivSettingOnline, @NonNull ImageView ivSettingPrint,
      @NonNull ImageView ivSettingPrintList, @NonNull ImageView ivSettingUnit,
      @NonNull ImageView ivSettingVideotutorial, @NonNull ImageView ivSettingVip,
      @NonNull ImageView ivSettingVision, @NonNull LinearLayout llSettingAbout,
      @NonNull LinearLayout llSettingFaq, @NonNull LinearLayout llSettingLanguage,
      @NonNull LinearLayout llSettingOnline, @NonNull LinearLayout llSettingPrint,
      @NonNull LinearLayout llSettingPrintList, @NonNull LinearLayout llSettingUnit,
      @NonNull LinearLayout llSettingVersion, @NonNull LinearLayout llSettingVideotutorial,
      @NonNull LinearLayout llSettingVip, @NonNull View statusBarView,
      @NonNull TextView tvSettingLanguage, @NonNull TextView tvSettingUnit,
      @NonNull TextView tvSettingVision) {
    this.rootView = rootView;
    this.ivSettingAbout = ivSettingAbout;
    this.ivSettingFaq = ivSettingFaq;
    this.ivSettingLanguage = ivSettingLanguage;
    this.ivSettingOnline = ivSettingOnline;
    this.ivSettingPrint = ivSettingPrint;
    this.ivSettingPrintList = ivSettingPrintList;
    this.ivSettingUnit = ivSettingUnit;
    this.ivSettingVideotutorial = ivSettingVideotutorial;
    this.ivSettingVip = ivSettingVip;
    this.ivSettingVision = ivSettingVision;
    this.llSettingAbout = llSettingAbout;
    this.llSettingFaq = llSettingFaq;
    this.llSettingLanguage = llSettingLanguage;
    this.llSettingOnline = llSettingOnline;
    this.llSettingPrint = llSettingPrint;
    this.llSettingPrintList = llSettingPrintList;
    this.llSettingUnit = llSettingUnit;
    this.llSettingVersion = llSettingVersion;
    this.llSettingVideotutorial = llSettingVideotutorial;
    this.llSettingVip = llSettingVip;
    this.statusBarView = statusBarView;
    this.tvSettingLanguage = tvSettingLanguage;
    this.tvSettingUnit = tvSettingUnit;
    this.tvSettingVision = tvSettingVision;
  }

  /**
   * Returns the same view that was passed to bind, which is the top of the inflated tree to place
   * on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while false stops it from attaching; attaching happens just below instead, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the one view that was not
    // found.
    int id;
    // Each lookup that returns null breaks out of this block to the error code after it; reaching
    // the return at its end means all twenty-four views exist.
    missingId: {
      id = R.id.iv_setting_about;
      // findChildViewById searches under rootView; a null result means the layout has no view with
      // this ID.
      ImageView ivSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingAbout == null) {
        break missingId;
      }

      id = R.id.iv_setting_faq;
      ImageView ivSettingFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingFaq == null) {
        break missingId;
      }

      id = R.id.iv_setting_language;
      ImageView ivSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingLanguage == null) {
        break missingId;
      }

      id = R.id.iv_setting_online;
      ImageView ivSettingOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingOnline == null) {
        break missingId;
      }

      id = R.id.iv_setting_print;
      ImageView ivSettingPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingPrint == null) {
        break missingId;
      }

      id = R.id.iv_setting_print_list;
      ImageView ivSettingPrintList = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingPrintList == null) {
        break missingId;
      }

      id = R.id.iv_setting_unit;
      ImageView ivSettingUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingUnit == null) {
        break missingId;
      }

      id = R.id.iv_setting_videotutorial;
      ImageView ivSettingVideotutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingVideotutorial == null) {
        break missingId;
      }

      id = R.id.iv_setting_vip;
      ImageView ivSettingVip = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingVip == null) {
        break missingId;
      }

      id = R.id.iv_setting_vision;
      ImageView ivSettingVision = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingVision == null) {
        break missingId;
      }

      id = R.id.ll_setting_about;
      LinearLayout llSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (llSettingAbout == null) {
        break missingId;
      }

      id = R.id.ll_setting_faq;
      LinearLayout llSettingFaq = ViewBindings.findChildViewById(rootView, id);
      if (llSettingFaq == null) {
        break missingId;
      }

      id = R.id.ll_setting_language;
      LinearLayout llSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llSettingLanguage == null) {
        break missingId;
      }

      id = R.id.ll_setting_online;
      LinearLayout llSettingOnline = ViewBindings.findChildViewById(rootView, id);
      if (llSettingOnline == null) {
        break missingId;
      }

      id = R.id.ll_setting_print;
      LinearLayout llSettingPrint = ViewBindings.findChildViewById(rootView, id);
      if (llSettingPrint == null) {
        break missingId;
      }

      id = R.id.ll_setting_print_list;
      LinearLayout llSettingPrintList = ViewBindings.findChildViewById(rootView, id);
      if (llSettingPrintList == null) {
        break missingId;
      }

      id = R.id.ll_setting_unit;
      LinearLayout llSettingUnit = ViewBindings.findChildViewById(rootView, id);
      if (llSettingUnit == null) {
        break missingId;
      }

      id = R.id.ll_setting_version;
      LinearLayout llSettingVersion = ViewBindings.findChildViewById(rootView, id);
      if (llSettingVersion == null) {
        break missingId;
      }

      id = R.id.ll_setting_videotutorial;
      LinearLayout llSettingVideotutorial = ViewBindings.findChildViewById(rootView, id);
      if (llSettingVideotutorial == null) {
        break missingId;
      }

      id = R.id.ll_setting_vip;
      LinearLayout llSettingVip = ViewBindings.findChildViewById(rootView, id);
      if (llSettingVip == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_setting_language;
      TextView tvSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLanguage == null) {
        break missingId;
      }

      id = R.id.tv_setting_unit;
      TextView tvSettingUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUnit == null) {
        break missingId;
      }

      id = R.id.tv_setting_vision;
      TextView tvSettingVision = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingVision == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if rootView is not a LinearLayout, e.g. when bind
      // is called on a view from another layout that happens to contain all these IDs.
      return new FragmentSettingBinding((LinearLayout) rootView, ivSettingAbout, ivSettingFaq,
          ivSettingLanguage, ivSettingOnline, ivSettingPrint, ivSettingPrintList, ivSettingUnit,
          ivSettingVideotutorial, ivSettingVip, ivSettingVision, llSettingAbout, llSettingFaq,
          llSettingLanguage, llSettingOnline, llSettingPrint, llSettingPrintList, llSettingUnit,
          llSettingVersion, llSettingVideotutorial, llSettingVip, statusBarView, tvSettingLanguage,
          tvSettingUnit, tvSettingVision);
    }
    // getResourceName gives the full name of the ID in the form package:id/iv_setting_faq, so the
    // message points to the exact entry; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind and of both inflate
    // overloads, since they all end here on failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
