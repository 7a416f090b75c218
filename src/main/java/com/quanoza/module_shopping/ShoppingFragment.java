/*
 * Shows the shopping tab: a two-column product grid whose header holds a banner, a coupon entry, a
 * category filter and up to two device-matched recommendations, plus a cart badge and a drop-down
 * menu of account pages. initViews builds the popup, the lists and the header, subscribes to the
 * view model's LiveData streams, then calls getShowProductData for the first load. Product
 * requests go out through the view model with a refresh flag and the current categoryId, and the
 * allLiveData answer replaces or extends the grid according to its boolean key. The category
 * dialog reads and changes the shared categoryList and clickPosition, and later refreshes and
 * load-mores reuse the categoryId it stores. Pages that need an account check the MMKV user info
 * first and send the user to login when it is absent.
 */
package com.quanoza.module_shopping;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordefen.module_base.constant.RouterActivityPath;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lordefen.module_base.base_api.res_data.CategoryBean;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_fg.BaseMvvmFragment;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_base.widget.pop.EasyPopup;
import com.welvovio.module_shopping.BR;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.FragmentShoppingBinding;
import com.quanoza.module_shopping.utils.IntentUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterActivityPath.Shopping.PAGER_SHOPPING_FRAGMENT)
public class ShoppingFragment extends BaseMvvmFragment<FragmentShoppingBinding, ShoppingViewModel> implements View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * Drop-down menu with order, after-sale, service chat and address entries; built once in
     * initAddDevicePop and shown under ivPopLine when the more icon is tapped.
     */
    private EasyPopup mCartPop;
    private BannerViewPager bannerViewPager;
    /**
     * Main grid adapter; the inflated header view is attached to it, so the banner, filter row and
     * recommendations scroll together with the products.
     */
    private RxAdapterShoppingItem rvAdapterShoppingItem;
    /**
     * Category sent with every refresh and load-more; the repository treats "0" as the
     * all-products query, and the filter dialog overwrites it with the chosen row's id.
     */
    private String categoryId = "0";
    /**
     * Adapter for the header's recommendation grid, fed from byDeviceLiveData and given at most
     * two items.
     */
    private RxAdapterShoppingRecommend rxAdapterShoppingRecommend;
    private RelativeLayout mRlRecommendTitle;
    private RecyclerView recommendRv;
    private View mHeaderView;
    /**
     * tvSpecification is made visible and shows the name of the category picked in the filter
     * dialog.
     */
    private TextView tvType, tvSpecification;
    private String searchValue = "";
    /**
     * Index in categoryList of the selected row; starts at 0, which matches the recommend row that
     * both category observers add first with its select flag set, so the first pick clears that
     * flag.
     */
    private int clickPosition = 0;
    private AlertDialog dialog;
    /**
     * True when a category other than recommend is chosen; false after a full reload or when
     * recommend is picked.
     */
    private boolean isFiltrate = false;
    /**
     * Dialog rows: an added recommend row (parent id 999), an added all row (parent id 0), then
     * the server categories. Both category observers rebuild it, which puts the selection flag
     * back on recommend.
     */
    private List<CategoryBean> categoryList;
    /**
     * Print names of the locally saved devices; collected in getShowProductData and reused when
     * recommend is picked again in the dialog.
     */
    private List<String> bindingDevice;

    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_shopping;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Order matters: the popup, adapters and header must exist before any observer touches them,
     * and the first data request goes out last, after every observer is registered.
     */
    @Override
    protected void initViews() {
        super.initViews();

        binding.ivCartMore.setOnClickListener(this);
        binding.rlCart.setOnClickListener(this);
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
        initAddDevicePop();
        initProductList();
        initEvents();

        // Any post on the cart_number bus fetches a fresh badge count from the server; the posted
        // value is ignored, and guests (no stored user info or an empty Token preference) are
        // skipped.
        LiveDataBus.get().with("cart_number", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String number) {
                UserInfo userInfo = MMkvHelper.getInstance().getUserInfo();
                String tokenFire = SPUtils.get().getString("Token");
                if (userInfo != null && !TextUtils.isEmpty(tokenFire)) {
                    viewModel.getCartNumber(getContext());
                }

            }
        });


        // After a successful add to cart, shows the success toast and refreshes the badge; the
        // message string itself is not shown.
        viewModel.addCartLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                ToastUtils.showLong(getResources().getString(R.string.string_add_cart_success_hint));
                viewModel.getCartNumber(getContext());
            }
        });


        // Marks the list as exhausted, so load-more stays off until a refresh, a full reload or a
        // new category clears the flag.
        viewModel.moreLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
               binding.smartRefreshLayout.setNoMoreData(true);
            }
        });


        // Fills categoryList without opening the dialog. Both added rows carry id "0", and only
        // the parent id (999 versus 0) tells the recommend choice apart from the all choice later.
        viewModel.categoryResLiveData.observe(this, new Observer<List<CategoryBean>>() {
            @Override
            public void onChanged(List<CategoryBean> categoryBeans) {
                categoryList = new ArrayList<>();

                CategoryBean categoryBean = new CategoryBean();
                categoryBean.setParentId(999);
                categoryBean.setName(getString(R.string.string_recommend));
                categoryBean.setId("0");
                categoryBean.setSelect(true);
                categoryList.add(categoryBean);

                CategoryBean categoryBean1 = new CategoryBean();
                categoryBean1.setParentId(0);
                categoryBean1.setName(getString(R.string.string_shopping_all));
                categoryBean1.setId("0");
                categoryBean1.setSelect(false);
                categoryList.add(categoryBean1);


                // An empty server answer still leaves the two added rows, so the dialog has
                // something to list.
                if (categoryBeans.size() > 0) {
                    for (CategoryBean bean : categoryBeans) {
                        categoryList.add(bean);
                    }

                }

            }
        });


        // Builds the list the same way as above, but this stream answers the filter click that
        // found no cached list, so it also opens the dialog.
        viewModel.categoryDialogResLiveData.observe(this, new Observer<List<CategoryBean>>() {
            @Override
            public void onChanged(List<CategoryBean> categoryBeans) {
                categoryList = new ArrayList<>();

                CategoryBean categoryBean = new CategoryBean();
                categoryBean.setParentId(999);
                categoryBean.setName(getString(R.string.string_recommend));
                categoryBean.setId("0");
                categoryBean.setSelect(true);
                categoryList.add(categoryBean);

                CategoryBean categoryBean1 = new CategoryBean();
                categoryBean1.setParentId(0);
                categoryBean1.setName(getString(R.string.string_shopping_all));
                categoryBean1.setId("0");
                categoryBean1.setSelect(false);
                categoryList.add(categoryBean1);


                if (categoryBeans.size() > 0) {
                    for (CategoryBean bean : categoryBeans) {
                        categoryList.add(bean);
                    }

                }

                // Opens the dialog now that categoryList is filled, so a first tap on the filter
                // row waits for this network answer.
                showScreen();

            }
        });


        // Header recommendations: an empty result hides the recommend title row, and three or more
        // products are cut to the first two, e.g. five products show only indices 0 and 1.
        viewModel.byDeviceLiveData.observe(this, entry -> {
            if (entry != null) {
                List<ProductInfo> data = entry.getValue();
                if (data.size() == 0) {
                    mRlRecommendTitle.setVisibility(View.GONE);
                }

                if (data.size() > 2) {
                    List<ProductInfo> newData = data.subList(0, 2);
                    rxAdapterShoppingRecommend.setNewInstance(newData);
                } else {
                    rxAdapterShoppingRecommend.setNewInstance(data);
                }


            }
        });

        // The boolean key tells a refresh from a load-more: true replaces the grid, false appends
        // the page.
        viewModel.allLiveData.observe(this, entry -> {
            if (entry != null) {
                List<ProductInfo> data = entry.getValue();

                if (entry.getKey()) {
                    rvAdapterShoppingItem.setNewInstance(data);
                } else {
                    rvAdapterShoppingItem.addData(data);
                }
            }

            // Runs even when the entry is null, so both the refresh and load-more spinners still
            // stop.
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();


        });


        // The count arrives as a string; the badge shows only a positive number, e.g. "3" shows 3
        // while "0" or an empty string hides it. parseInt throws on non-numeric text.
        viewModel.numberLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String size) {
                if (!TextUtils.isEmpty(size)) {
                    if (Integer.parseInt(size) > 0) {
                        binding.tvCartNumber.setVisibility(View.VISIBLE);
                        binding.tvCartNumber.setText(size);
                    } else {
                        binding.tvCartNumber.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvCartNumber.setVisibility(View.GONE);
                }
            }
        });



        getShowProductData();
    }


    /**
     * Registers this fragment as both refresh and load-more handler, so pulls reach onRefresh and
     * onLoadMore.
     */
    public void initEvents() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        binding.tvProductSearch.setOnClickListener(this);
    }


    /**
     * Resets to the unfiltered view: requests page 1 of device recommendations and of all products
     * (category "0"), turns load-more back on, and fetches the badge count when a user and a token
     * are stored.
     */
    public void getShowProductData() {


        isFiltrate = false;
        final List<FixDeviceBean> dataList = FixDeviceBeanUtils.getDataList();
        bindingDevice = new ArrayList<>();
        // Each stored device name is turned into its print name for the recommendation query; with
        // no devices, an empty list is still sent.
        for (int i = 0; i < dataList.size(); i++) {
            FixDeviceBean fixDeviceBean = dataList.get(i);
            String printName = FixDeviceBean.putDevicePrintName(fixDeviceBean.getDeviceName());
            bindingDevice.add(printName);
        }
        viewModel.listByDevice(getContext(), true, bindingDevice);
        viewModel.listProducts(getContext(), true, "0");
        binding.smartRefreshLayout.setNoMoreData(false);
        UserInfo userInfo = MMkvHelper.getInstance().getUserInfo();
        String tokenFire = SPUtils.get().getString("Token");
        if (userInfo != null && !TextUtils.isEmpty(tokenFire)) {
            viewModel.getCartNumber(getContext());
        }

    }


    /**
     * Builds the main grid and its header. The header is inflated against the grid's parent for
     * layout params but not attached (false), because the adapter adds it as its header row.
     */
    private void initProductList() {
        // Two staggered vertical columns, so product cards of different heights pack without gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvAdapterShoppingItem = new RxAdapterShoppingItem(R.layout.item_shopping_commodity_layout);
        binding.shoppingRecyclerView.setLayoutManager(layoutManager);
        binding.shoppingRecyclerView.setAdapter(rvAdapterShoppingItem);
        mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_shopping_cart, (ViewGroup) binding.shoppingRecyclerView.getParent(), false);
        rvAdapterShoppingItem.setHeaderView(mHeaderView);

        // findHeaderView reads mHeaderView, so it must run after the inflate above.
        findHeaderView();
        mRlRecommendTitle = mHeaderView.findViewById(R.id.rl_recommend);
        TextView textView = mHeaderView.findViewById(R.id.tv_see_more);
        textView.setOnClickListener(this);
        recommendRv = mHeaderView.findViewById(R.id.rv_recommend);
        rxAdapterShoppingRecommend = new RxAdapterShoppingRecommend(R.layout.item_shopping_commodity_layout);
        // A plain two-column grid; since it gets at most two items, it fills a single row.
        recommendRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recommendRv.setAdapter(rxAdapterShoppingRecommend);
        tvType = mHeaderView.findViewById(R.id.tv_shopping_type);
        tvSpecification = mHeaderView.findViewById(R.id.tv_shopping_specification);
        ImageView ivCoupon = mHeaderView.findViewById(R.id.iv_shopping_coupon);
        // The coupon centre needs an account; without user info the tap goes to login instead.
        ivCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MMkvHelper.getInstance().getUserInfo() == null) {
                    IntentUtils.goLogin(null);
                } else {
                    IntentUtils.goCouponCenter(getContext());
                }

            }
        });


        // Fast repeat taps are ignored; guests go to login, others open the detail page by the
        // tapped product's id.
        rvAdapterShoppingItem.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (MMkvHelper.getInstance().getUserInfo() == null) {
                    IntentUtils.goLogin(null);
                } else {
                    ProductInfo item = (ProductInfo) adapter.getData().get(position);
                    IntentUtils.goProductDetilas(getActivity(), item.getId());

                }


            }
        });

        // Same handling as the main grid, for the recommendation cards.
        rxAdapterShoppingRecommend.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (MMkvHelper.getInstance().getUserInfo() == null) {
                    IntentUtils.goLogin(null);
                } else {
                    ProductInfo item = (ProductInfo) adapter.getData().get(position);
                    IntentUtils.goProductDetilas(getActivity(), item.getId());

                }
            }
        });


    }

    /**
     * Wires the FAQ and filter rows, and fills the banner with two entries that use the same local
     * image.
     */
    private void findHeaderView() {
        mHeaderView.findViewById(R.id.ll_faq).setOnClickListener(this);


        bannerViewPager = mHeaderView.findViewById(R.id.banner_view);
        // The banner receives the fragment lifecycle; the builder chain ends with create(), and
        // the images are supplied afterwards through refreshData.
        bannerViewPager.setLifecycleRegistry(getLifecycle())
                .setAdapter(new BaseShoppingAdapter())
                .setIndicatorSliderColor(getResources().getColor(R.color.color_949494), getResources().getColor(R.color.black))
                .setIndicatorSlideMode(0)
                .setIndicatorStyle(2)
                .create();


        // Tapping this header row opens the category filter dialog, handled in onClick.
        LinearLayout llshopping_cart_scarch = mHeaderView.findViewById(R.id.ll_shopping_cart_scarch);
        llshopping_cart_scarch.setOnClickListener(this);

        List<BannerCustomBean> bannerList = new ArrayList<>();
        BannerCustomBean bannerCustomBean = new BannerCustomBean();
        // imgUrl holds a drawable resource id here, not a web address.
        bannerCustomBean.imgUrl = R.mipmap.iv_cart_banner_bg;
        bannerList.add(bannerCustomBean);

        BannerCustomBean bannerCustomBean1 = new BannerCustomBean();
        bannerCustomBean1.imgUrl = R.mipmap.iv_cart_banner_bg;
        bannerList.add(bannerCustomBean1);
        bannerViewPager.refreshData(bannerList);


    }

    /**
     * One handler for the more icon, filter row, cart icon, search bar, FAQ row and see-more link,
     * chosen by view id after ClickUtils drops fast repeat taps.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        if (v.getId() == R.id.iv_cart_more) {

            // The popup drops directly under ivPopLine with no offset.
            mCartPop.showAsDropDown(binding.ivPopLine, 0, 0);

        } else if (v.getId() == R.id.ll_shopping_cart_scarch) {

            // Reuses the cached list when present; otherwise asks for the root categories (id
            // "0"), and categoryDialogResLiveData opens the dialog once they arrive.
            if (categoryList != null && categoryList.size() > 0) {
                showScreen();
            } else {
                viewModel.getCategoryDialog(getContext(), "0");
            }


        } else if (v.getId() == R.id.rl_cart) {

            if (MMkvHelper.getInstance().getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                IntentUtils.goShoppingCart(getActivity());
            }


        } else if (v.getId() == R.id.tv_product_search) {

            IntentUtils.goSearchProduct(getActivity());


        } else if (v.getId() == R.id.ll_faq) {

            // Opens the support home page through the web view activity's ARouter path, passing
            // the address as the url extra.
            ARouter.getInstance().build("/app/X5WebViewActivity").withString("url", "https://support.vendor.example/support/home").navigation();

        } else if (v.getId() == R.id.tv_see_more) {
            IntentUtils.goProductRecommend(getActivity());

        }
    }

    /**
     * Builds a new bottom dialog on each call, listing categoryList. Picking a row moves the
     * selection flag, updates the header label, stores the category and reloads the products from
     * page 1.
     */
    private void showScreen() {

        dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Window dialogWindow = dialog.getWindow();
        // A zero color is fully transparent, so only the inflated layout is visible; the window
        // slides in from the bottom.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setWindowAnimations(R.style.popup_animStyle);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // show() comes before the window content is replaced below, because the first show
        // installs the AlertDialog's own layout, which would otherwise overwrite the custom view.
        dialog.show();


        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_recyclerview_list_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final RxAdapterCategoryList rxAdapterCategoryList = new RxAdapterCategoryList(R.layout.rx_item_category_item_view);
        recyclerView.setAdapter(rxAdapterCategoryList);
        // The adapter gets the shared categoryList itself, so the flag changes made in the row
        // listener act on the same objects the rows display.
        rxAdapterCategoryList.setNewInstance(categoryList);


        rxAdapterCategoryList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View mView, int position) {


                // Example: with recommend selected at index 0, tapping index 3 clears index 0's
                // flag, stores 3 in clickPosition and sets index 3's flag.
                final CategoryBean categoryBean = categoryList.get(position);

                // A clickPosition of -1 means there is no earlier selection, so no flag is
                // cleared.
                if (clickPosition != -1) {
                    categoryList.get(clickPosition).setSelect(false);
                }

                clickPosition = position;
                tvSpecification.setVisibility(View.VISIBLE);
                tvSpecification.setText(categoryBean.getName());
                dialog.dismiss();
                // Concatenation turns the id into text; both added rows give "0".
                categoryId = categoryBean.getId() + "";
                categoryBean.setSelect(true);

                // Parent id 999 marks the recommend row, which reloads the device recommendations
                // as well as the all-products page; any other row, including all with parent 0,
                // reloads only the product list for its id.
                if (categoryBean.getParentId() == 999) {
                    isFiltrate = false;
                    viewModel.listByDevice(getContext(), true, bindingDevice);
                    viewModel.listProducts(getContext(), true, categoryId);
                } else {
                    isFiltrate = true;
                    viewModel.listProducts(getContext(), true, categoryId);
                }
                binding.smartRefreshLayout.setNoMoreData(false);
                // Setting the same list again makes the adapter redraw its rows with the moved
                // selection flag.
                rxAdapterCategoryList.setNewInstance(categoryList);


            }
        });
        // Clearing these two flags lets the dialog window take focus and bring up the soft
        // keyboard.
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        // Full width with height fitted to the content, so it sits as a sheet along the bottom
        // edge set by the gravity above.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.show();

    }

    /**
     * Builds the more-menu popup once. Each entry ignores fast repeat taps, sends guests to login
     * where an account is needed, and dismisses the popup after handling the tap. The service chat
     * entry has no login check.
     */
    private void initAddDevicePop() {

        mCartPop = EasyPopup.create()
                .setContentView(getActivity(), R.layout.dialog_cart_operate_pop)
                .setAnimationStyle(R.style.dialog_style)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                //允许背景变暗
                .setBackgroundDimEnable(true)
                //变暗的透明度(0-1)，0为完全透明
                .setDimValue(0.4f)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {


                        view.findViewById(R.id.tv_cart_order).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (ClickUtils.isFastDoubleClick()) {
                                    return;
                                }
                                if (MMkvHelper.getInstance().getUserInfo() == null) {
                                    IntentUtils.goLogin(null);
                                } else {
                                    IntentUtils.goOrderList(getActivity());
                                }

                                popup.dismiss();
                            }
                        });


                        view.findViewById(R.id.tv_cart_after_sell).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (ClickUtils.isFastDoubleClick()) {
                                    return;
                                }
                                if (MMkvHelper.getInstance().getUserInfo() == null) {
                                    IntentUtils.goLogin(null);
                                } else {
                                    IntentUtils.goAfterSell(getActivity());
                                }
                                popup.dismiss();

                            }
                        });

                        view.findViewById(R.id.tv_cart_service).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (ClickUtils.isFastDoubleClick()) {
                                    return;
                                }
                                IntentUtils.goSeviceChat(getActivity(), 3, null, null, null, null);
                                popup.dismiss();

                            }
                        });

                        view.findViewById(R.id.tv_cart_address).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (ClickUtils.isFastDoubleClick()) {
                                    return;
                                }
                                if (MMkvHelper.getInstance().getUserInfo() == null) {
                                    IntentUtils.goLogin(null);
                                } else {
                                    IntentUtils.goAddressList(getActivity(), 0, "", 0);

                                }
                                popup.dismiss();

                            }
                        });
                    }
                })
                .apply();

    }


    /**
     * Asks for the next page of the current category; the false refresh flag makes the repository
     * advance its page counter.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.listProducts(getContext(), false, categoryId);

    }

    /**
     * Reloads page 1 of the current category only; unlike getShowProductData, it does not refetch
     * the recommendations or the badge.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.listProducts(getContext(), true, categoryId);
        binding.smartRefreshLayout.setNoMoreData(false);

    }
}
