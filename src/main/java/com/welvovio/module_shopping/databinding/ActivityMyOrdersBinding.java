/*
 * Gives the my orders screen typed, final references to its tab indicator and page pager, and a
 * nullable MyOrdersViewModel slot. The static inflate and bind methods obtain instances through
 * ViewDataBinding. The concrete subclass supplies the views to the constructor and implements
 * setViewModel.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quanoza.module_shopping.order.MyOrdersViewModel;
import com.welvovio.module_shopping.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for the my orders layout: the status tabs above the pager of order lists; holds the MyOrdersViewModel variable.
 */
public abstract class ActivityMyOrdersBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Stays null until setViewModel runs in the subclass; getViewModel returns it as is.
     */
    @Bindable
    protected MyOrdersViewModel mViewModel;

    /**
     * The two views arrive from the subclass's mapped view array, at slots 2 and 3.
     */
    protected ActivityMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable MyOrdersViewModel viewModel);
    @Nullable
    public MyOrdersViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component; with attachToRoot true the new view joins root at
        // once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyOrdersBinding>inflateInternal(inflater, R.layout.activity_my_orders, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent container is given, so the outer element's layout parameters are not resolved
        // against one.
        return ViewDataBinding.<ActivityMyOrdersBinding>inflateInternal(inflater, R.layout.activity_my_orders, null, false, component);
    }
    public static ActivityMyOrdersBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from activity_my_orders for the cast in
        // the overload below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyOrdersBinding)bind(component, view, R.layout.activity_my_orders);
    }
}
