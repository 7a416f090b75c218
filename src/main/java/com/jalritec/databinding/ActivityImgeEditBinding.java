/*
 * Collects typed references to the views of the activity_imge_edit layout: a CropImageView, image
 * and text views, and several layout containers. inflate builds the tree and passes its root to
 * bind, which takes that root itself as allScreen and then looks up each of the other twenty-five
 * children in a fixed order. The first missing one aborts with a NullPointerException naming its
 * ID. Otherwise one instance holds all twenty-six views, and since rootView and allScreen are the
 * same FrameLayout, getRoot and allScreen reach the same top view.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.jalritec.R;
import com.jalritec.widget.SimpleToolbar;

public final class ActivityImgeEditBinding implements ViewBinding {
  /**
   * Same object as allScreen; this is the one getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by ID: bind casts the root itself, so this view never fails a null check.
   */
  @NonNull
  public final FrameLayout allScreen;

  /**
   * A view from the com.canhub.cropper library, required like every other child.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView curPage;

  @NonNull
  public final LinearLayout imageLayout;

  /**
   * Read from the IDs labelSize3_5, labelSize4_6 and labelSize_Custom; the field names drop the
   * underscores.
   */
  @NonNull
  public final TextView labelSize35;

  @NonNull
  public final TextView labelSize46;

  @NonNull
  public final TextView labelSizeCustom;

  /**
   * Typed as FrameLayout; bind's lookup for it throws ClassCastException if the layout holds
   * another view type under ll_load.
   */
  @NonNull
  public final FrameLayout llLoad;

  @NonNull
  public final LinearLayout llRatio;

  @NonNull
  public final RelativeLayout llRatioLayout;

  /**
   * Field names keep the IDs' own spelling, so ll_roate_left becomes llRoateLeft and so on for the
   * rest.
   */
  @NonNull
  public final LinearLayout llRoateLeft;

  @NonNull
  public final LinearLayout llRoateReset;

  @NonNull
  public final LinearLayout llRoateRight;

  @NonNull
  public final SimpleToolbar mainToolbar;

  @NonNull
  public final ImageView pageLeft;

  @NonNull
  public final ImageView pageRight;

  @NonNull
  public final LinearLayout pageShow;

  @NonNull
  public final TextView pageTip;

  @NonNull
  public final ImageView roateLeft;

  @NonNull
  public final ImageView roateReset;

  @NonNull
  public final ImageView roateRight;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final TextView tvRoate;

  @NonNull
  public final TextView tvRoateLeft;

  @NonNull
  public final TextView tvRoateReset;

  @NonNull
  public final TextView tvRoateRight;

  /**
   * Private and takes every view already checked, so no field of a built instance is null; the
   * argument order must match the call in bind exactly, since most arguments share a type and a
   * swap would still compile.
   */
  private ActivityImgeEditBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout allScreen,
      @NonNull CropImageView cropImageView, @NonNull TextView curPage,
      @NonNull LinearLayout imageLayout, @NonNull TextView labelSize35,
      @NonNull TextView labelSize46, @NonNull TextView labelSizeCustom,
      @NonNull FrameLayout llLoad, @NonNull LinearLayout llRatio,
      @NonNull RelativeLayout llRatioLayout, @NonNull LinearLayout llRoateLeft,
      @NonNull LinearLayout llRoateReset, @NonNull LinearLayout llRoateRight,
      @NonNull SimpleToolbar mainToolbar, @NonNull ImageView pageLeft, @NonNull ImageView pageRight,
      @NonNull LinearLayout pageShow, @NonNull TextView pageTip, @NonNull ImageView roateLeft,
      @NonNull ImageView roateReset, @NonNull ImageView roateRight, @NonNull ImageView rotate,
      @NonNull TextView tvRoate, @NonNull TextView tvRoateLeft, @NonNull TextView tvRoateReset,
      @NonNull TextView tvRoateRight) {
    this.rootView = rootView;
    this.allScreen = allScreen;
    this.cropImageView = cropImageView;
    this.curPage = curPage;
    this.imageLayout = imageLayout;
    this.labelSize35 = labelSize35;
    this.labelSize46 = labelSize46;
    this.labelSizeCustom = labelSizeCustom;
    this.llLoad = llLoad;
    this.llRatio = llRatio;
    this.llRatioLayout = llRatioLayout;
    this.llRoateLeft = llRoateLeft;
    this.llRoateReset = llRoateReset;
    this.llRoateRight = llRoateRight;
    this.mainToolbar = mainToolbar;
    this.pageLeft = pageLeft;
    this.pageRight = pageRight;
    this.pageShow = pageShow;
    this.pageTip = pageTip;
    this.roateLeft = roateLeft;
    this.roateReset = roateReset;
    this.roateRight = roateRight;
    this.rotate = rotate;
    this.tvRoate = tvRoate;
    this.tvRoateLeft = tvRoateLeft;
    this.tvRoateReset = tvRoateReset;
    this.tvRoateRight = tvRoateRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own FrameLayout, which bind casts; attaching is
    // done below instead.
    View root = inflater.inflate(R.layout.activity_imge_edit, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityImgeEditBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the message after the block can name it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException and never reaches the missing-view message.
      FrameLayout allScreen = (FrameLayout) rootView;

      // From here each lookup breaks out on null; with two views absent only the earlier one is
      // reported, for example cropImageView before cur_page.
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.cur_page;
      TextView curPage = ViewBindings.findChildViewById(rootView, id);
      if (curPage == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.labelSize3_5;
      TextView labelSize35 = ViewBindings.findChildViewById(rootView, id);
      if (labelSize35 == null) {
        break missingId;
      }

      id = R.id.labelSize4_6;
      TextView labelSize46 = ViewBindings.findChildViewById(rootView, id);
      if (labelSize46 == null) {
        break missingId;
      }

      id = R.id.labelSize_Custom;
      TextView labelSizeCustom = ViewBindings.findChildViewById(rootView, id);
      if (labelSizeCustom == null) {
        break missingId;
      }

      // The declared type must match the view in the layout; a different type under this ID throws
      // ClassCastException on assignment instead of breaking.
      id = R.id.ll_load;
      FrameLayout llLoad = ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      id = R.id.ll_ratio;
      LinearLayout llRatio = ViewBindings.findChildViewById(rootView, id);
      if (llRatio == null) {
        break missingId;
      }

      // Typed as RelativeLayout, unlike the LinearLayout lookups around it; the same type rule
      // applies.
      id = R.id.ll_ratio_layout;
      RelativeLayout llRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRatioLayout == null) {
        break missingId;
      }

      id = R.id.ll_roate_left;
      LinearLayout llRoateLeft = ViewBindings.findChildViewById(rootView, id);
      if (llRoateLeft == null) {
        break missingId;
      }

      id = R.id.ll_roate_reset;
      LinearLayout llRoateReset = ViewBindings.findChildViewById(rootView, id);
      if (llRoateReset == null) {
        break missingId;
      }

      id = R.id.ll_roate_right;
      LinearLayout llRoateRight = ViewBindings.findChildViewById(rootView, id);
      if (llRoateRight == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      SimpleToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.page_left;
      ImageView pageLeft = ViewBindings.findChildViewById(rootView, id);
      if (pageLeft == null) {
        break missingId;
      }

      id = R.id.page_right;
      ImageView pageRight = ViewBindings.findChildViewById(rootView, id);
      if (pageRight == null) {
        break missingId;
      }

      id = R.id.page_show;
      LinearLayout pageShow = ViewBindings.findChildViewById(rootView, id);
      if (pageShow == null) {
        break missingId;
      }

      id = R.id.page_tip;
      TextView pageTip = ViewBindings.findChildViewById(rootView, id);
      if (pageTip == null) {
        break missingId;
      }

      id = R.id.roate_left;
      ImageView roateLeft = ViewBindings.findChildViewById(rootView, id);
      if (roateLeft == null) {
        break missingId;
      }

      id = R.id.roate_reset;
      ImageView roateReset = ViewBindings.findChildViewById(rootView, id);
      if (roateReset == null) {
        break missingId;
      }

      id = R.id.roate_right;
      ImageView roateRight = ViewBindings.findChildViewById(rootView, id);
      if (roateRight == null) {
        break missingId;
      }

      // rotate and tv_roate are separate IDs from the roate_* and tv_roate_* groups, and each is
      // required.
      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.tv_roate;
      TextView tvRoate = ViewBindings.findChildViewById(rootView, id);
      if (tvRoate == null) {
        break missingId;
      }

      id = R.id.tv_roate_left;
      TextView tvRoateLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRoateLeft == null) {
        break missingId;
      }

      id = R.id.tv_roate_reset;
      TextView tvRoateReset = ViewBindings.findChildViewById(rootView, id);
      if (tvRoateReset == null) {
        break missingId;
      }

      // Last lookup; passing it is the only way to reach the return.
      id = R.id.tv_roate_right;
      TextView tvRoateRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRoateRight == null) {
        break missingId;
      }

      // rootView and allScreen receive the same object; this cast cannot fail because the same
      // cast already passed at the start of the block.
      return new ActivityImgeEditBinding((FrameLayout) rootView, allScreen, cropImageView, curPage,
          imageLayout, labelSize35, labelSize46, labelSizeCustom, llLoad, llRatio, llRatioLayout,
          llRoateLeft, llRoateReset, llRoateRight, mainToolbar, pageLeft, pageRight, pageShow,
          pageTip, roateLeft, roateReset, roateRight, rotate, tvRoate, tvRoateLeft, tvRoateReset,
          tvRoateRight);
    }
    // Only reached after a break; id then holds the view that failed, e.g.
    // "com.jalritec:id/page_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown out of bind, and so out of inflate, which has no handling of its own.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
