/*
 * Gives typed, non-null access to the views inflated from R.layout.activity_imge_print_layout.
 * Both inflate overloads end in bind, which looks up every required child id in a fixed order. It
 * either builds the binding with all of them or throws, naming the first id it could not find. The
 * root must be a FrameLayout and is held twice, as the value of getRoot and as the allScreen
 * field. Every field is final, so a built binding keeps the views it found and never searches the
 * hierarchy again.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.jalritec.widget.SimpleToolbar;

public final class ActivityImgePrintLayoutBinding implements ViewBinding {
  /**
   * Same object as allScreen, because bind casts the root view once for each of the two.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addIamgeView;

  /**
   * Not found by id: bind assigns the root view itself here, because findChildViewById searches
   * only the views below the root and would never match it.
   */
  @NonNull
  public final FrameLayout allScreen;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final FrameLayout llLoad;

  @NonNull
  public final LinearLayout llRatio;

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
  public final TextView pageTip;

  @NonNull
  public final ImageView ratio;

  @NonNull
  public final ImageView roateLeft;

  @NonNull
  public final ImageView roateReset;

  @NonNull
  public final ImageView roateRight;

  @NonNull
  public final ImageView subtractionIamgeView;

  @NonNull
  public final ImageSwitcher switcherImageView;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private ActivityImgePrintLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addIamgeView, @NonNull FrameLayout allScreen,
      @NonNull LinearLayout imageLayout, @NonNull FrameLayout llLoad,
      @NonNull LinearLayout llRatio, @NonNull LinearLayout llRoateLeft,
      @NonNull LinearLayout llRoateReset, @NonNull LinearLayout llRoateRight,
      @NonNull SimpleToolbar mainToolbar, @NonNull ImageView pageLeft,
      @NonNull ImageView pageRight, @NonNull TextView pageTip, @NonNull ImageView ratio,
      @NonNull ImageView roateLeft, @NonNull ImageView roateReset, @NonNull ImageView roateRight,
      @NonNull ImageView subtractionIamgeView, @NonNull ImageSwitcher switcherImageView) {
    this.rootView = rootView;
    this.addIamgeView = addIamgeView;
    this.allScreen = allScreen;
    this.imageLayout = imageLayout;
    this.llLoad = llLoad;
    this.llRatio = llRatio;
    this.llRoateLeft = llRoateLeft;
    this.llRoateReset = llRoateReset;
    this.llRoateRight = llRoateRight;
    this.mainToolbar = mainToolbar;
    this.pageLeft = pageLeft;
    this.pageRight = pageRight;
    this.pageTip = pageTip;
    this.ratio = ratio;
    this.roateLeft = roateLeft;
    this.roateReset = roateReset;
    this.roateRight = roateRight;
    this.subtractionIamgeView = subtractionIamgeView;
    this.switcherImageView = switcherImageView;
  }

  /**
   * Returns the outermost view, either the one inflate created or the one passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgePrintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgePrintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent then only supplies layout params, and
    // the inflater returns the layout's own root rather than the parent. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_imge_print_layout, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so
    // callers must give a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgePrintLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block and skips the constructor, and id still
    // holds the failing lookup. Lookups run in source order, so if add_iamgeView and page_tip are
    // both absent, only add_iamgeView is reported.
    missingId: {
      id = R.id.add_iamgeView;
      ImageView addIamgeView = ViewBindings.findChildViewById(rootView, id);
      if (addIamgeView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before any missing-view
      // check on later ids.
      FrameLayout allScreen = (FrameLayout) rootView;

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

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

      id = R.id.page_tip;
      TextView pageTip = ViewBindings.findChildViewById(rootView, id);
      if (pageTip == null) {
        break missingId;
      }

      id = R.id.ratio;
      ImageView ratio = ViewBindings.findChildViewById(rootView, id);
      if (ratio == null) {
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

      id = R.id.subtraction_iamgeView;
      ImageView subtractionIamgeView = ViewBindings.findChildViewById(rootView, id);
      if (subtractionIamgeView == null) {
        break missingId;
      }

      id = R.id.switcher_imageView;
      // The declared type must match the layout's view. The generic lookup is cast on assignment,
      // so a plain ImageView under this id would throw ClassCastException rather than the
      // missing-view error.
      ImageSwitcher switcherImageView = ViewBindings.findChildViewById(rootView, id);
      if (switcherImageView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null.
      return new ActivityImgePrintLayoutBinding((FrameLayout) rootView, addIamgeView, allScreen,
          imageLayout, llLoad, llRatio, llRoateLeft, llRoateReset, llRoateRight, mainToolbar,
          pageLeft, pageRight, pageTip, ratio, roateLeft, roateReset, roateRight,
          subtractionIamgeView, switcherImageView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as it is written in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, the same type the binding would raise for any other absent
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
