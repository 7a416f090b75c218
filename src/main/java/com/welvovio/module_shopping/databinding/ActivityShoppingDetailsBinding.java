/*
 * Gives product details screen code typed references to the details layout's views and a slot for
 * its ShoppingDetailsViewModel, and provides the static ways to create one. The inflate overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal with R.layout.activity_shopping_details. bind wraps a
 * view that is already inflated from that layout. The subclass fills the eleven final view fields
 * through the protected constructor and implements setViewModel.
 */
package com.welvovio.module_shopping.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoza.module_shopping.details.ShoppingDetailsViewModel;
import com.welvovio.module_shopping.R;

/**
 * Base binding for the product details layout: the details list under a see-through title bar and the cart/buy bar; holds the ShoppingDetailsViewModel variable.
 */
public abstract class ActivityShoppingDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final ImageView ivBlack;
    @NonNull
    public final ImageView ivCartService;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout rlCart;
    /**
     * The layout's root RelativeLayout; the subclass passes the same view here and as _root.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView tvAddToCart;
    @NonNull
    public final TextView tvBuyNow;
    @NonNull
    public final TextView tvCartNumber;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; null until then.
     */
    @Bindable
    protected ShoppingDetailsViewModel mViewModel;

    /**
     * Eleven views are taken by position; several share a type (three ImageViews, two
     * RelativeLayouts, three TextViews), so only the subclass's casts keep them apart, not the
     * compiler.
     */
    protected ActivityShoppingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flTitle
        , ImageView ivBlack
        , ImageView ivCartService
        , ImageView ivMore
        , LinearLayout llBottom
        , RecyclerView recycler
        , RelativeLayout rlCart
        , RelativeLayout root
        , TextView tvAddToCart
        , TextView tvBuyNow
        , TextView tvCartNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTitle = flTitle;
        this.ivBlack = ivBlack;
        this.ivCartService = ivCartService;
        this.ivMore = ivMore;
        this.llBottom = llBottom;
        this.recycler = recycler;
        this.rlCart = rlCart;
        this.root = root;
        this.tvAddToCart = tvAddToCart;
        this.tvBuyNow = tvBuyNow;
        this.tvCartNumber = tvCartNumber;
    }
    /**
     * Abstract so the subclass decides what storing a model involves; null is accepted.
     */
    public abstract void setViewModel(@Nullable ShoppingDetailsViewModel viewModel);
    @Nullable
    public ShoppingDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityShoppingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShoppingDetailsBinding>inflateInternal(inflater, R.layout.activity_shopping_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShoppingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShoppingDetailsBinding>inflateInternal(inflater, R.layout.activity_shopping_details, null, false, component);
    }
    /**
     * view must be the root of an inflated activity_shopping_details layout.
     */
    public static ActivityShoppingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShoppingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShoppingDetailsBinding)bind(component, view, R.layout.activity_shopping_details);
    }
}
