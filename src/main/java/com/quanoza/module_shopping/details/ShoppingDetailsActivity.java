/*
 * Shows one product's detail page. On start it requests the product, recommendations, coupons and
 * cart count, and the LiveData observers fill a header view (banner, prices, listing strip,
 * coupons), the main list of description images and a footer (description lists, web views,
 * recommendations). The chosen listing in selectlistingVosBean drives banner, text and prices
 * through showSelectListing, and both buy-now and add-to-cart check it first. showBanner rebuilds
 * the banner with video pages ahead of image pages and clears the cached player that the lifecycle
 * callbacks pause and resume. Scrolling the main list fades in the title bar, and bottom dialogs
 * show categories, a listing picker and a full-screen image pager.
 */
package com.quanoza.module_shopping.details;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordefen.module_base.constant.RouterActivityPath;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.CartBean;
import com.lordefen.module_base.base_api.res_data.MyCouponInfo;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.PixelUtils;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.database.MMkvHelper;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityShoppingDetailsBinding;
import com.quanoza.module_shopping.details.viewholder.VideoHolder;
import com.quanoza.module_shopping.utils.IntentUtils;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品详情界面
 */
@Route(path = RouterActivityPath.Shopping.PAGER_PRODUCT_DETAILS)
public class ShoppingDetailsActivity extends BaseMvvmActivity<ActivityShoppingDetailsBinding, ShoppingDetailsViewModel> implements View.OnClickListener {
    //推荐商品
    private RecyclerView footerRecyclerView;
    /**
     * Two-column recommendation grid in the footer; its data arrives only through
     * recommendLiveData.
     */
    private RxAdapterRecommend rxAdapterRecommend;
    //我的优惠券
    private RelativeLayout mRlCoupon;
    /**
     * Shows either just the first coupon or the whole list, depending on isPullDown.
     */
    private RxAdapterShowMyCouponList rxAdapterShowMyCouponList;
    /**
     * Full coupon list from shopCouponLiveData; the expand toggle re-reads it whenever it switches
     * state.
     */
    private List<MyCouponInfo> myCouponInfoList;

    //listing
    private RelativeLayout rlSupported;
    /**
     * Listings of the product shown last; the specification strip and the picker dialog both index
     * into this same list by adapter position.
     */
    private List<ProductInfo.ProductListingVosBean> productListingVosBeanList;
    /**
     * The chosen listing. It stays null when the product has no listings, and then buy-now and
     * add-to-cart stop with the product-error toast.
     */
    private ProductInfo.ProductListingVosBean selectlistingVosBean;
    /**
     * Header summary row for the listing picked in the dialog: image, rounded price and name.
     */
    private ImageView ivListing;
    private TextView tvListingPrice, tvListingItenName;

    private ImageView ivBannerType;
    private TextView tvOriginalPrice, tvSavePrice, tvDescribe, tvPrice, tvItemName,tvMainPoin;
    private RxAdapterSpecification rxAdapterSpecification;//规格
    private RxAdapterProductDetailsUrl rxAdapterProductDetailsUrl;//图片展示
    /**
     * True while the coupon panel is collapsed to its first coupon.
     */
    private boolean isPullDown = true;
    private LinearLayout llRecommen;
    private String productId;
    /**
     * Rebuilt on every buy-now tap and handed to the order screen holding a single product.
     */
    private ArrayList<ProductInfo> productInfoList;
    /**
     * Last product from productLiveData. Buy, cart, service chat and the category dialog read it,
     * and showBanner uses its banner URLs as a fallback.
     */
    private ProductInfo currentProductInfo;

    private Banner banner;
    /**
     * Cached from the banner's VideoHolder by stopVideo and reset to null by showBanner, so it is
     * null until a video page has been handled.
     */
    private StandardGSYVideoPlayer player;
    /**
     * Index of the banner page selected last; the iv_banner_type tap uses it to choose between
     * page 0 and page 1.
     */
    private int bannerPosition = 0;

    private TextView tvDescription;
    private WebView webPoint, webDescription;//vpt ,描述

