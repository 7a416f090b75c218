/*
 * Gives cart screen code typed, non-null references to the cart's views and a slot for its
 * ShoppingCartViewModel, and supplies the static ways to get an instance. Each inflate overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. That twin asks ViewDataBinding.inflateInternal to inflate R.layout.activity_shopping_cart
 * and return the matching binding. The bind overloads do the same for a view that is already
 * inflated. A concrete subclass supplies the views through the protected constructor and
 * implements setViewModel, so callers only work with this abstract type.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoza.module_shopping.shopcart.ShoppingCartViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvovio.module_shopping.R;

/**
 * Base binding for the shopping cart layout: a refreshable cart list above the select-all, total, delete and checkout bar; holds the ShoppingCartViewModel variable.
 */
public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAllSelect;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout rlAllSelect;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvCheckout;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvTotalPrice;
    @Bindable
    protected ShoppingCartViewModel mViewModel;

    /**
     * Views arrive by position, so this parameter order is a contract with the subclass; swapping
     * two same-typed parameters, such as the three TextViews, would still compile but wire the
     * wrong views.
     */
    protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAllSelect
        , RecyclerView recycler
        , RelativeLayout rlAllSelect
        , SmartRefreshLayout smartRefreshLayout
        , TextView tvCheckout
        , TextView tvDelete
        , TextView tvTotalPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAllSelect = ivAllSelect;
        this.recycler = recycler;
        this.rlAllSelect = rlAllSelect;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCheckout = tvCheckout;
        this.tvDelete = tvDelete;
        this.tvTotalPrice = tvTotalPrice;
    }
    /**
     * Abstract so the subclass decides what a new model sets off; null is accepted.
     */
    public abstract void setViewModel(@Nullable ShoppingCartViewModel viewModel);
    @Nullable
    public ShoppingCartViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, component);
    }
    /**
     * view must be the root of an already inflated activity_shopping_cart layout.
     */
    public static ActivityShoppingCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShoppingCartBinding)bind(component, view, R.layout.activity_shopping_cart);
    }
}
