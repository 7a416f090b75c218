/*
 * Turns the footer layout for shopping details into an object with typed references to its five
 * required child views: a LinearLayout, two RecyclerViews, a TextView and a WebView. Both inflate
 * overloads build the view tree and hand its root to bind, the one place where views are looked up
 * and checked. bind either returns a fully populated instance or throws, so callers never get a
 * partly bound object. The instance does not configure the views it holds.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;

/**
 * Every public field is final and set once by the private constructor, so the references stay tied
 * to the one tree they were found in.
 */
public final class LayoutFooterviewShoppingDetailsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRecommendTitle;

    @NonNull
    public final RecyclerView recommendRecyclerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final WebView webDescription;

    private LayoutFooterviewShoppingDetailsLayoutBinding(@NonNull LinearLayout rootView,
                                                         @NonNull LinearLayout llRecommendTitle, @NonNull RecyclerView recommendRecyclerView,
                                                         @NonNull RecyclerView recyclerView, @NonNull TextView tvDescription,
                                                         @NonNull WebView webDescription) {
        this.rootView = rootView;
        this.llRecommendTitle = llRecommendTitle;
        this.recommendRecyclerView = recommendRecyclerView;
        this.recyclerView = recyclerView;
        this.tvDescription = tvDescription;
        this.webDescription = webDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFooterviewShoppingDetailsLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFooterviewShoppingDetailsLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so LayoutInflater returns this
        // layout's root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.layout_footerview_shopping_details_layout, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFooterviewShoppingDetailsLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If ll_recommend_title is found but recommend_recyclerView is not, id holds
        // recommend_recyclerView at the break, the error names it, and the three later views are
        // never searched.
        missingId: {
            id = R.id.ll_recommend_title;
            LinearLayout llRecommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (llRecommendTitle == null) {
                break missingId;
            }

            id = R.id.recommend_recyclerView;
            RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recommendRecyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.web_description;
            WebView webDescription = ViewBindings.findChildViewById(rootView, id);
            if (webDescription == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another class throws
            // ClassCastException rather than the missing-view error.
            return new LayoutFooterviewShoppingDetailsLayoutBinding((LinearLayout) rootView,
                    llRecommendTitle, recommendRecyclerView, recyclerView, tvDescription, webDescription);
        }
        // getResourceName renders id as package:type/entry text, so the message names the view
        // instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
