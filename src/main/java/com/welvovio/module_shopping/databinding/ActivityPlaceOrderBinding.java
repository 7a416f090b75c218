/*
 * Declares the view references and the bound PlaceOrderViewModel for the place-order layout, plus
 * static methods that inflate that layout or bind an existing view of it. Each inflate or bind
 * overload without a component argument fills in DataBindingUtil's default component. It then
 * delegates to the overload that takes one, which calls ViewDataBinding with
 * R.layout.activity_place_order. The concrete subclass implements setViewModel and fills every
 * final view field through the protected constructor.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovio.module_shopping.R;
import com.quanoza.module_shopping.placeorder.PlaceOrderViewModel;

/**
 * Callers read views straight from the public final fields, which are fixed once the constructor
 * runs.
 */
public abstract class ActivityPlaceOrderBinding extends ViewDataBinding {
    @NonNull
    public final com.lordefen.module_base.widget.InputViewNull inputMessage;
    @NonNull
    public final ImageView ivAddressMore;
    /**
     * The fee, coupon and jadens bucks rows each have the same set of views: a RelativeLayout row,
     * a hint TextView, a dialog-hint ImageView, a LinearLayout, a value TextView and a "more"
     * ImageView.
     */
    @NonNull
    public final ImageView ivCouponDialogHint;
    @NonNull
    public final ImageView ivCouponMore;
    @NonNull
    public final ImageView ivFeeDialogHint;
    @NonNull
    public final ImageView ivFeeMore;
    @NonNull
    public final ImageView ivJadensBucksDialogHint;
    @NonNull
    public final ImageView ivJadensBucksMore;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llFee;
    @NonNull
    public final LinearLayout llJadensBucks;
    /**
     * The list of items shown on this screen is held in this RecyclerView; its adapter is not set
     * here.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout rlAddressList;
    @NonNull
    public final RelativeLayout rlCoupon;
    @NonNull
    public final RelativeLayout rlFee;
    @NonNull
    public final RelativeLayout rlGetBucks;
    @NonNull
    public final RelativeLayout rlJadensBucks;
    @NonNull
    public final RelativeLayout rlSubmit;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvCouponHint;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvFeeHint;
    @NonNull
    public final TextView tvGetBucksNumber;
    @NonNull
    public final TextView tvJadensBucks;
    @NonNull
    public final TextView tvJadensBucksHint;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvPlaceAllprice;
    @NonNull
    public final TextView tvPlaceNumber;
    @NonNull
    public final TextView tvPlacePrice;
    @NonNull
    public final TextView tvPlaceSubmit;
    @NonNull
    public final TextView tvSpecification;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserPhone;
    @Bindable
    protected PlaceOrderViewModel mViewModel;

    /**
     * The arguments are positional, so a subclass must pass views in exactly this order. For
     * example, ActivityPlaceOrderBindingImpl passes bindings[9], the R.id.input_message slot, as
     * inputMessage. _localFieldCount is how many observable fields ViewDataBinding tracks for this
     * binding.
     */
    protected ActivityPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lordefen.module_base.widget.InputViewNull inputMessage
        , ImageView ivAddressMore
        , ImageView ivCouponDialogHint
        , ImageView ivCouponMore
        , ImageView ivFeeDialogHint
        , ImageView ivFeeMore
        , ImageView ivJadensBucksDialogHint
        , ImageView ivJadensBucksMore
        , LinearLayout llCoupon
        , LinearLayout llFee
        , LinearLayout llJadensBucks
        , RecyclerView recycler
        , RelativeLayout rlAddressList
        , RelativeLayout rlCoupon
        , RelativeLayout rlFee
        , RelativeLayout rlGetBucks
        , RelativeLayout rlJadensBucks
        , RelativeLayout rlSubmit
        , TextView tvCoupon
        , TextView tvCouponHint
        , TextView tvFee
        , TextView tvFeeHint
        , TextView tvGetBucksNumber
        , TextView tvJadensBucks
        , TextView tvJadensBucksHint
        , TextView tvMessage
        , TextView tvPlaceAllprice
        , TextView tvPlaceNumber
        , TextView tvPlacePrice
        , TextView tvPlaceSubmit
        , TextView tvSpecification
        , TextView tvTotalPrice
        , TextView tvUserName
        , TextView tvUserPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputMessage = inputMessage;
        this.ivAddressMore = ivAddressMore;
        this.ivCouponDialogHint = ivCouponDialogHint;
        this.ivCouponMore = ivCouponMore;
        this.ivFeeDialogHint = ivFeeDialogHint;
        this.ivFeeMore = ivFeeMore;
        this.ivJadensBucksDialogHint = ivJadensBucksDialogHint;
        this.ivJadensBucksMore = ivJadensBucksMore;
        this.llCoupon = llCoupon;
        this.llFee = llFee;
        this.llJadensBucks = llJadensBucks;
        this.recycler = recycler;
        this.rlAddressList = rlAddressList;
        this.rlCoupon = rlCoupon;
        this.rlFee = rlFee;
        this.rlGetBucks = rlGetBucks;
        this.rlJadensBucks = rlJadensBucks;
        this.rlSubmit = rlSubmit;
        this.tvCoupon = tvCoupon;
        this.tvCouponHint = tvCouponHint;
        this.tvFee = tvFee;
        this.tvFeeHint = tvFeeHint;
        this.tvGetBucksNumber = tvGetBucksNumber;
        this.tvJadensBucks = tvJadensBucks;
        this.tvJadensBucksHint = tvJadensBucksHint;
        this.tvMessage = tvMessage;
        this.tvPlaceAllprice = tvPlaceAllprice;
        this.tvPlaceNumber = tvPlaceNumber;
        this.tvPlacePrice = tvPlacePrice;
        this.tvPlaceSubmit = tvPlaceSubmit;
        this.tvSpecification = tvSpecification;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
    }
    /**
     * ActivityPlaceOrderBindingImpl implements this by storing the model, setting dirty bit 0x1
     * and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable PlaceOrderViewModel viewModel);
    @Nullable
    public PlaceOrderViewModel getViewModel() {
        // Returns the field unchanged, so this is null before the first setViewModel call.
        return mViewModel;
    }
    @NonNull
    public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_place_order under root, attaches it only when
        // attachToRoot is true, and returns the binding built for that layout.
        return ViewDataBinding.<ActivityPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_place_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the layout's root layout params are not
        // resolved against any container.
        return ViewDataBinding.<ActivityPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_place_order, null, false, component);
    }
    public static ActivityPlaceOrderBinding bind(@NonNull View view) {
        // Intended for a view already inflated from activity_place_order.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_place_order, so the binding found for that
        // layout ID is of this type.
        return (ActivityPlaceOrderBinding)bind(component, view, R.layout.activity_place_order);
    }
}
