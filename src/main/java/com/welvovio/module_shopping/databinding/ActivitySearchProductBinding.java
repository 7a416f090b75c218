/*
 * Keeps typed references to the product search views, including the custom input field and the
 * SmartRefreshLayout that holds the result list, together with the SearchProductViewModel
 * variable. Static inflate and bind methods create or attach a binding for
 * R.layout.activity_search_product through ViewDataBinding and cast the result to this type. A
 * subclass supplies the located views through the protected constructor and implements
 * setViewModel. Callers reach the views through the public final fields and the variable through
 * getViewModel.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.module_base.widget.InputViewNull;
import com.quanoza.module_shopping.search.SearchProductViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvovio.module_shopping.R;

/**
 * Base binding for the product search layout: the search row, search history, category chips and a refreshable result list; holds the SearchProductViewModel variable.
 */
public abstract class ActivitySearchProductBinding extends ViewDataBinding {
    /**
     * Three separate RecyclerViews hold history, categories and results. They are distinct fields,
     * so adapters must be attached to the correct one by name.
     */
    @NonNull
    public final RecyclerView categoryRecyclerView;
    @NonNull
    public final InputViewNull edProductSearch;
    @NonNull
    public final RecyclerView historyRecyclerView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHistoryDel;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlCategory;
    @NonNull
    public final RelativeLayout rlHistoryDel;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Stays null until a subclass setViewModel assigns it; getViewModel returns whatever was
     * stored last.
     */
    @Bindable
    protected SearchProductViewModel mViewModel;

    /**
     * Each view argument is stored in the matching final field. The order here is alphabetical by
     * field name and differs from the slot order in which the views are found.
     */
    protected ActivitySearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView categoryRecyclerView
        , InputViewNull edProductSearch
        , RecyclerView historyRecyclerView
        , ImageView ivBack
        , ImageView ivHistoryDel
        , ImageView ivSearch
        , RecyclerView recyclerView
        , RelativeLayout rlCategory
        , RelativeLayout rlHistoryDel
        , SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecyclerView = categoryRecyclerView;
        this.edProductSearch = edProductSearch;
        this.historyRecyclerView = historyRecyclerView;
        this.ivBack = ivBack;
        this.ivHistoryDel = ivHistoryDel;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.rlCategory = rlCategory;
        this.rlHistoryDel = rlHistoryDel;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    /**
     * This is abstract, so whether storing the view model also schedules a rebind is decided by
     * the subclass.
     */
    public abstract void setViewModel(@Nullable SearchProductViewModel viewModel);
    @Nullable
    public SearchProductViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
     * added to root immediately.
     */
    @NonNull
    public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, root, attachToRoot, component);
    }
    /**
     * With no parent, the layout_ attributes on the root view have no container to resolve against
     * until the caller adds the view to one.
     */
    @NonNull
    public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, null, false, component);
    }
    /**
     * The view must already carry the layout's binding tags, as a view inflated from
     * activity_search_product does.
     */
    public static ActivitySearchProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchProductBinding)bind(component, view, R.layout.activity_search_product);
    }
}
