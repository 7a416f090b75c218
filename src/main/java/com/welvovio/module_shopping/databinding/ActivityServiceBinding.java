/*
 * Exposes the views of the customer service layout and its ServiceViewModel variable to callers.
 * Static inflate and bind methods create or attach a binding for R.layout.activity_service through
 * ViewDataBinding and return it cast to this type. A subclass locates the views, passes them to
 * the protected constructor, where they become final fields, and implements setViewModel to store
 * the variable.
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

import com.quanoza.module_shopping.service.ServiceViewModel;
import com.welvovio.module_shopping.R;

/**
 * Base binding for the customer service layout: the product, order or after-sale card above the chat fragment container; holds the ServiceViewModel variable.
 */
public abstract class ActivityServiceBinding extends ViewDataBinding {
    /**
     * The four view fields are fixed at construction and never reassigned.
     */
    @NonNull
    public final ImageView ivShowProductUrl;
    @NonNull
    public final LinearLayout llFragmentContainer;
    @NonNull
    public final RelativeLayout rlCard;
    @NonNull
    public final TextView tvDialogContent;
    /**
     * Null until setViewModel runs in the subclass; getViewModel only reads it.
     */
    @Bindable
    protected ServiceViewModel mViewModel;

    /**
     * The views are assigned in this parameter order. A subclass must pass them in the same order,
     * whatever slots they came from.
     */
    protected ActivityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivShowProductUrl
        , LinearLayout llFragmentContainer
        , RelativeLayout rlCard
        , TextView tvDialogContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShowProductUrl = ivShowProductUrl;
        this.llFragmentContainer = llFragmentContainer;
        this.rlCard = rlCard;
        this.tvDialogContent = tvDialogContent;
    }
    public abstract void setViewModel(@Nullable ServiceViewModel viewModel);
    @Nullable
    public ServiceViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Delegates to the deprecated overload with DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so getRoot() is detached and must be
     * added to a container by the caller.
     */
    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, null, false, component);
    }
    /**
     * Uses the default component. The view should be the root of an activity_service layout for
     * the cast to succeed.
     */
    public static ActivityServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityServiceBinding)bind(component, view, R.layout.activity_service);
    }
}
