/*
 * Gives screen code typed access to the views of the fragment_order_item layout and holds its
 * OrderItemViewModel. Callers get an instance through inflate or bind, which hand
 * R.layout.fragment_order_item to ViewDataBinding and return the binding built for that layout.
 * The subclass fills recycler and smartRefreshLayout through the constructor and implements
 * setViewModel. getViewModel returns whatever setViewModel stored last, and null before that.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanoza.module_shopping.order.OrderItemViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvovio.module_shopping.R;

/**
 * Base binding for one order list page: a refreshable list of orders; holds the OrderItemViewModel variable.
 */
public abstract class FragmentOrderItemBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from views the subclass found in the layout; final, so a rebind
     * never swaps them.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Read by getViewModel; only a subclass writes it, through setViewModel.
     */
    @Bindable
    protected OrderItemViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; FragmentOrderItemBindingImpl passes 0
     * because it observes no fields.
     */
    protected FragmentOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);
    @Nullable
    public OrderItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; prefer this to the deprecated four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params, and the caller must add the
        // returned root view itself.
        return ViewDataBinding.<FragmentOrderItemBinding>inflateInternal(inflater, R.layout.fragment_order_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root view is inflated detached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation as the form with a parent, with root null and attachToRoot false.
        return ViewDataBinding.<FragmentOrderItemBinding>inflateInternal(inflater, R.layout.fragment_order_item, null, false, component);
    }
    public static FragmentOrderItemBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_order_item, such as a fragment's view after
        // creation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_order_item.
        return (FragmentOrderItemBinding)bind(component, view, R.layout.fragment_order_item);
    }
}
