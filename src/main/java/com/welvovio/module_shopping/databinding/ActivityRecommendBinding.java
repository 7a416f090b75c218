/*
 * Declares the recommend layout's RecyclerView and SmartRefreshLayout references and its bound
 * RecommendViewModel, plus static methods that inflate activity_recommend or bind an existing view
 * of it. Overloads without a component argument pass DataBindingUtil's default component to the
 * overloads that take one. A subclass supplies setViewModel and fills both view fields through the
 * protected constructor.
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

import com.welvovio.module_shopping.R;
import com.quanoza.module_shopping.recommend.RecommendViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRecommendBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView shoppingRecyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected RecommendViewModel mViewModel;

    /**
     * Positional arguments: a subclass must pass the RecyclerView first, then the
     * SmartRefreshLayout.
     */
    protected ActivityRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView shoppingRecyclerView
        , SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shoppingRecyclerView = shoppingRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    public abstract void setViewModel(@Nullable RecommendViewModel viewModel);
    @Nullable
    public RecommendViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_recommend under root, attaching only when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<ActivityRecommendBinding>inflateInternal(inflater, R.layout.activity_recommend, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root view itself.
        return ViewDataBinding.<ActivityRecommendBinding>inflateInternal(inflater, R.layout.activity_recommend, null, false, component);
    }
    public static ActivityRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_recommend.
        return (ActivityRecommendBinding)bind(component, view, R.layout.activity_recommend);
    }
}
