/*
 * Gives the order details screen final, typed references to its list, a hint block, the bottom bar
 * and its action texts, plus a nullable MyOrdersDetailsViewModel. Instances come from the static
 * inflate and bind methods through ViewDataBinding. The concrete subclass passes in the views from
 * its mapped array and implements setViewModel.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoza.module_shopping.order.MyOrdersDetailsViewModel;
import com.welvovio.module_shopping.R;

/**
 * Base binding for the order details layout: the order and its totals in a list, the earn-bucks hint and the action bar; holds the MyOrdersDetailsViewModel variable.
 */
public abstract class ActivityMyOrdersDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clGainBucks;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout rlDel;
    /**
     * The concrete subclass fills this from slot 0, the layout's outer view. Inside that
     * subclass's constructor a parameter also named root hides this field, so the field has to be
     * reached there as this.root.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView tvCancelOrder;
    @NonNull
    public final TextView tvConfirmReceipt;
    @NonNull
    public final TextView tvGainHint;
    @NonNull
    public final TextView tvLeftComment;
    @NonNull
    public final TextView tvPayNow;
    @NonNull
    public final TextView tvReorder;
    @NonNull
    public final TextView tvTrackShipment;
    /**
     * Null until the subclass's setViewModel stores a value; getViewModel hands back exactly what
     * was stored.
     */
    @Bindable
    protected MyOrdersDetailsViewModel mViewModel;

    /**
     * Parameters arrive in the order the fields are declared, and the subclass's casts must follow
     * that order rather than the slot numbers.
     */
    protected ActivityMyOrdersDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clGainBucks
        , LinearLayout llBottom
        , RecyclerView recycler
        , RelativeLayout rlDel
        , RelativeLayout root
        , TextView tvCancelOrder
        , TextView tvConfirmReceipt
        , TextView tvGainHint
        , TextView tvLeftComment
        , TextView tvPayNow
        , TextView tvReorder
        , TextView tvTrackShipment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGainBucks = clGainBucks;
        this.llBottom = llBottom;
        this.recycler = recycler;
        this.rlDel = rlDel;
        this.root = root;
        this.tvCancelOrder = tvCancelOrder;
        this.tvConfirmReceipt = tvConfirmReceipt;
        this.tvGainHint = tvGainHint;
        this.tvLeftComment = tvLeftComment;
        this.tvPayNow = tvPayNow;
        this.tvReorder = tvReorder;
        this.tvTrackShipment = tvTrackShipment;
    }
    /**
     * The concrete version stores the view model, marks it dirty and queues a rebind.
     */
    public abstract void setViewModel(@Nullable MyOrdersDetailsViewModel viewModel);
    @Nullable
    public MyOrdersDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMyOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated view is added to
        // root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyOrdersDetailsBinding>inflateInternal(inflater, R.layout.activity_my_orders_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the outer element's layout parameters are not resolved
        // against a container.
        return ViewDataBinding.<ActivityMyOrdersDetailsBinding>inflateInternal(inflater, R.layout.activity_my_orders_details, null, false, component);
    }
    public static ActivityMyOrdersDetailsBinding bind(@NonNull View view) {
        // Falls back to the default component; the view must have been inflated from
        // activity_my_orders_details for the cast below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyOrdersDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyOrdersDetailsBinding)bind(component, view, R.layout.activity_my_orders_details);
    }
}
