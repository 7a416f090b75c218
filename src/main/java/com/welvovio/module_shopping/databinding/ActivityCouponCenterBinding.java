/*
 * Gives the coupon center screen final, typed references to its coupon list, its refresh container
 * and a divider view, plus a nullable CouponCenterViewModel. Instances come from the static
 * inflate and bind methods through ViewDataBinding. The concrete subclass fills the fields via the
 * constructor and implements setViewModel to store the view model and queue a rebind.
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

import com.quanoza.module_shopping.coupon.CouponCenterViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvovio.module_shopping.R;

/**
 * Base binding for the coupon center layout: an anchor line under the title for the pop-up menus and a refreshable coupon list; holds the CouponCenterViewModel variable.
 */
public abstract class ActivityCouponCenterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView couponRecyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final View viewLine;
    /**
     * Null until the subclass's setViewModel stores a value; getViewModel simply returns it.
     */
    @Bindable
    protected CouponCenterViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields
     * for this layout.
     */
    protected ActivityCouponCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView couponRecyclerView
        , SmartRefreshLayout smartRefreshLayout
        , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponRecyclerView = couponRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.viewLine = viewLine;
    }
    public abstract void setViewModel(@Nullable CouponCenterViewModel viewModel);
    @Nullable
    public CouponCenterViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component; attachToRoot true adds the new view to root
        // immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponCenterBinding>inflateInternal(inflater, R.layout.activity_coupon_center, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout parameters on the outer element are not resolved
        // against a container.
        return ViewDataBinding.<ActivityCouponCenterBinding>inflateInternal(inflater, R.layout.activity_coupon_center, null, false, component);
    }
    public static ActivityCouponCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCouponCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses or builds the binding for a view inflated from activity_coupon_center; the cast
        // holds only for such a view.
        return (ActivityCouponCenterBinding)bind(component, view, R.layout.activity_coupon_center);
    }
}
