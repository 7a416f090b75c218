/*
 * Wraps the shopping cart header layout and exposes nine required child views as final fields: a
 * BannerViewPager, an ImageView, two LinearLayouts, a RelativeLayout, a RecyclerView and three
 * TextViews. Callers get an instance from an inflate overload or by passing an already inflated
 * root to bind. Every path ends in bind, which looks the views up in a fixed order and either
 * builds the instance or throws. The object holds only these references and the root, and sets no
 * listeners, adapters or data on them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * The constructor is private, so an instance always comes out of bind with every field non-null.
 */
public final class LayoutHeadShoppingCartBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BannerViewPager bannerView;

    @NonNull
    public final ImageView ivShoppingCoupon;

    @NonNull
    public final LinearLayout llFaq;

    @NonNull
    public final LinearLayout llShoppingCartScarch;

    @NonNull
    public final RelativeLayout rlRecommend;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final TextView tvSeeMore;

    @NonNull
    public final TextView tvShoppingSpecification;

    @NonNull
    public final TextView tvShoppingType;

    private LayoutHeadShoppingCartBinding(@NonNull LinearLayout rootView,
                                          @NonNull BannerViewPager bannerView, @NonNull ImageView ivShoppingCoupon,
                                          @NonNull LinearLayout llFaq, @NonNull LinearLayout llShoppingCartScarch,
                                          @NonNull RelativeLayout rlRecommend, @NonNull RecyclerView rvRecommend,
                                          @NonNull TextView tvSeeMore, @NonNull TextView tvShoppingSpecification,
                                          @NonNull TextView tvShoppingType) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.ivShoppingCoupon = ivShoppingCoupon;
        this.llFaq = llFaq;
        this.llShoppingCartScarch = llShoppingCartScarch;
        this.rlRecommend = rlRecommend;
        this.rvRecommend = rvRecommend;
        this.tvSeeMore = tvSeeMore;
        this.tvShoppingSpecification = tvShoppingSpecification;
        this.tvShoppingType = tvShoppingType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeadShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root is built without container layout parameters
        // and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so LayoutInflater returns the
        // layout's own root instead of the parent, and bind receives the right view.
        View root = inflater.inflate(R.layout.layout_head_shopping_cart, parent, false);
        // Attaching is done by hand after inflation; a true flag with a null parent fails at this
        // call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeadShoppingCartBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The nine lookups run in the alphabetical order of their id names, banner_view first and
        // tv_shopping_type last. That order decides which id is reported: if both ll_faq and
        // tv_see_more are absent, the error names ll_faq.
        missingId: {
            id = R.id.banner_view;
            // findChildViewById is generic, so the type comes from the variable it is assigned to.
            // A view of another class under banner_view raises ClassCastException here instead of
            // taking the missing-view path.
            BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.iv_shopping_coupon;
            ImageView ivShoppingCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivShoppingCoupon == null) {
                break missingId;
            }

            id = R.id.ll_faq;
            LinearLayout llFaq = ViewBindings.findChildViewById(rootView, id);
            if (llFaq == null) {
                break missingId;
            }

            id = R.id.ll_shopping_cart_scarch;
            LinearLayout llShoppingCartScarch = ViewBindings.findChildViewById(rootView, id);
            if (llShoppingCartScarch == null) {
                break missingId;
            }

            id = R.id.rl_recommend;
            RelativeLayout rlRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rlRecommend == null) {
                break missingId;
            }

            id = R.id.rv_recommend;
            RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommend == null) {
                break missingId;
            }

            id = R.id.tv_see_more;
            TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMore == null) {
                break missingId;
            }

            id = R.id.tv_shopping_specification;
            TextView tvShoppingSpecification = ViewBindings.findChildViewById(rootView, id);
            if (tvShoppingSpecification == null) {
                break missingId;
            }

            id = R.id.tv_shopping_type;
            TextView tvShoppingType = ViewBindings.findChildViewById(rootView, id);
            if (tvShoppingType == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; a root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new LayoutHeadShoppingCartBinding((LinearLayout) rootView, bannerView,
                    ivShoppingCoupon, llFaq, llShoppingCartScarch, rlRecommend, rvRecommend, tvSeeMore,
                    tvShoppingSpecification, tvShoppingType);
        }
        // Runs only after a break. id still holds the value set just before the failed lookup, and
        // getResourceName turns it into package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
