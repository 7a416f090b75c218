/*
 * Holds typed references to the thirty-three required views of the product details header: one
 * Banner, six ImageViews, one LinearLayout, two RecyclerViews, four RelativeLayouts, eighteen
 * TextViews and one WebView, all under a LinearLayout root. Both inflate overloads build the tree
 * from layout_head_shopping_details_layout and pass its root to bind. bind searches for each view
 * in turn and stops at the first absent one with a NullPointerException that names it. On success
 * bind hands every view to the private constructor, so an instance never exists with a missing
 * field. Nothing here sets text, images, adapters or web content.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.youth.banner.Banner;

/**
 * Instances come only from bind through the private constructor, and every public field is final,
 * so the handles cannot be replaced after binding.
 */
public final class LayoutHeadShoppingDetailsLayoutBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the same object the inflate overloads produced, or
     * the one passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A Banner from the com.youth.banner package; the cart header uses a different banner class,
     * BannerViewPager.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView ivBannerType;

    @NonNull
    public final ImageView ivListingPriceMore;

    @NonNull
    public final ImageView ivListingUrl;

    @NonNull
    public final ImageView ivMycouponPulldown;

    @NonNull
    public final ImageView ivShowProductDetails;

    /**
     * A second ImageView, separate from ivShowProductDetails and bound from its own id
     * iv_show_product_details2; both must be present.
     */
    @NonNull
    public final ImageView ivShowProductDetails2;

    @NonNull
    public final LinearLayout llPoints;

    /**
     * Uses the same id name, recyclerView, as the footer and list bindings. Each bind searches
     * only under its own root, so the shared id does not make one binding pick up another layout's
     * list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlCoupon;

    @NonNull
    public final RelativeLayout rlListing;

    @NonNull
    public final RelativeLayout rlListingUrl;

    @NonNull
    public final RelativeLayout rlSupported;

    /**
     * The second RecyclerView of this layout, kept apart from recyclerView by its own id
     * rv_mycoupon.
     */
    @NonNull
    public final RecyclerView rvMycoupon;

    @NonNull
    public final TextView tvCouponMore;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvListingItemname;

    @NonNull
    public final TextView tvListingPrice;

    @NonNull
    public final TextView tvMainPoint;

    @NonNull
    public final TextView tvMaterial;

    @NonNull
    public final TextView tvMaterialHint;

    @NonNull
    public final TextView tvMycouponHint;

    @NonNull
    public final TextView tvOriginal;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSavePrice;

    @NonNull
    public final TextView tvShoppingIntegral;

    /**
     * tvSizeNumber and tvSizeNumberHint are both required and are bound from tv_size_number and
     * tv_size_number_hint, in that order.
     */
    @NonNull
    public final TextView tvSizeNumber;

    @NonNull
    public final TextView tvSizeNumberHint;

    @NonNull
    public final TextView tvSupportedDevice;

    @NonNull
    public final TextView tvSupportedDeviceHint;

    /**
     * The only WebView here, and the last field bind looks up.
     */
    @NonNull
    public final WebView webPoint;

    /**
     * Parameters follow the same order as the fields and as the lookups in bind. Many share a
     * type, eighteen of them TextView, so swapping two arguments of one type would still compile
     * and point fields at the wrong views. Keep the call in bind in the same order when adding or
     * removing a view.
     */
    private LayoutHeadShoppingDetailsLayoutBinding(@NonNull LinearLayout rootView,
                                                   @NonNull Banner banner, @NonNull ImageView ivBannerType,
                                                   @NonNull ImageView ivListingPriceMore, @NonNull ImageView ivListingUrl,
                                                   @NonNull ImageView ivMycouponPulldown, @NonNull ImageView ivShowProductDetails,
                                                   @NonNull ImageView ivShowProductDetails2, @NonNull LinearLayout llPoints,
                                                   @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlCoupon,
                                                   @NonNull RelativeLayout rlListing, @NonNull RelativeLayout rlListingUrl,
                                                   @NonNull RelativeLayout rlSupported, @NonNull RecyclerView rvMycoupon,
                                                   @NonNull TextView tvCouponMore, @NonNull TextView tvDescribe,
                                                   @NonNull TextView tvItemName, @NonNull TextView tvListingItemname,
                                                   @NonNull TextView tvListingPrice, @NonNull TextView tvMainPoint,
                                                   @NonNull TextView tvMaterial, @NonNull TextView tvMaterialHint,
                                                   @NonNull TextView tvMycouponHint, @NonNull TextView tvOriginal,
                                                   @NonNull TextView tvPoints, @NonNull TextView tvPrice,
                                                   @NonNull TextView tvSavePrice, @NonNull TextView tvShoppingIntegral,
                                                   @NonNull TextView tvSizeNumber, @NonNull TextView tvSizeNumberHint,
                                                   @NonNull TextView tvSupportedDevice, @NonNull TextView tvSupportedDeviceHint,
                                                   @NonNull WebView webPoint) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivBannerType = ivBannerType;
        this.ivListingPriceMore = ivListingPriceMore;
        this.ivListingUrl = ivListingUrl;
        this.ivMycouponPulldown = ivMycouponPulldown;
        this.ivShowProductDetails = ivShowProductDetails;
        this.ivShowProductDetails2 = ivShowProductDetails2;
        this.llPoints = llPoints;
        this.recyclerView = recyclerView;
        this.rlCoupon = rlCoupon;
        this.rlListing = rlListing;
        this.rlListingUrl = rlListingUrl;
        this.rlSupported = rlSupported;
        this.rvMycoupon = rvMycoupon;
        this.tvCouponMore = tvCouponMore;
        this.tvDescribe = tvDescribe;
        this.tvItemName = tvItemName;
        this.tvListingItemname = tvListingItemname;
        this.tvListingPrice = tvListingPrice;
        this.tvMainPoint = tvMainPoint;
        this.tvMaterial = tvMaterial;
        this.tvMaterialHint = tvMaterialHint;
        this.tvMycouponHint = tvMycouponHint;
        this.tvOriginal = tvOriginal;
        this.tvPoints = tvPoints;
        this.tvPrice = tvPrice;
        this.tvSavePrice = tvSavePrice;
        this.tvShoppingIntegral = tvShoppingIntegral;
        this.tvSizeNumber = tvSizeNumber;
        this.tvSizeNumberHint = tvSizeNumberHint;
        this.tvSupportedDevice = tvSupportedDevice;
        this.tvSupportedDeviceHint = tvSupportedDeviceHint;
        this.webPoint = webPoint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeadShoppingDetailsLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadShoppingDetailsLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters. attachToRoot is false, so the returned View
        // is this layout's root, which bind needs, and not the parent.
        View root = inflater.inflate(R.layout.layout_head_shopping_details_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeadShoppingDetailsLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the alphabetical order of their id names, from banner to web_point, and
        // stop at the first null. If tv_price and web_point were both absent, the error would name
        // tv_price and web_point would never be searched.
        missingId: {
            id = R.id.banner;
            // findChildViewById is generic, so the Banner type comes from this variable; a view of
            // another class under this id throws ClassCastException here instead of taking the
            // missing-view path.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.iv_banner_type;
            ImageView ivBannerType = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerType == null) {
                break missingId;
            }

            id = R.id.iv_listing_price_more;
            ImageView ivListingPriceMore = ViewBindings.findChildViewById(rootView, id);
            if (ivListingPriceMore == null) {
                break missingId;
            }

            id = R.id.iv_listing_url;
            ImageView ivListingUrl = ViewBindings.findChildViewById(rootView, id);
            if (ivListingUrl == null) {
                break missingId;
            }

            id = R.id.iv_mycoupon_pulldown;
            ImageView ivMycouponPulldown = ViewBindings.findChildViewById(rootView, id);
            if (ivMycouponPulldown == null) {
                break missingId;
            }

            id = R.id.iv_show_product_details;
            ImageView ivShowProductDetails = ViewBindings.findChildViewById(rootView, id);
            if (ivShowProductDetails == null) {
                break missingId;
            }

            // Checked after iv_show_product_details, so if both image views are missing the
            // message names the first.
            id = R.id.iv_show_product_details2;
            ImageView ivShowProductDetails2 = ViewBindings.findChildViewById(rootView, id);
            if (ivShowProductDetails2 == null) {
                break missingId;
            }

            id = R.id.ll_points;
            LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
            if (llPoints == null) {
                break missingId;
            }

            // The first of the two RecyclerViews; rv_mycoupon is searched later, after all four
            // RelativeLayouts.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_coupon;
            RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rlCoupon == null) {
                break missingId;
            }

            id = R.id.rl_listing;
            RelativeLayout rlListing = ViewBindings.findChildViewById(rootView, id);
            if (rlListing == null) {
                break missingId;
            }

            id = R.id.rl_listing_url;
            RelativeLayout rlListingUrl = ViewBindings.findChildViewById(rootView, id);
            if (rlListingUrl == null) {
                break missingId;
            }

            id = R.id.rl_supported;
            RelativeLayout rlSupported = ViewBindings.findChildViewById(rootView, id);
            if (rlSupported == null) {
                break missingId;
            }

            // A null here means ll_points, recyclerView and the four rl_ lookups have already
            // succeeded, since every earlier step breaks out on its own null.
            id = R.id.rv_mycoupon;
            RecyclerView rvMycoupon = ViewBindings.findChildViewById(rootView, id);
            if (rvMycoupon == null) {
                break missingId;
            }

            id = R.id.tv_coupon_more;
            TextView tvCouponMore = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponMore == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tv_listing_itemname;
            TextView tvListingItemname = ViewBindings.findChildViewById(rootView, id);
            if (tvListingItemname == null) {
                break missingId;
            }

            id = R.id.tv_listing_price;
            TextView tvListingPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvListingPrice == null) {
                break missingId;
            }

            id = R.id.tv_main_point;
            TextView tvMainPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvMainPoint == null) {
                break missingId;
            }

            id = R.id.tv_material;
            TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterial == null) {
                break missingId;
            }

            // Each hint TextView, such as tv_material_hint, is a separate required view; the
            // layout must contain it even when its paired tv_material exists.
            id = R.id.tv_material_hint;
            TextView tvMaterialHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterialHint == null) {
                break missingId;
            }

            id = R.id.tv_mycoupon_hint;
            TextView tvMycouponHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMycouponHint == null) {
                break missingId;
            }

            id = R.id.tv_original;
            TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginal == null) {
                break missingId;
            }

            id = R.id.tv_points;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // tv_save_price follows tv_price; lookups compare integer ids, not text, so the
            // similar names have no effect on which view is found.
            id = R.id.tv_save_price;
            TextView tvSavePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSavePrice == null) {
                break missingId;
            }

            id = R.id.tv_shopping_integral;
            TextView tvShoppingIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvShoppingIntegral == null) {
                break missingId;
            }

            id = R.id.tv_size_number;
            TextView tvSizeNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeNumber == null) {
                break missingId;
            }

            id = R.id.tv_size_number_hint;
            TextView tvSizeNumberHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeNumberHint == null) {
                break missingId;
            }

            id = R.id.tv_supported_device;
            TextView tvSupportedDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportedDevice == null) {
                break missingId;
            }

            id = R.id.tv_supported_device_hint;
            TextView tvSupportedDeviceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportedDeviceHint == null) {
                break missingId;
            }

            // web_point is the last lookup; if it is found, all thirty-three views were found and
            // the block returns without reaching the error code.
            id = R.id.web_point;
            WebView webPoint = ViewBindings.findChildViewById(rootView, id);
            if (webPoint == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup, so a root of another
            // class throws ClassCastException and never the missing-view error.
            return new LayoutHeadShoppingDetailsLayoutBinding((LinearLayout) rootView, banner,
                    ivBannerType, ivListingPriceMore, ivListingUrl, ivMycouponPulldown,
                    ivShowProductDetails, ivShowProductDetails2, llPoints, recyclerView, rlCoupon,
                    rlListing, rlListingUrl, rlSupported, rvMycoupon, tvCouponMore, tvDescribe,
                    tvItemName, tvListingItemname, tvListingPrice, tvMainPoint, tvMaterial,
                    tvMaterialHint, tvMycouponHint, tvOriginal, tvPoints, tvPrice, tvSavePrice,
                    tvShoppingIntegral, tvSizeNumber, tvSizeNumberHint, tvSupportedDevice,
                    tvSupportedDeviceHint, webPoint);
        }
        // Runs only after a break. id still holds the value set just before the failed search, and
        // getResourceName renders it as package:type/entry text, naming for example tv_price
        // instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers are not
        // forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
