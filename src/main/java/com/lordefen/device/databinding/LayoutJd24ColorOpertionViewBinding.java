/*
 * Declares an abstract data-binding class for a larger layout, holding twenty-three views as
 * public final fields: a ConstraintLayout and a FrameLayout, five ImageViews, three TextViews,
 * eight LinearLayouts, four RelativeLayouts and an XBanner from the library imported as
 * com.stx.xhb.androidx. Instances never come from this class directly; each static factory passes
 * the layout id to ViewDataBinding, which inflates or binds the tree and returns the
 * implementation mapped to that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated Object-typed forms, so all
 * creation runs through inflateInternal or the static bind.
 */
package com.lordefen.device.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.stx.xhb.androidx.XBanner;

public abstract class LayoutJd24ColorOpertionViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShow;

  @NonNull
  public final FrameLayout flShowView;

  @NonNull
  public final ImageView ivDeviceDiy;

  @NonNull
  public final ImageView ivDeviceGraphic;

  @NonNull
  public final TextView ivDeviceOperationName;

  @NonNull
  public final TextView ivDeviceOperationNameHint;

  @NonNull
  public final ImageView ivDeviceScancode;

  @NonNull
  public final ImageView ivDeviceTemplate;

  @NonNull
  public final ImageView ivShowView;

  @NonNull
  public final LinearLayout layoutJd24Opertion;

  @NonNull
  public final LinearLayout llJd24BlackDiy;

  @NonNull
  public final LinearLayout llJd24BlackImage;

  @NonNull
  public final LinearLayout llJd24BlackTemplate;

  @NonNull
  public final LinearLayout llJd24Diy;

  @NonNull
  public final LinearLayout llJd24Graphic;

  @NonNull
  public final LinearLayout llJd24TitleBlack;

  @NonNull
  public final LinearLayout llJd24TitleColor;

  @NonNull
  public final RelativeLayout rlJd24Diy;

  @NonNull
  public final RelativeLayout rlJd24Graphic;

  @NonNull
  public final RelativeLayout rlJd24Scancode;

  @NonNull
  public final RelativeLayout rlJd24Template;

  @NonNull
  public final TextView tvJd24Size;

  /**
   * Holds the same XBanner type as the banner binding in this package, but received through the
   * constructor instead of being looked up by id.
   */
  @NonNull
  public final XBanner xbanner;

  /**
   * Parameters follow the field order one for one and are assigned unchanged; _localFieldCount,
   * the root and the component go straight to the ViewDataBinding constructor.
   */
  protected LayoutJd24ColorOpertionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clShow, FrameLayout flShowView, ImageView ivDeviceDiy,
      ImageView ivDeviceGraphic, TextView ivDeviceOperationName,
      TextView ivDeviceOperationNameHint, ImageView ivDeviceScancode, ImageView ivDeviceTemplate,
      ImageView ivShowView, LinearLayout layoutJd24Opertion, LinearLayout llJd24BlackDiy,
      LinearLayout llJd24BlackImage, LinearLayout llJd24BlackTemplate, LinearLayout llJd24Diy,
      LinearLayout llJd24Graphic, LinearLayout llJd24TitleBlack, LinearLayout llJd24TitleColor,
      RelativeLayout rlJd24Diy, RelativeLayout rlJd24Graphic, RelativeLayout rlJd24Scancode,
      RelativeLayout rlJd24Template, TextView tvJd24Size, XBanner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShow = clShow;
    this.flShowView = flShowView;
    this.ivDeviceDiy = ivDeviceDiy;
    this.ivDeviceGraphic = ivDeviceGraphic;
    this.ivDeviceOperationName = ivDeviceOperationName;
    this.ivDeviceOperationNameHint = ivDeviceOperationNameHint;
    this.ivDeviceScancode = ivDeviceScancode;
    this.ivDeviceTemplate = ivDeviceTemplate;
    this.ivShowView = ivShowView;
    this.layoutJd24Opertion = layoutJd24Opertion;
    this.llJd24BlackDiy = llJd24BlackDiy;
    this.llJd24BlackImage = llJd24BlackImage;
    this.llJd24BlackTemplate = llJd24BlackTemplate;
    this.llJd24Diy = llJd24Diy;
    this.llJd24Graphic = llJd24Graphic;
    this.llJd24TitleBlack = llJd24TitleBlack;
    this.llJd24TitleColor = llJd24TitleColor;
    this.rlJd24Diy = rlJd24Diy;
    this.rlJd24Graphic = rlJd24Graphic;
    this.rlJd24Scancode = rlJd24Scancode;
    this.rlJd24Template = rlJd24Template;
    this.tvJd24Size = tvJd24Size;
    this.xbanner = xbanner;
  }

  @NonNull
  public static LayoutJd24ColorOpertionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this behaves like the deprecated four-argument form
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutJd24ColorOpertionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal reads the layout resource, honours root and attachToRoot and returns the
    // binding for the result; the type argument fixes the return type to this class.
    return ViewDataBinding.<LayoutJd24ColorOpertionViewBinding>inflateInternal(inflater, R.layout.layout_jd24_color_opertion_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJd24ColorOpertionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, which inflates with a null root and attachToRoot
    // false, giving a detached tree without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutJd24ColorOpertionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutJd24ColorOpertionViewBinding>inflateInternal(inflater, R.layout.layout_jd24_color_opertion_view, null, false, component);
  }

  public static LayoutJd24ColorOpertionViewBinding bind(@NonNull View view) {
    // For a view tree that already exists, such as a view inflated elsewhere from this same
    // layout; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutJd24ColorOpertionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for view from the layout id, and the cast narrows
    // the returned ViewDataBinding to this type.
    return (LayoutJd24ColorOpertionViewBinding)bind(component, view, R.layout.layout_jd24_color_opertion_view);
  }
}