    private RxAdapterProductDescList rxAdapterProductDescList;//产品描述

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shopping_details;
    }

    @Override
    protected int initVariableId() {
        // Returned to the base class as the layout variable id for the view model.
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The page stays in its loading state until productLiveData delivers and showSuccess runs.
        showLoading(binding.root);
        // The same id feeds both the detail request and the recommendation request below.
        productId = getIntent().getStringExtra("id");

        // Adds the status bar height to the top margin of the title bar's first child, so the
        // title content clears the status bar. isImmersionBarEnabled returns true for this screen.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.flTitle.getChildAt(0).getLayoutParams();
        layoutParams.topMargin += PixelUtils.getStatusBarHeight(ShoppingDetailsActivity.this);
        binding.flTitle.updateViewLayout(binding.flTitle.getChildAt(0), layoutParams);
        // The main list holds only description image URLs. Everything else sits in the header and
        // footer views attached by addHeaderView.
        rxAdapterProductDetailsUrl = new RxAdapterProductDetailsUrl(R.layout.item_product_url_layout);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(rxAdapterProductDetailsUrl);
        // Must run before the observers below, because they write into views that are looked up
        // here, such as mRlCoupon, llRecommen and the adapters.
        addHeaderView();
        binding.ivBlack.setOnClickListener(this);
        binding.tvBuyNow.setOnClickListener(this);
        binding.tvAddToCart.setOnClickListener(this);
        binding.rlCart.setOnClickListener(this);
        binding.ivCartService.setOnClickListener(this);

        initListener();

        // Registered with true here and passed again with false in onDestroy.
        Unicorn.addUnreadCountChangeListener(mUnreadCountListener, true);

        //监听刷新订单状态
        LiveDataBus.get().with("place_refresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });

        // Any "cart_number" event re-requests the badge count. The add-to-cart observer below
        // posts this event and also calls getCartNumber itself, so one add asks for the count
        // twice.
        LiveDataBus.get().with("cart_number", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getCartNumber();
            }
        });

        viewModel.productLiveData.observe(this, new Observer<ProductInfo>() {
            @Override
            public void onChanged(ProductInfo productInfo) {
                showSuccess();
                showProduct(productInfo);
            }
        });

        viewModel.addCartLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.showLong(getResources().getString(R.string.string_add_cart_success_hint));
                // Posts an empty payload on "cart_number" so every observer refreshes its count,
                // including this screen's own observer above.
                LiveDataBus.get().with("cart_number").setValue("");
                viewModel.getCartNumber();
            }
        });

        viewModel.numberLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The badge is shown only for a positive count: "3" shows 3, while "0" or empty
                // text hides it.
                if (!TextUtils.isEmpty(s)) {
                    if (Integer.parseInt(s) > 0) {
                        binding.tvCartNumber.setVisibility(View.VISIBLE);
                        binding.tvCartNumber.setText(s);
                    } else {
                        binding.tvCartNumber.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvCartNumber.setVisibility(View.GONE);
                }
            }
        });

        viewModel.shopCouponLiveData.observe(this, listEntry -> {
            // A non-empty list opens the panel collapsed to its first coupon through subList(0,
            // 1), which matches isPullDown's starting value of true. An empty list hides the
            // panel.
            if (listEntry != null) {
                myCouponInfoList = listEntry.getValue();
                if (myCouponInfoList.size() > 0) {
                    mRlCoupon.setVisibility(View.VISIBLE);
                    rxAdapterShowMyCouponList.setNewInstance(myCouponInfoList.subList(0, 1));
                } else {
                    mRlCoupon.setVisibility(View.GONE);
                }
            }
        });
        viewModel.recommendLiveData.observe(this, new Observer<List<ProductInfo>>() {
            @Override
            public void onChanged(List<ProductInfo> productInfos) {
                // An empty list leaves the recommendation title and grid as they were.
                if (productInfos.size() > 0) {
                    llRecommen.setVisibility(View.VISIBLE);
                    rxAdapterRecommend.setNewInstance(productInfos);
                }
            }
        });

        // The three requests are sent together, and each result comes back through one of the
        // observers registered above.
        viewModel.getProductDetails(productId);
        viewModel.getRecommendProduct(productId);
        viewModel.getUserCouponList(this, false, "1", "", "", "", "");
        binding.tvBuyNow.setBackground(ResourceUtil.getRoundBtnRightBg(this, 10));
    }

    private void addHeaderView() {
        // Both views are inflated without a parent and then attached as the main list's header and
        // footer, so every later lookup in this method searches one of these two trees.
        View headView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_head_shopping_details_layout, null);
        View footView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_footerview_shopping_details_layout, null);

        rxAdapterProductDetailsUrl.addHeaderView(headView);
        rxAdapterProductDetailsUrl.addFooterView(footView);

        //规格
        RecyclerView recyclerView = headView.findViewById(R.id.recyclerView);
        // Horizontal strip of listings. A tap marks only that listing as selected, redraws the
        // strip and refreshes the page for it.
        rxAdapterSpecification = new RxAdapterSpecification(R.layout.item_product_specification_layout);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(rxAdapterSpecification);
        rxAdapterSpecification.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position maps directly into productListingVosBeanList, because showProduct
                // gave this adapter that same list.
                selectlistingVosBean = productListingVosBeanList.get(position);
                for (ProductInfo.ProductListingVosBean listing : productListingVosBeanList) {
                    listing.setSelect(false);
                }
                selectlistingVosBean.setSelect(true);
                rxAdapterSpecification.notifyDataSetChanged();
                showSelectListing(selectlistingVosBean);
            }
        });

        banner = headView.findViewById(R.id.banner);
        ivBannerType = headView.findViewById(R.id.iv_banner_type);

        tvOriginalPrice = headView.findViewById(R.id.tv_original);//原价
        tvSavePrice = headView.findViewById(R.id.tv_save_price);//节省
        tvDescribe = headView.findViewById(R.id.tv_describe);//产品描述
        tvPrice = headView.findViewById(R.id.tv_price);//总金额
        tvItemName = headView.findViewById(R.id.tv_item_name);//商品名称
        ivListing = headView.findViewById(R.id.iv_listing_url);//选择listing
        tvListingPrice = headView.findViewById(R.id.tv_listing_price);
        tvListingItenName = headView.findViewById(R.id.tv_listing_itemname);
        TextView tvMycouponHint = headView.findViewById(R.id.tv_mycoupon_hint);
        rlSupported = headView.findViewById(R.id.rl_supported);

        tvMainPoin = headView.findViewById(R.id.tv_main_point);

        tvDescription = footView.findViewById(R.id.tv_description);//描述
        webPoint = headView.findViewById(R.id.web_point);//vpt
        webDescription = footView.findViewById(R.id.web_description);//描述

        //产品描述
        footerRecyclerView = footView.findViewById(R.id.recyclerView);
        footerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rxAdapterProductDescList = new RxAdapterProductDescList(R.layout.item_product_desc_url_layout);
        footerRecyclerView.setAdapter(rxAdapterProductDescList);

        headView.findViewById(R.id.iv_show_product_details).setOnClickListener(this);
        headView.findViewById(R.id.iv_show_product_details2).setOnClickListener(this);
        headView.findViewById(R.id.rl_listing).setOnClickListener(this);
        ivBannerType.setOnClickListener(this);

        //优惠券
        mRlCoupon = headView.findViewById(R.id.rl_coupon);
        rxAdapterShowMyCouponList = new RxAdapterShowMyCouponList(R.layout.rx_item_my_shop_coupon_list_layout);
        RecyclerView rvMyCoupon = headView.findViewById(R.id.rv_mycoupon);
        rvMyCoupon.setLayoutManager(new LinearLayoutManager(this));
        rvMyCoupon.setAdapter(rxAdapterShowMyCouponList);
        ImageView ivCoupon = headView.findViewById(R.id.iv_mycoupon_pulldown);
        ivCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsed state expands to the full list and shows the pull-up icon. Expanded
                // state collapses back to subList(0, 1). Both branches read myCouponInfoList,
                // which the coupon observer fills.
                if (isPullDown) {
                    isPullDown = false;
                    GlideUtil.getInstance().loadImage(ivCoupon, R.mipmap.ic_coupon_pull_up);
                    rxAdapterShowMyCouponList.setNewInstance(myCouponInfoList);
                } else {
                    isPullDown = true;
                    GlideUtil.getInstance().loadImage(ivCoupon, R.mipmap.ic_coupon_pull_down);
                    rxAdapterShowMyCouponList.setNewInstance(myCouponInfoList.subList(0, 1));
                }
            }
        });
        tvPrice.setTextColor(ResourceUtil.getResourceColor(this));
        tvMycouponHint.setBackground(ResourceUtil.getRoundBtnBg(this, 6));

        //推荐商品
        llRecommen = footView.findViewById(R.id.ll_recommend_title);
        RecyclerView recommendRecyclerView = footView.findViewById(R.id.recommend_recyclerView);
        rxAdapterRecommend = new RxAdapterRecommend(R.layout.item_shopping_recommend_layout);
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recommendRecyclerView.setAdapter(rxAdapterRecommend);
        rxAdapterRecommend.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rapid repeat taps are dropped before anything else runs.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // A logged-out user goes to login. Otherwise a new detail screen opens for the
                // tapped recommendation's id.
                if (MMkvHelper.getInstance().getUserInfo() == null) {
                    IntentUtils.goLogin(null);
                } else {
                    ProductInfo productInfo = (ProductInfo) adapter.getData().get(position);
                    IntentUtils.goProductDetilas(ShoppingDetailsActivity.this, productInfo.getId());
                }
            }
        });
    }

    /**
     * The player is only looked up from the banner's current view holder, and only if that holder
     * is a VideoHolder. After that it stays cached in the field until showBanner rebuilds the
     * banner. Position 0 is treated as the
     * video page because showBanner puts video items first, so every other position pauses
     * playback.
     */
    private void stopVideo(int position) {
        if (player == null) {
            RecyclerView.ViewHolder itemHolder = banner.getAdapter().getViewHolder();
            if (itemHolder instanceof VideoHolder) {
                player = ((VideoHolder) itemHolder).player;
                if (position != 0) {
                    player.onVideoPause();
                }
            }
        } else {
            if (position != 0) {
                player.onVideoPause();
            }
        }
    }

    private void showProduct(ProductInfo productInfo) {
        if (productInfo != null) {
            currentProductInfo = productInfo;
            // With a listing list, the first listing is preselected and supplies banner, images
            // and prices. Without one, the banner and description images come from the product
            // itself.
            if (productInfo.getProductListingVos() != null) {
                productListingVosBeanList = productInfo.getProductListingVos();
                if (productListingVosBeanList.size() > 0) {
                    // A newly delivered product always resets the selection to its first listing,
                    // even if another listing was chosen before.
                    productListingVosBeanList.get(0).setSelect(true);
                    selectlistingVosBean = productListingVosBeanList.get(0);
                    rxAdapterSpecification.setNewInstance(productListingVosBeanList);
                    showSelectListing(selectlistingVosBean);
                }
            } else {
                showBanner(productInfo.getBannerImageUrl());
                String url = productInfo.getDescImageUrl();
                if (!TextUtils.isEmpty(url)) {
                    // For example, "a.jpg;b.jpg" gives two rows. An input of only ";" splits to an
                    // empty array and takes the else branch, which clears the list.
                    List<String> imageBeanList = Arrays.asList(url.split(";"));
                    if (imageBeanList != null && imageBeanList.size() > 0) {
                        binding.recycler.setVisibility(View.VISIBLE);
                        rxAdapterProductDetailsUrl.setNewInstance(imageBeanList);
                    } else {
                        rxAdapterProductDetailsUrl.setNewInstance(new ArrayList<String>());
                    }
                } else {
                    rxAdapterProductDetailsUrl.setNewInstance(new ArrayList<String>());
                }
            }

            // The supported row appears only when the product has categories, which are the items
            // showCompatiblePrints lists.
            if (productInfo.getProductCategoryVos() != null && productInfo.getProductCategoryVos().size() > 0) {
                rlSupported.setVisibility(View.VISIBLE);
            } else {
                rlSupported.setVisibility(View.GONE);
            }
            // A selected listing supplies all text and prices, so in the listing case
            // showSelectListing runs a second time here. Only a product with no selection falls
            // through to its own fields.
            if (selectlistingVosBean != null) {
                showSelectListing(selectlistingVosBean);
            } else {
                if (!TextUtils.isEmpty(productInfo.getBulletPoint())) {
                    showWeb(productInfo.getBulletPoint(), webPoint);
                }
                // Descriptions are filled only when the list is non-empty; an empty list leaves
                // the previous adapter data in place.
                if (productInfo.getProductDescList().size() > 0) {
                    rxAdapterProductDescList.setNewInstance(productInfo.getProductDescList());
                }
                if (!TextUtils.isEmpty(productInfo.getDescription())) {
                    showWeb(productInfo.getDescription(), webDescription);
                }
                tvPrice.setText("$" + productInfo.getShopPrice());
                tvItemName.setText(productInfo.getName());
                // Savings are shown only when price exceeds shop price. For example, price "29.99"
                // and shop price "19.99" give 10.00, which shows "$29.99" struck through and the
                // save text with "$10.00". A difference of zero or less, or either value empty,
                // hides both views.
                if (!TextUtils.isEmpty(productInfo.getPrice()) && !TextUtils.isEmpty(productInfo.getShopPrice())) {
                    BigDecimal mShopPrice = new BigDecimal(productInfo.getShopPrice());
                    BigDecimal mPrice = new BigDecimal(productInfo.getPrice()).subtract(mShopPrice);
                    if (mPrice.compareTo(BigDecimal.ZERO) == 1) {
                        tvOriginalPrice.setVisibility(View.VISIBLE);
                        tvSavePrice.setVisibility(View.VISIBLE);
                        String price = "$" + productInfo.getPrice();
                        SpannableString ss = new SpannableString(price);
                        StrikethroughSpan delete = new StrikethroughSpan();
                        // The strike covers the whole string, including the "$".
                        ss.setSpan(delete, 0, price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        tvOriginalPrice.setText(ss);
                        tvSavePrice.setText(getString(R.string.string_save_hint) + " $" + mPrice.toString());
                    } else {
                        tvOriginalPrice.setVisibility(View.GONE);
                        tvSavePrice.setVisibility(View.GONE);
                    }
                } else {
                    tvOriginalPrice.setVisibility(View.GONE);
                    tvSavePrice.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Refreshes the whole page for one listing. Unlike the product-level path in showProduct, it
     * hides each web view or description list whose content is empty instead of leaving old
     * content visible.
     */
    private void showSelectListing(ProductInfo.ProductListingVosBean productListingVosBean) {
        showBanner(productListingVosBean.getBannerImageUrl());
        String url = productListingVosBean.getDescImageUrl();
        if (!TextUtils.isEmpty(url)) {
            List<String> imageBeanList = Arrays.asList(url.split(";"));
            if (imageBeanList != null && imageBeanList.size() > 0) {
                binding.recycler.setVisibility(View.VISIBLE);
                rxAdapterProductDetailsUrl.setNewInstance(imageBeanList);
            } else {
                rxAdapterProductDetailsUrl.setNewInstance(new ArrayList<String>());
            }
        } else {
            rxAdapterProductDetailsUrl.setNewInstance(new ArrayList<String>());
        }
        if (!TextUtils.isEmpty(productListingVosBean.getBulletPoint())) {
            webPoint.setVisibility(View.VISIBLE);
            showWeb(productListingVosBean.getBulletPoint(), webPoint);
        } else {
            webPoint.setVisibility(View.GONE);
        }
        if (productListingVosBean.getProductListingDescList().size() > 0) {
            rxAdapterProductDescList.setNewInstance(productListingVosBean.getProductListingDescList());
            footerRecyclerView.setVisibility(View.VISIBLE);
        } else {
            footerRecyclerView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(productListingVosBean.getDescription())) {
            webDescription.setVisibility(View.VISIBLE);
            showWeb(productListingVosBean.getDescription(), webDescription);
        } else {
            webDescription.setVisibility(View.GONE);
        }

        tvPrice.setText("$" + productListingVosBean.getShopPrice());
        tvItemName.setText(productListingVosBean.getName());
        if (!TextUtils.isEmpty(productListingVosBean.getPrice()) && !TextUtils.isEmpty(productListingVosBean.getShopPrice())) {
            BigDecimal mShopPrice = new BigDecimal(productListingVosBean.getShopPrice());
            // Same savings rule as showProduct: "15.00" minus "12.50" gives 2.50, which is shown
            // because it is above zero. BigDecimal keeps the scale, so the text reads "$2.50".
            BigDecimal mPrice = new BigDecimal(productListingVosBean.getPrice()).subtract(mShopPrice);
            if (mPrice.compareTo(BigDecimal.ZERO) == 1) {
                tvOriginalPrice.setVisibility(View.VISIBLE);
                tvSavePrice.setVisibility(View.VISIBLE);
                String price = "$" + productListingVosBean.getPrice();
                SpannableString ss = new SpannableString(price);
                StrikethroughSpan delete = new StrikethroughSpan();
                ss.setSpan(delete, 0, price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvOriginalPrice.setText(ss);
                tvSavePrice.setText(getString(R.string.string_save_hint) + " $" + mPrice.toString());
            } else {
                tvOriginalPrice.setVisibility(View.GONE);
                tvSavePrice.setVisibility(View.GONE);
            }
        } else {
            tvOriginalPrice.setVisibility(View.GONE);
            tvSavePrice.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        binding.recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running signed scroll offset owned by this listener instance. Scrolling back up
            // lowers it again.
            private int totalDy = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚动距离越小越透明 滚动距离越大越不透明
                totalDy += dy;
                //300为完全不透明时的滚动距离，超出后解析失败由setToolBarBackGround回退为不透明
                String alpha16 = Integer.toHexString((int) (totalDy / 300.0 * 255.0 + 0.5));

                // Pads single-digit alpha values: totalDy 1 gives 1.35, which truncates to 1,
                // giving "1" and then "01". totalDy 150 gives 128, or "80". totalDy 300 gives 255,
                // or "ff". totalDy 0 gives "00", which is fully transparent.
                if (alpha16.length() == 1) {
                    alpha16 = "0" + alpha16;
                }

                setToolBarBackGround(alpha16);

                // Past 800 px of scroll the title icons switch to the plain variants; at 800 or
                // below they use the "_bg" variants.
                if (totalDy > 800) {
                    GlideUtil.getInstance().loadImage(binding.ivBlack, R.mipmap.ic_back);
                    GlideUtil.getInstance().loadImage(binding.ivMore, R.mipmap.iv_cart_title_more);
                } else {
                    GlideUtil.getInstance().loadImage(binding.ivBlack, R.mipmap.iv_cart_title_black_bg);
                    GlideUtil.getInstance().loadImage(binding.ivMore, R.mipmap.iv_cart_title_more_bg);
                }
            }
        });
    }

    /**
     * Prefixes the two-digit alpha to the base colour, so "80" gives "#80f7f7f7". Any value that
     * does not parse, such as a three-digit alpha, falls back to opaque "#f7f7f7".
     */
    public void setToolBarBackGround(String str) {
        try {
            binding.flTitle.setBackgroundColor(Color.parseColor("#" + str + "f7f7f7"));
        } catch (Exception e) {
            binding.flTitle.setBackgroundColor(Color.parseColor("#f7f7f7"));
            Log.d("LoanFragment", "e:" + e);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_black) {
            finish();
        } else if (view.getId() == R.id.tv_buy_now) {
            // Checks run in order: logged in, a listing chosen, listing status not 0, and
            // fulfillable quantity at least 1. The first check that fails shows its toast and
            // stops.
            if (MMkvHelper.getInstance().getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                if (selectlistingVosBean == null) {
                    ToastUtils.showLong(getString(R.string.string_product_error));
                    return;
                }
                if (selectlistingVosBean.getStatus() == 0) {
                    ToastUtils.showLong(getString(R.string.string_expired));
                    return;
                }
                if (selectlistingVosBean.getAfnFulfillableQuantity() < 1) {
                    ToastUtils.showLong(getString(R.string.string_out_of_stock));
                    return;
                }
                // Builds a one-item order: the current product with quantity 1 and its listing
                // list replaced by just the chosen listing. This changes currentProductInfo
                // itself, but productListingVosBeanList still holds its own reference to the full
                // list.
                productInfoList = new ArrayList<>();
                currentProductInfo.setNumber(1);
                if (selectlistingVosBean != null) {
                    currentProductInfo.setProductListingId(selectlistingVosBean.getId());
                    List<ProductInfo.ProductListingVosBean> productListingVosBeans = new ArrayList<>();
                    productListingVosBeans.add(selectlistingVosBean);
                    currentProductInfo.setProductListingVos(productListingVosBeans);
                } else {
                    ToastUtils.showLong(getString(R.string.string_product_error));
                    return;
                }
                productInfoList.add(currentProductInfo);
                IntentUtils.goPlaceOrder(this, 1, productInfoList, null);
            }
        } else if (view.getId() == R.id.iv_show_product_details) {
            showCompatiblePrints();
        } else if (view.getId() == R.id.rl_listing) {
            // The picker opens only when the product has at least one listing.
            if (productListingVosBeanList != null && productListingVosBeanList.size() > 0) {
                showSelectListing(productListingVosBeanList);
            }
        } else if (view.getId() == R.id.tv_add_to_cart) {
            if (MMkvHelper.getInstance().getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                addCart();
            }
        } else if (view.getId() == R.id.rl_cart) {
            if (MMkvHelper.getInstance().getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                IntentUtils.goShoppingCart(this);
            }
        } else if (view.getId() == R.id.iv_cart_service) {
            IntentUtils.goSeviceChat(this, 0, currentProductInfo, null, null, null);
        } else if (view.getId() == R.id.iv_banner_type) {
            // From page 0 this jumps to page 1; from any other page it jumps back to page 0.
            if (bannerPosition == 0) {
                banner.setCurrentItem(1);
            } else {
                banner.setCurrentItem(0);
            }
        }
    }

    /**
     * Runs the same three listing checks as buy-now, then sends a one-unit cart entry. The success
     * result arrives at the addCartLiveData observer.
     */
    private void addCart() {
        if (selectlistingVosBean == null) {
            ToastUtils.showLong(getString(R.string.string_product_error));
            return;
        }
        if (selectlistingVosBean.getStatus() == 0) {
            ToastUtils.showLong(getString(R.string.string_expired));
            return;
        }
        if (selectlistingVosBean.getAfnFulfillableQuantity() < 1) {
            ToastUtils.showLong(getString(R.string.string_out_of_stock));
            return;
        }

        CartBean cartBean = new CartBean();
        cartBean.setProductId(currentProductInfo.getId());
        if (selectlistingVosBean != null) {
            cartBean.setProductListingId(selectlistingVosBean.getId());
        }
        cartBean.setCount(1);
        viewModel.addCart(cartBean);
    }

    /*
     * Title:产品尺寸
     * */
    private void showCompatiblePrints() {
        // show() comes first because AlertDialog installs its own layout when it is first shown.
        // Setting the window's content view afterwards replaces that layout with the inflated one.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));  // 设置window背景
        dialogWindow.setWindowAnimations(R.style.popup_animStyle);  // 设置窗口弹出动画
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        dialog.setCancelable(true);
        dialog.show();
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_show_product_size_details_layout, null);

        RecyclerView recyclerView = view.findViewById(R.id.compatible_printers_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        RxCompatiblePrintsAdapter rxCompatiblePrintsAdapter = new RxCompatiblePrintsAdapter(R.layout.item_compatible_prints_layout);
        recyclerView.setAdapter(rxCompatiblePrintsAdapter);
        // Categories are loaded only when present; otherwise the four-column grid opens empty.
        if (currentProductInfo.getProductCategoryVos() != null && currentProductInfo.getProductCategoryVos().size() > 0) {
            rxCompatiblePrintsAdapter.setNewInstance(currentProductInfo.getProductCategoryVos());
        }

        if (dialog.getWindow() != null) {
            // Clearing these flags lets the dialog window take focus and input-method interaction.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        // Full width with wrapping height, placed at the bottom by the gravity set above.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.show();
    }

    /*
     * Title:选择listing
     * */
    private void showSelectListing(List<ProductInfo.ProductListingVosBean> productListingVosBeans) {
        // Same show-then-replace-content order as showCompatiblePrints, here listing every listing
        // passed in.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));  // 设置window背景
        dialogWindow.setWindowAnimations(R.style.popup_animStyle);  // 设置窗口弹出动画
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        dialog.setCancelable(true);
        dialog.show();
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_show_product_listing_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.listing_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RxAdapterListing rxAdapterListing = new RxAdapterListing(R.layout.item_shopping_listing_layout);
        recyclerView.setAdapter(rxAdapterListing);
        rxAdapterListing.setNewInstance(productListingVosBeans);
        rxAdapterListing.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes productListingVosBeanList, the list the rl_listing click
                // passed in. The summary row shows the shop price rounded half-up to two places,
                // so "12.345" shows "$12.35".
                selectlistingVosBean = productListingVosBeanList.get(position);
                GlideUtil.getInstance().loadImage(ivListing, selectlistingVosBean.getSmallImageUrl());
                tvListingPrice.setText("$" + new BigDecimal(selectlistingVosBean.getShopPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
                tvListingItenName.setText(selectlistingVosBean.getName());
                for (ProductInfo.ProductListingVosBean listing : productListingVosBeanList) {
                    // Selection here matches by id, so the strip's flags stay consistent. The page
                    // refresh and the dismiss run after the strip is redrawn.
                    if (listing.getId().equals(selectlistingVosBean.getId())) {
                        listing.setSelect(true);
                    } else {
                        listing.setSelect(false);
                    }
                }
                rxAdapterSpecification.notifyDataSetChanged();
                showSelectListing(selectlistingVosBean);
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.show();
    }

    /**
     * Forwards each unread-count change to updateUnreadCount. The same instance is passed on
     * registration and on removal.
     */
    private UnreadCountChangeListener mUnreadCountListener =
            new UnreadCountChangeListener() {
                @Override
                public void onUnreadCountChange(int count) {
                    updateUnreadCount(count);
                }
            };

    private void updateUnreadCount(int count) {
    }

    /**
     * Returns true as soon as one ending matches and false for an empty array. For example,
     * "x.abc" with {".abc"} gives true. Matching is case-sensitive, so "x.ABC" gives false.
     */
    public boolean checkFileType(String fileName, String[] endings) {
        for (String ending : endings) {
            if (fileName.endsWith(ending)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // player is null unless a video page has been handled since the last showBanner, so only a
        // cached player is paused.
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge on every return to this screen, such as coming back from the cart.
        viewModel.getCartNumber();
        if (player != null) {
            player.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player the video manager holds, then unregisters the unread listener with
        // false.
        GSYVideoManager.releaseAllVideos();
        Unicorn.addUnreadCountChangeListener(mUnreadCountListener, false);
    }

    @Override
    public void onBackPressed() {
        if (player != null) {
            // Drops the cached player's callbacks before the activity handles back.
            player.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Builds banner pages from a ";"-separated URL list. Video URLs come first with the first URL
     * as their cover, followed by every other URL as an image. For "a;v;b" where only v has a
     * video ending, the order is video v with cover a, then image a, then image b.
     */
    public void showBanner(String bannerImageUrl) {
        // The banner gets a new adapter below, so the page index and any player taken from an
        // earlier holder are reset.
        bannerPosition = 0;
        player = null;
        List<BannerDataBean> bannerDataBeanList = new ArrayList<>();
        if (!TextUtils.isEmpty(bannerImageUrl)) {
            List<String> urlList = Arrays.asList(bannerImageUrl.split(";"));
            // The first URL is the cover whatever its type, even when it is itself the video.
            String coverImageUtl = urlList.get(0);
            for (String url : urlList) {
                if (checkFileType(url, getResources().getStringArray(R.array.fileEndingVideo))) {
                    bannerDataBeanList.add(new BannerDataBean(url, coverImageUtl, 2));
                }
            }
            for (String url : urlList) {
                if (!checkFileType(url, getResources().getStringArray(R.array.fileEndingVideo))) {
                    bannerDataBeanList.add(new BannerDataBean(url, "", 1));
                }
            }
        } else {
            // The fallback reads currentProductInfo, which showProduct assigns before any call
            // here. This path keeps only the first video because of the break.
            String url = currentProductInfo.getBannerImageUrl();
            if (!TextUtils.isEmpty(url)) {
                List<String> urlList = Arrays.asList(url.split(";"));
                String coverImageUtl = urlList.get(0);
                for (String urlStr : urlList) {
                    if (checkFileType(urlStr, getResources().getStringArray(R.array.fileEndingVideo))) {
                        bannerDataBeanList.add(new BannerDataBean(urlStr, coverImageUtl, 2));
                        break;
                    }
                }
                for (String urlStr : urlList) {
                    if (!checkFileType(urlStr, getResources().getStringArray(R.array.fileEndingVideo))) {
                        bannerDataBeanList.add(new BannerDataBean(urlStr, "", 1));
                    }
                }
            }
        }
        // The type icon is only made visible here, when at least one page is a video.
        if (bannerDataBeanList.size() > 0) {
            for (BannerDataBean bannerDataBean : bannerDataBeanList) {
                if (bannerDataBean.viewType == 2) {
                    ivBannerType.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().loadImage(ivBannerType, R.mipmap.iv_banner_video);
                }
            }
        }
        // Videos are added to the list first, so whenever a video exists page 0 holds it.
        // stopVideo and the type icon both rely on that.
        banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new MultipleTypesAdapter(this, bannerDataBeanList))//设置适配器
                .setIndicator(new NumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)//指示器靠右
                .setStartPosition(0)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Pausing also runs during a drag, so playback stops as soon as the user
                        // swipes away from page 0.
                        stopVideo(position);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        stopVideo(position);
                        // Page 0 shows the video icon and any other page shows the image icon.
                        // bannerPosition records the page for the iv_banner_type toggle.
                        if (position == 0) {
                            bannerPosition = 0;
                            GlideUtil.getInstance().loadImage(ivBannerType, R.mipmap.iv_banner_video);
                        } else {
                            bannerPosition = position;
                            GlideUtil.getInstance().loadImage(ivBannerType, R.mipmap.iv_banner_image);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // position here is an index into the mixed list of videos and images.
                        // The viewer only gets the image URLs, so the clicked image's index in
                        // that image-only list is passed as the starting page.
                        if (bannerDataBeanList.get(position).viewType == 1) {
                            List<String> imagBannerlist = new ArrayList<>();
                            for (BannerDataBean bean : bannerDataBeanList) {
                                if (bean.viewType == 1) {
                                    imagBannerlist.add(bean.imageUrl);
                                }
                            }
                            showProductImage(imagBannerlist.indexOf(bannerDataBeanList.get(position).imageUrl), imagBannerlist);
                        }
                    }

                });
    }

    /**
     * Removes three named JavaScript interfaces and disables JavaScript, file access and password
     * saving, then lays the HTML out at screen width over a transparent background.
     */
    public void showWeb(String data, android.webkit.WebView webView) {
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setSupportZoom(false); // 不支持缩放
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setBuiltInZoomControls(true); // 设置内置的缩放控件。若为false，则该Web View不可缩放
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // A transparent view and background let the page's own background show through behind the
        // HTML.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);

        // Text autosizing exists from KITKAT; older versions fall back to the single-column
        // layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }

        // With a null base URL and history URL, the HTML loads with no origin of its own.
        webView.loadDataWithBaseURL(null, getHtmlData(data), "text/html", "UTF-8", null);
    }

    /**
     * Wraps a body fragment in a device-width page and caps images at 100% width. For example,
     * "<p>x</p>" becomes head + "<p>x</p>" + end.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * Full-screen image pager that starts at the given index of bitmapList. The counter text
     * starts as position/size, and every later page selection rewrites it as (pos + 1)/size.
     */
    private void showProductImage(int position, List<String> bitmapList) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));  // 设置window背景
        dialogWindow.setWindowAnimations(R.style.dialog_style);  // 设置窗口弹出动画
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        dialog.setCancelable(true);
        dialog.show();
        // Runs only on cancel, from back or an outside touch. The close button's dismiss() does
        // not trigger it.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // 关闭掉资源相关
                System.gc();
            }
        });
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_show_product_image_layout, null);
        ImageView imageView = view.findViewById(R.id.ivClose);
        TextView ivBigPage = view.findViewById(R.id.tv_big_page);
        ivBigPage.setText(position + "/" + bitmapList.size());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        // Unlike the other dialogs, this one fills the whole screen in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setContentView(view);
        dialog.show();

        //延迟加载图片
        Handler handler = new Handler(Looper.getMainLooper());
        // The pager is built in a runnable posted to the main looper after the dialog shows, and
        // is skipped if the activity is finishing. It loads the list, hides the loading label and
        // then jumps to the starting index.
        handler.postDelayed(() -> {
            if (!isFinishing()) {
                ViewPager2 viewPager = view.findViewById(R.id.view_pager);
                RxAdapterProductImage rxAdapterProductImage = new RxAdapterProductImage(R.layout.item_review_image);
                rxAdapterProductImage.setNewInstance(bitmapList);
                viewPager.setAdapter(rxAdapterProductImage);
                viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int pos) {
                        // Page indexes start at 0, so the third of five images reads "3/5".
                        ivBigPage.setText(pos + 1 + "/" + bitmapList.size());
                    }
                });
                view.findViewById(R.id.tv_bigimag_loading).setVisibility(View.GONE);
                viewPager.setCurrentItem(position);
            }
        }, 1);
    }
}
