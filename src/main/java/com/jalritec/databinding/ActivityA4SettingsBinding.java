/*
 * Binds the views of activity_a4_settings: a FrameLayout root holding a toolbar, several layouts,
 * two switches, a check box, two text-entry fields and many text views. inflate builds the view
 * tree and passes it to bind. bind looks up all 27 child views by ID in a fixed order and hands
 * them to the private constructor, the only place the fields are set. If any lookup returns null,
 * no binding is made and bind throws with that ID's resource name, so every public field of an
 * existing binding is non-null.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.jalritec.widget.SimpleToolbar;

/**
 * A viewbinding class for the layout file activity_a4_settings.xml
 */
public final class ActivityA4SettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the inflated or passed-in view itself, cast to FrameLayout in bind,
   * so a different root type throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.fl_print_settings_bg; it is a FrameLayout inside the root, not the root itself.
   */
  @NonNull
  public final FrameLayout flPrintSettingsBg;

  @NonNull
  public final ImageView ivPrintSettingsImg;

  @NonNull
  public final LinearLayout llGotoPrint;

  /**
   * A RelativeLayout. Of the fields whose names start with ll, only llGotoPrint and
   * llPrintSettingPageA4custom are LinearLayouts, so code must not assume one type for the group.
   */
  @NonNull
  public final RelativeLayout llPrintSettingCopies;

  @NonNull
  public final RelativeLayout llPrintSettingHeight;

  @NonNull
  public final RelativeLayout llPrintSettingMode;

  @NonNull
  public final LinearLayout llPrintSettingPageA4custom;

  @NonNull
  public final RelativeLayout llPrintSettingPageEnd;

  @NonNull
  public final RelativeLayout llPrintSettingPageStart;

  @NonNull
  public final RelativeLayout llPrintSettingsDensity;

  @NonNull
  public final RelativeLayout llPrintSettingsRange;

  /**
   * ActivityA4FileReviewBinding uses the same ID, R.id.main_toolbar. Each binding searches only
   * below its own root, so the two lookups do not clash.
   */
  @NonNull
  public final SimpleToolbar mainToolbar;

  /**
   * An android.widget.Switch, which is a CompoundButton, so its on/off state is read with
   * isChecked; switchMirror below is the same type.
   */
  @NonNull
  public final Switch switchCollate;

  @NonNull
  public final Switch switchMirror;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvPrintSettingCopies;

  /**
   * tvPrintSettingCopiesAdd and tvPrintSettingCopiesMinus are plain TextViews. Any click behaviour
   * must come from listeners set by the code that uses this binding, since this class sets none.
   */
  @NonNull
  public final TextView tvPrintSettingCopiesAdd;

  @NonNull
  public final TextView tvPrintSettingCopiesMinus;

  @NonNull
  public final TextView tvPrintSettingHeight;

  @NonNull
  public final TextView tvPrintSettingMode;

  /**
   * An EditText although its name starts with tv, so it accepts typed input;
   * tvPrintSettingPageA4start is the same type.
   */
  @NonNull
  public final EditText tvPrintSettingPageA4end;

  /**
   * A plain TextView next to the EditText above; both must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvPrintSettingPageA4endLabel;

  @NonNull
  public final EditText tvPrintSettingPageA4start;

  @NonNull
  public final TextView tvPrintSettingPageA4startLabel;

  @NonNull
  public final TextView tvPrintSettingRange;

  @NonNull
  public final TextView tvPrintSettingsA4densityLabel;

  /**
   * A CheckBox, not a TextView, though its name starts with tv, so its checked state matters as
   * well as its text.
   */
  @NonNull
  public final CheckBox tvPrintSettingsA4range;

  /**
   * Private, so bind is the only way to build an instance. Argument order follows the field
   * declarations and must match the call in bind. Many parameters share a type, so a swap would
   * still compile and assign the wrong views.
   */
  private ActivityA4SettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPrintSettingsBg, @NonNull ImageView ivPrintSettingsImg,
      @NonNull LinearLayout llGotoPrint, @NonNull RelativeLayout llPrintSettingCopies,
      @NonNull RelativeLayout llPrintSettingHeight, @NonNull RelativeLayout llPrintSettingMode,
      @NonNull LinearLayout llPrintSettingPageA4custom,
      @NonNull RelativeLayout llPrintSettingPageEnd,
      @NonNull RelativeLayout llPrintSettingPageStart,
      @NonNull RelativeLayout llPrintSettingsDensity, @NonNull RelativeLayout llPrintSettingsRange,
      @NonNull SimpleToolbar mainToolbar, @NonNull Switch switchCollate,
      @NonNull Switch switchMirror, @NonNull TextView tvPrint,
      @NonNull TextView tvPrintSettingCopies, @NonNull TextView tvPrintSettingCopiesAdd,
      @NonNull TextView tvPrintSettingCopiesMinus, @NonNull TextView tvPrintSettingHeight,
      @NonNull TextView tvPrintSettingMode, @NonNull EditText tvPrintSettingPageA4end,
      @NonNull TextView tvPrintSettingPageA4endLabel, @NonNull EditText tvPrintSettingPageA4start,
      @NonNull TextView tvPrintSettingPageA4startLabel, @NonNull TextView tvPrintSettingRange,
      @NonNull TextView tvPrintSettingsA4densityLabel, @NonNull CheckBox tvPrintSettingsA4range) {
    this.rootView = rootView;
    this.flPrintSettingsBg = flPrintSettingsBg;
    this.ivPrintSettingsImg = ivPrintSettingsImg;
    this.llGotoPrint = llGotoPrint;
    this.llPrintSettingCopies = llPrintSettingCopies;
    this.llPrintSettingHeight = llPrintSettingHeight;
    this.llPrintSettingMode = llPrintSettingMode;
    this.llPrintSettingPageA4custom = llPrintSettingPageA4custom;
    this.llPrintSettingPageEnd = llPrintSettingPageEnd;
    this.llPrintSettingPageStart = llPrintSettingPageStart;
    this.llPrintSettingsDensity = llPrintSettingsDensity;
    this.llPrintSettingsRange = llPrintSettingsRange;
    this.mainToolbar = mainToolbar;
    this.switchCollate = switchCollate;
    this.switchMirror = switchMirror;
    this.tvPrint = tvPrint;
    this.tvPrintSettingCopies = tvPrintSettingCopies;
    this.tvPrintSettingCopiesAdd = tvPrintSettingCopiesAdd;
    this.tvPrintSettingCopiesMinus = tvPrintSettingCopiesMinus;
    this.tvPrintSettingHeight = tvPrintSettingHeight;
    this.tvPrintSettingMode = tvPrintSettingMode;
    this.tvPrintSettingPageA4end = tvPrintSettingPageA4end;
    this.tvPrintSettingPageA4endLabel = tvPrintSettingPageA4endLabel;
    this.tvPrintSettingPageA4start = tvPrintSettingPageA4start;
    this.tvPrintSettingPageA4startLabel = tvPrintSettingPageA4startLabel;
    this.tvPrintSettingRange = tvPrintSettingRange;
    this.tvPrintSettingsA4densityLabel = tvPrintSettingsA4densityLabel;
    this.tvPrintSettingsA4range = tvPrintSettingsA4range;
  }

  /**
   * Returns the stored root, typed as FrameLayout rather than View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityA4SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes of the XML root are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityA4SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation. parent must be non-null whenever it is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_a4_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the view was just attached, so a missing ID throws after the view is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityA4SettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Lookups run in this order, so when several views are missing, only the first one in this
    // sequence is reported.
    missingId: {
      // Each step stores the ID before searching, so a break leaves id set to the view that
      // failed.
      id = R.id.fl_print_settings_bg;
      FrameLayout flPrintSettingsBg = ViewBindings.findChildViewById(rootView, id);
      if (flPrintSettingsBg == null) {
        break missingId;
      }

      id = R.id.iv_print_settings_img;
      ImageView ivPrintSettingsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintSettingsImg == null) {
        break missingId;
      }

      id = R.id.ll_goto_print;
      LinearLayout llGotoPrint = ViewBindings.findChildViewById(rootView, id);
      if (llGotoPrint == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_copies;
      RelativeLayout llPrintSettingCopies = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingCopies == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_height;
      RelativeLayout llPrintSettingHeight = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingHeight == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_mode;
      RelativeLayout llPrintSettingMode = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingMode == null) {
        break missingId;
      }

      // IDs are matched exactly as declared, including the capital A in A4custom, so renaming the
      // XML ID breaks this lookup.
      id = R.id.ll_print_setting_page_A4custom;
      LinearLayout llPrintSettingPageA4custom = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingPageA4custom == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_page_end;
      RelativeLayout llPrintSettingPageEnd = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingPageEnd == null) {
        break missingId;
      }

      id = R.id.ll_print_setting_page_start;
      RelativeLayout llPrintSettingPageStart = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingPageStart == null) {
        break missingId;
      }

      id = R.id.ll_print_settings_density;
      RelativeLayout llPrintSettingsDensity = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingsDensity == null) {
        break missingId;
      }

      id = R.id.ll_print_settings_range;
      RelativeLayout llPrintSettingsRange = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSettingsRange == null) {
        break missingId;
      }

      // The search runs only below the root through ViewBindings.findChildViewById, so a toolbar
      // elsewhere in the window is not found.
      id = R.id.main_toolbar;
      SimpleToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.switch_collate;
      Switch switchCollate = ViewBindings.findChildViewById(rootView, id);
      if (switchCollate == null) {
        break missingId;
      }

      id = R.id.switch_mirror;
      Switch switchMirror = ViewBindings.findChildViewById(rootView, id);
      if (switchMirror == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_copies;
      TextView tvPrintSettingCopies = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingCopies == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_copies_add;
      TextView tvPrintSettingCopiesAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingCopiesAdd == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_copies_minus;
      TextView tvPrintSettingCopiesMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingCopiesMinus == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_height;
      TextView tvPrintSettingHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingHeight == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_mode;
      TextView tvPrintSettingMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingMode == null) {
        break missingId;
      }

      // The returned view is assigned to an EditText variable, so a view of another type under
      // this ID fails with ClassCastException here.
      id = R.id.tv_print_setting_page_A4end;
      EditText tvPrintSettingPageA4end = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingPageA4end == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_page_A4end_label;
      TextView tvPrintSettingPageA4endLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingPageA4endLabel == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_page_A4start;
      EditText tvPrintSettingPageA4start = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingPageA4start == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_page_A4start_label;
      TextView tvPrintSettingPageA4startLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingPageA4startLabel == null) {
        break missingId;
      }

      id = R.id.tv_print_setting_range;
      TextView tvPrintSettingRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingRange == null) {
        break missingId;
      }

      id = R.id.tv_print_settings_A4density_label;
      TextView tvPrintSettingsA4densityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingsA4densityLabel == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, all 27 references are non-null.
      id = R.id.tv_print_settings_A4range;
      CheckBox tvPrintSettingsA4range = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSettingsA4range == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast to FrameLayout happens here, after
      // all children were found.
      return new ActivityA4SettingsBinding((FrameLayout) rootView, flPrintSettingsBg,
          ivPrintSettingsImg, llGotoPrint, llPrintSettingCopies, llPrintSettingHeight,
          llPrintSettingMode, llPrintSettingPageA4custom, llPrintSettingPageEnd,
          llPrintSettingPageStart, llPrintSettingsDensity, llPrintSettingsRange, mainToolbar,
          switchCollate, switchMirror, tvPrint, tvPrintSettingCopies, tvPrintSettingCopiesAdd,
          tvPrintSettingCopiesMinus, tvPrintSettingHeight, tvPrintSettingMode,
          tvPrintSettingPageA4end, tvPrintSettingPageA4endLabel, tvPrintSettingPageA4start,
          tvPrintSettingPageA4startLabel, tvPrintSettingRange, tvPrintSettingsA4densityLabel,
          tvPrintSettingsA4range);
    }
    // Builds the message from the full resource name of the last ID stored, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind get it without a throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
