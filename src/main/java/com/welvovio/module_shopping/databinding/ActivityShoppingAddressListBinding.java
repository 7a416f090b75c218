/*
 * Holds the shipping address list's RecyclerView, the add-address row and the
 * ShoppingAddressListViewModel variable. It provides static inflate and bind methods for
 * R.layout.activity_shopping_address_list that go through ViewDataBinding and cast the result to
 * this type. A subclass passes the located views to the protected constructor and implements
 * setViewModel.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoza.module_shopping.address.ShoppingAddressListViewModel;
import com.welvovio.module_shopping.R;

/**
 * Base binding for the shipping address list layout: the address list and the add-address button; holds the ShoppingAddressListViewModel variable.
 */
public abstract class ActivityShoppingAddressListBinding extends ViewDataBinding {
    /**
     * Both view fields are final and fixed at construction.
     */
    @NonNull
    public final RecyclerView addressListRv;
    @NonNull
    public final RelativeLayout rlAddAddress;
    /**
     * Null until the subclass setViewModel assigns it; read back through getViewModel.
     */
    @Bindable
    protected ShoppingAddressListViewModel mViewModel;

    /**
     * The RecyclerView comes first and the RelativeLayout second, and subclasses must pass them in
     * that order.
     */
    protected ActivityShoppingAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView addressListRv
        , RelativeLayout rlAddAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressListRv = addressListRv;
        this.rlAddAddress = rlAddAddress;
    }
    public abstract void setViewModel(@Nullable ShoppingAddressListViewModel viewModel);
    @Nullable
    public ShoppingAddressListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Supplies DataBindingUtil's default component. With attachToRoot true, the inflated view is
     * added to root at once.
     */
    @NonNull
    public static ActivityShoppingAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShoppingAddressListBinding>inflateInternal(inflater, R.layout.activity_shopping_address_list, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must attach getRoot() to a container itself.
     */
    @NonNull
    public static ActivityShoppingAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShoppingAddressListBinding>inflateInternal(inflater, R.layout.activity_shopping_address_list, null, false, component);
    }
    /**
     * Binds an already inflated activity_shopping_address_list root using the default component.
     */
    public static ActivityShoppingAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShoppingAddressListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShoppingAddressListBinding)bind(component, view, R.layout.activity_shopping_address_list);
    }
}
