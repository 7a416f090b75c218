/*
 * Gives typed access to the forty views of the fragment_new_setting layout, together with the
 * bindable SettingViewModel. As with the coupon binding, every inflate and bind factory resolves
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_new_setting.
 * The short overloads supply DataBindingUtil.getDefaultComponent() as the component. The concrete
 * subclass looks up each view and passes all of them through the single protected constructor,
 * which only stores them in final fields for callers to read.
 */
package com.welvovio.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvovio.module_setting.R;
import com.welvovio.module_setting.SettingViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewSettingBinding extends ViewDataBinding {
  /**
   * The four ConstraintLayout fields fill slots 12, 15, 18 and 21 of the subclass table. Each one
   * is followed in that table by its icon and, for three of them, by a count TextView.
   */
  @NonNull
  public final ConstraintLayout clOrderAllorder;

  @NonNull
  public final ConstraintLayout clOrderReturns;

  @NonNull
  public final ConstraintLayout clOrderShipped;

  @NonNull
  public final ConstraintLayout clOrderUnpaid;

  @NonNull
  public final ImageView ivBuckMore;

  @NonNull
  public final ImageView ivMycouponMore;

  @NonNull
  public final ImageView ivOrderAllorder;

  @NonNull
  public final ImageView ivOrderReturns;

  @NonNull
  public final ImageView ivOrderShipped;

  @NonNull
  public final ImageView ivOrderUnpaid;

  @NonNull
  public final ImageView ivSettingVersion;

  @NonNull
  public final ImageView ivSettingVersionMore;

  @NonNull
  public final ImageView ivUserSetting;

  @NonNull
  public final ImageView ivUserUrl;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llShopping;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlMyBucks;

  @NonNull
  public final RelativeLayout rlMyCoupon;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final RelativeLayout rlVideoTutorial;

  @NonNull
  public final RelativeLayout rlWallet;

  /**
   * The root of the layout. The subclass fills it from slot 0 and clears its tag, so this field
   * and getRoot() refer to the same view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as a plain View, so only generic View calls apply to it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHelp;

  /**
   * Its type is ImageView, unlike the TextView fields around it, so text APIs are not available on
   * it without a cast.
   */
  @NonNull
  public final ImageView tvMyBucks;

  /**
   * These TextView fields with Number in their names sit next to their row or tile in the subclass
   * slot table. For example, tvMyBucksNumber is slot 9, just after rl_my_bucks (7) and tv_my_bucks
   * (8).
   */
  @NonNull
  public final TextView tvMyBucksNumber;

  @NonNull
  public final TextView tvMycoupon;

  @NonNull
  public final TextView tvMycouponNumber;

  @NonNull
  public final TextView tvOrderReturnsNumber;

  @NonNull
  public final TextView tvOrderShippedNumber;

  @NonNull
  public final TextView tvSettingVersion;

  @NonNull
  public final TextView tvUnpaidNumber;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVideotutorial;

  /**
   * Written only through the subclass setViewModel and null until that is called. Nothing in the
   * binding reads it to update views.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, and the
   * subclass must pass views in exactly this order. Swapping two arguments of the same type still
   * compiles but binds the wrong view to a field.
   */
  protected FragmentNewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrderAllorder, ConstraintLayout clOrderReturns,
      ConstraintLayout clOrderShipped, ConstraintLayout clOrderUnpaid, ImageView ivBuckMore,
      ImageView ivMycouponMore, ImageView ivOrderAllorder, ImageView ivOrderReturns,
      ImageView ivOrderShipped, ImageView ivOrderUnpaid, ImageView ivSettingVersion,
      ImageView ivSettingVersionMore, ImageView ivUserSetting, ImageView ivUserUrl,
      LinearLayout llOrder, LinearLayout llShopping, RelativeLayout rlAddress,
      RelativeLayout rlHelp, RelativeLayout rlMyBucks, RelativeLayout rlMyCoupon,
      RelativeLayout rlUserInfo, RelativeLayout rlVersion, RelativeLayout rlVideoTutorial,
      RelativeLayout rlWallet, SmartRefreshLayout smartRefreshLayout, View statusBarView,
      TextView tvAddress, TextView tvHelp, ImageView tvMyBucks, TextView tvMyBucksNumber,
      TextView tvMycoupon, TextView tvMycouponNumber, TextView tvOrderReturnsNumber,
      TextView tvOrderShippedNumber, TextView tvSettingVersion, TextView tvUnpaidNumber,
      TextView tvUserEmail, TextView tvUserName, TextView tvVersion, TextView tvVideotutorial) {
    // The subclass passes 0 here, so no observable fields are watched and no change listeners are
    // registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderAllorder = clOrderAllorder;
    this.clOrderReturns = clOrderReturns;
    this.clOrderShipped = clOrderShipped;
    this.clOrderUnpaid = clOrderUnpaid;
    this.ivBuckMore = ivBuckMore;
    this.ivMycouponMore = ivMycouponMore;
    this.ivOrderAllorder = ivOrderAllorder;
    this.ivOrderReturns = ivOrderReturns;
    this.ivOrderShipped = ivOrderShipped;
    this.ivOrderUnpaid = ivOrderUnpaid;
    this.ivSettingVersion = ivSettingVersion;
    this.ivSettingVersionMore = ivSettingVersionMore;
    this.ivUserSetting = ivUserSetting;
    this.ivUserUrl = ivUserUrl;
    this.llOrder = llOrder;
    this.llShopping = llShopping;
    this.rlAddress = rlAddress;
    this.rlHelp = rlHelp;
    this.rlMyBucks = rlMyBucks;
    this.rlMyCoupon = rlMyCoupon;
    this.rlUserInfo = rlUserInfo;
    this.rlVersion = rlVersion;
    this.rlVideoTutorial = rlVideoTutorial;
    this.rlWallet = rlWallet;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarView = statusBarView;
    this.tvAddress = tvAddress;
    this.tvHelp = tvHelp;
    this.tvMyBucks = tvMyBucks;
    this.tvMyBucksNumber = tvMyBucksNumber;
    this.tvMycoupon = tvMycoupon;
    this.tvMycouponNumber = tvMycouponNumber;
    this.tvOrderReturnsNumber = tvOrderReturnsNumber;
    this.tvOrderShippedNumber = tvOrderShippedNumber;
    this.tvSettingVersion = tvSettingVersion;
    this.tvUnpaidNumber = tvUnpaidNumber;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.tvVideotutorial = tvVideotutorial;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   **/
  @NonNull
  @Deprecated
  public static FragmentNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_setting under root. When attachToRoot is false the parent still
    // supplies layout params, but the view is not added to it.
    return ViewDataBinding.<FragmentNewSettingBinding>inflateInternal(inflater, R.layout.fragment_new_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   **/
  @NonNull
  @Deprecated
  public static FragmentNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view gets no container layout params.
    return ViewDataBinding.<FragmentNewSettingBinding>inflateInternal(inflater, R.layout.fragment_new_setting, null, false, component);
  }

  @NonNull
  public static FragmentNewSettingBinding bind(@NonNull View view) {
    // Same default-component handoff as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated Use {@link #bind(View)}
   **/
  @NonNull
  @Deprecated
  public static FragmentNewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated fragment_new_setting layout.
    return (FragmentNewSettingBinding)bind(component, view, R.layout.fragment_new_setting);
  }
}
