/*
 * Abstract data-binding class for the choose-logistics layout; it exposes six views as public
 * final fields, among them the logisticsRv RecyclerView, and holds the bound
 * ChooseLogisticsViewModel. The subclass locates the views and passes them to the constructor,
 * which stores each one once. Static inflate and bind overloads without a component forward to
 * their component-taking twins with DataBindingUtil's default component. Those twins end in the
 * library's inflateInternal or bind with the choose-logistics layout id.
 */
package com.quanoza.module_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.logistics.ChooseLogisticsViewModel;

public abstract class ActivityChooseLogisticsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llTime;

    /**
     * This class sets neither an adapter nor a layout manager on the RecyclerView; callers must do
     * that.
     */
    @NonNull
    public final RecyclerView logisticsRv;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvRecommend;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected ChooseLogisticsViewModel mViewModel;

    /**
     * Parameters come in alphabetical field order, so the subclass must pass each view in that
     * order, not in layout order.
     */
    protected ActivityChooseLogisticsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivBack, LinearLayout llPrice, LinearLayout llTime,
            RecyclerView logisticsRv, TextView tvAll, TextView tvRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llPrice = llPrice;
        this.llTime = llTime;
        this.logisticsRv = logisticsRv;
        this.tvAll = tvAll;
        this.tvRecommend = tvRecommend;
    }

    public abstract void setViewModel(@Nullable ChooseLogisticsViewModel viewModel);

    @Nullable
    public ChooseLogisticsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChooseLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root or whether root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseLogisticsBinding>inflateInternal(inflater, R.layout.activity_choose_logistics, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ActivityChooseLogisticsBinding>inflateInternal(inflater, R.layout.activity_choose_logistics, null, false, component);
    }

    public static ActivityChooseLogisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from this layout instead of inflating a new one.
        return (ActivityChooseLogisticsBinding)bind(component, view, R.layout.activity_choose_logistics);
    }
}
