/*
 * Gives screen code typed handles to the views of the fragment_shopping layout, together with the
 * ShoppingViewModel variable. inflate and bind pass R.layout.fragment_shopping to ViewDataBinding,
 * which returns the concrete binding. That subclass supplies the eight views to the constructor
 * and implements setViewModel, the only writer of mViewModel. Screen code reaches the views
 * through these final fields instead of findViewById, and reads the model back through
 * getViewModel, which is null until set.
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

import com.quanoza.module_shopping.ShoppingViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvovio.module_shopping.R;

/**
 * Base binding for the shop tab: the search row and cart badge above a refreshable product grid; holds the ShoppingViewModel variable.
 */
public abstract class FragmentShoppingBinding extends ViewDataBinding {
    /**
     * Every handle here is final, set only in the constructor and declared non-null, so the layout
     * must carry all eight ids.
     */
    @NonNull
    public final ImageView ivCartMore;
    @NonNull
    public final ImageView ivPopLine;
    @NonNull
    public final RelativeLayout rlCart;
    @NonNull
    public final RecyclerView shoppingRecyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Typed as a plain View, so only View methods such as setVisibility or getLayoutParams are
     * available without a cast.
     */
    @NonNull
    public final View statusBarView;
    /**
     * No binding expression writes to these TextViews, so their text is set from code.
     */
    @NonNull
    public final TextView tvCartNumber;
    @NonNull
    public final TextView tvProductSearch;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected ShoppingViewModel mViewModel;

    /**
     * Parameters come in the same order as the fields; the subclass casts each one from its
     * bindings slot to match that order.
     */
    protected FragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCartMore
        , ImageView ivPopLine
        , RelativeLayout rlCart
        , RecyclerView shoppingRecyclerView
        , SmartRefreshLayout smartRefreshLayout
        , View statusBarView
        , TextView tvCartNumber
        , TextView tvProductSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCartMore = ivCartMore;
        this.ivPopLine = ivPopLine;
        this.rlCart = rlCart;
        this.shoppingRecyclerView = shoppingRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusBarView = statusBarView;
        this.tvCartNumber = tvCartNumber;
        this.tvProductSearch = tvProductSearch;
    }
    public abstract void setViewModel(@Nullable ShoppingViewModel viewModel);
    @Nullable
    public ShoppingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; prefer this to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout params and the returned root is not
        // added to it.
        return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, null, false, component);
    }
    public static FragmentShoppingBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_shopping.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShoppingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_shopping.
        return (FragmentShoppingBinding)bind(component, view, R.layout.fragment_shopping);
    }
}
