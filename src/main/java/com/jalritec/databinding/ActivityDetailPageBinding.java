/*
 * Binds the activity_detail_page layout to eighteen typed child views plus its FrameLayout root.
 * inflate builds the tree and hands it to bind, which resolves each child by resource id in a
 * fixed order and passes them all to the private constructor. The binding only holds references
 * and attaches no listeners or text to any view; that work stays with the code that uses it. A
 * missing child or a non-FrameLayout root stops bind with an exception, so a binding object only
 * ever exists fully populated.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.jalritec.widget.SimpleToolbar;

public final class ActivityDetailPageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as a FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView detailDeviceName;

  @NonNull
  public final TextView detailPaperType;

  /**
   * The binding sets nothing on these eight LinearLayout rows, nor on the TextViews below; it only
   * keeps references to them.
   */
  @NonNull
  public final LinearLayout llSettingAbout;

  @NonNull
  public final LinearLayout llSettingFaq;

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
  public final LinearLayout llSettingVip;

  @NonNull
  public final SimpleToolbar mainToolbar;

  @NonNull
  public final TextView tvDetailId;

  @NonNull
  public final TextView tvDetailMac;

  @NonNull
  public final TextView tvDetailModel;

  @NonNull
  public final TextView tvDetailPower;

  @NonNull
  public final TextView tvDetailShutdown;

  @NonNull
  public final TextView tvDetailVersion;

  @NonNull
  public final TextView tvSettingVision;

  /**
   * Argument order must match the call in bind exactly. Many parameters share a type, so a swapped
   * pair such as tvDetailId and tvDetailMac would still compile but bind each field to the wrong
   * view.
   */
  private ActivityDetailPageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView detailDeviceName, @NonNull TextView detailPaperType,
      @NonNull LinearLayout llSettingAbout, @NonNull LinearLayout llSettingFaq,
      @NonNull LinearLayout llSettingOnline, @NonNull LinearLayout llSettingPrint,
      @NonNull LinearLayout llSettingPrintList, @NonNull LinearLayout llSettingUnit,
      @NonNull LinearLayout llSettingVersion, @NonNull LinearLayout llSettingVip,
      @NonNull SimpleToolbar mainToolbar, @NonNull TextView tvDetailId,
      @NonNull TextView tvDetailMac, @NonNull TextView tvDetailModel,
      @NonNull TextView tvDetailPower, @NonNull TextView tvDetailShutdown,
      @NonNull TextView tvDetailVersion, @NonNull TextView tvSettingVision) {
    this.rootView = rootView;
    this.detailDeviceName = detailDeviceName;
    this.detailPaperType = detailPaperType;
    this.llSettingAbout = llSettingAbout;
    this.llSettingFaq = llSettingFaq;
    this.llSettingOnline = llSettingOnline;
    this.llSettingPrint = llSettingPrint;
    this.llSettingPrintList = llSettingPrintList;
    this.llSettingUnit = llSettingUnit;
    this.llSettingVersion = llSettingVersion;
    this.llSettingVip = llSettingVip;
    this.mainToolbar = mainToolbar;
    this.tvDetailId = tvDetailId;
    this.tvDetailMac = tvDetailMac;
    this.tvDetailModel = tvDetailModel;
    this.tvDetailPower = tvDetailPower;
    this.tvDetailShutdown = tvDetailShutdown;
    this.tvDetailVersion = tvDetailVersion;
    this.tvSettingVision = tvSettingVision;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() into a
    // window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below is the only attachment path; a non-null
    // parent still lets the root's layout parameters be resolved.
    View root = inflater.inflate(R.layout.activity_detail_page, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException, so that
    // combination requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it. id is assigned right
    // before each lookup, so at any break it names the view that was not found.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. For
      // example, with both ll_setting_faq and tv_setting_vision missing, the message names
      // ll_setting_faq.
      id = R.id.detail_device_name;
      TextView detailDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (detailDeviceName == null) {
        break missingId;
      }

      id = R.id.detail_paper_type;
      TextView detailPaperType = ViewBindings.findChildViewById(rootView, id);
      if (detailPaperType == null) {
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

      id = R.id.ll_setting_vip;
      LinearLayout llSettingVip = ViewBindings.findChildViewById(rootView, id);
      if (llSettingVip == null) {
        break missingId;
      }

      // The main_toolbar id is looked up only under this rootView, so a toolbar with the same id
      // in another layout or tree is never picked up here.
      id = R.id.main_toolbar;
      SimpleToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.tv_detail_id;
      TextView tvDetailId = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailId == null) {
        break missingId;
      }

      id = R.id.tv_detail_mac;
      TextView tvDetailMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMac == null) {
        break missingId;
      }

      id = R.id.tv_detail_model;
      TextView tvDetailModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailModel == null) {
        break missingId;
      }

      id = R.id.tv_detail_power;
      TextView tvDetailPower = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPower == null) {
        break missingId;
      }

      id = R.id.tv_detail_shutdown;
      TextView tvDetailShutdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailShutdown == null) {
        break missingId;
      }

      id = R.id.tv_detail_version;
      TextView tvDetailVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailVersion == null) {
        break missingId;
      }

      id = R.id.tv_setting_vision;
      TextView tvSettingVision = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingVision == null) {
        break missingId;
      }

      // Every child has passed its null check at this point. The cast is the last thing that can
      // fail, with a ClassCastException, if the layout's root is not a FrameLayout.
      return new ActivityDetailPageBinding((FrameLayout) rootView, detailDeviceName, detailPaperType,
          llSettingAbout, llSettingFaq, llSettingOnline, llSettingPrint, llSettingPrintList,
          llSettingUnit, llSettingVersion, llSettingVip, mainToolbar, tvDetailId, tvDetailMac,
          tvDetailModel, tvDetailPower, tvDetailShutdown, tvDetailVersion, tvSettingVision);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the error shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
