/*
 * Declares what callers see of the early education details screen binding. It holds final
 * references to the header images and texts, the two favourite icons, the card list, the status
 * bar spacer, the print button and the nullable view model. The factories inflate
 * activity_early_education_details or attach to an existing view, always through
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * add DataBindingUtil's default. Only tvTitle is driven by a binding expression; the screen code
 * fills in every other view itself.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.early.details.EarlyEducationDetailsViewModel;

/**
 * Base binding for activity_early_education_details: the card set header, its favourite switch,
 * the card grid and the print button; the title follows the view model's titleText.
 */
public abstract class ActivityEarlyEducationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMaterialUrl;

  @NonNull
  public final ImageView ivTitleFavorite;

  @NonNull
  public final ImageView ivfavorite;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMaterialCount;

  @NonNull
  public final TextView tvMaterialDifficulty;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass setViewModel, which also flags a rebind. getViewModel
   * returns whatever was last set, possibly null.
   */
  @Bindable
  protected EarlyEducationDetailsViewModel mViewModel;

  /**
   * The twelve views are passed in the same order as the fields. Several share a type, so swapping
   * two arguments would still compile but store the wrong widget.
   */
  protected ActivityEarlyEducationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivMaterialUrl, ImageView ivTitleFavorite, ImageView ivfavorite,
      RecyclerView recycler, View statusBarView, TextView tvHint, TextView tvMaterialCount,
      TextView tvMaterialDifficulty, TextView tvMaterialName, TextView tvPrint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivMaterialUrl = ivMaterialUrl;
    this.ivTitleFavorite = ivTitleFavorite;
    this.ivfavorite = ivfavorite;
    this.recycler = recycler;
    this.statusBarView = statusBarView;
    this.tvHint = tvHint;
    this.tvMaterialCount = tvMaterialCount;
    this.tvMaterialDifficulty = tvMaterialDifficulty;
    this.tvMaterialName = tvMaterialName;
    this.tvPrint = tvPrint;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can set its view model dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable EarlyEducationDetailsViewModel viewModel);

  @Nullable
  public EarlyEducationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEarlyEducationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarlyEducationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating with a root and attachToRoot false lets the root supply layout params without
    // adding the view to it.
    return ViewDataBinding.<ActivityEarlyEducationDetailsBinding>inflateInternal(inflater, R.layout.activity_early_education_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarlyEducationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarlyEducationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<ActivityEarlyEducationDetailsBinding>inflateInternal(inflater, R.layout.activity_early_education_details, null, false, component);
  }

  public static ActivityEarlyEducationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarlyEducationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from activity_early_education_details.
    return (ActivityEarlyEducationDetailsBinding)bind(component, view, R.layout.activity_early_education_details);
  }
}
