/*
 * initViews reads the intent, builds the product list for the order type, registers the view model
 * observers, and fires the default address, coupon list and first price requests. Every later
 * change (a count, the address, the coupon, the bucks toggle) rebuilds a full PlaceOrderInfo
 * through orderInfo and asks for a new price, which showPrice renders. Submitting sends the same
 * PlaceOrderInfo to placeOrder. Its answer drives pay, which posts bus refreshes and presents the
 * payment sheet. The sheet's result opens the order list and closes this screen. The fields type,
 * productList, cartList, addressInfo, selectCoupon and usePoints are the shared state every
 * request is built from.
 */
package com.quanoza.module_shopping.placeorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_api.res_data.CartBean;
import com.lordefen.module_base.base_api.res_data.CartInfo;
import com.lordefen.module_base.base_api.res_data.CouponPriceRes;
import com.lordefen.module_base.base_api.res_data.MyCouponInfo;
import com.lordefen.module_base.base_api.res_data.PlaceOderRes;
import com.lordefen.module_base.base_api.res_data.PlaceOrderInfo;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.quanoza.module_shopping.utils.CoinUtils;
import com.quanoza.module_shopping.utils.IntentUtils;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityPlaceOrderBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Order confirmation: the shipping address (the default one, or one picked from the list), the
 * products with their counts (type 1: a product bought at once; type 2: rows of the cart), a
 * coupon, paying part with bucks, the prices the server computes for that, then placing the order
 * and paying it with the payment sheet.
 */
public class PlaceOrderActivity extends BaseMvvmActivity<ActivityPlaceOrderBinding, PlaceOrderViewModel> implements View.OnClickListener {

    /**
     * Request code for the address picker, matched again in onActivityResult.
     */
    private static final int REQUEST_ADDRESS = 0x101;

    /**
     * Read once in initViews and consulted everywhere after. It decides whether cartList or
     * productList is the live list; the other may be null when the caller did not pass it.
     */
    private int type;
    private ArrayList<ProductInfo> productList;
    private ArrayList<CartInfo> cartList;
    /**
     * Null until the default address arrives or one is picked. Submitting is refused while it is
     * null, but price requests still go out with a null addressId.
     */
    private AddressInfo addressInfo;
    /**
     * Null means no coupon. Only the dialog's confirm button sets it, and it is cleared when the
     * server refuses the coupon.
     */
    private MyCouponInfo selectCoupon;
    /**
     * Flipped by the bucks row and sent as usePoints in every price and order request.
     */
    private boolean usePoints;
    /**
     * Starts empty, so the coupon dialog shows nothing until shopCouponLiveData delivers a list.
     * The selection flags live on these items.
     */
    private List<MyCouponInfo> couponList = new ArrayList<>();
    private RxAdapterCouponList rxAdapterCouponList;
    private PaymentSheet paymentSheet;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_place_order;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Falls back to 1 when the caller gave no type.
        type = getIntent().getIntExtra("type", 1);
        // The key must match, letter for letter, the one the caller put into the intent, or the
        // list comes back null.
        productList = getIntent().getParcelableArrayListExtra("prdocuList");
        cartList = getIntent().getParcelableArrayListExtra("cartList");

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<?, ?> adapter;
        // Type 2 binds the cart rows; every other value binds the product list. The same choice is
        // repeated in orderInfo and changeCount.
        if (type == 2) {
            RxAdapterPlaceCart rxAdapterPlaceCart = new RxAdapterPlaceCart(R.layout.item_place_order_product_layout, this);
            rxAdapterPlaceCart.setNewInstance(cartList);
            adapter = rxAdapterPlaceCart;
        } else {
            RxAdapterPlaceProduct rxAdapterPlaceProduct = new RxAdapterPlaceProduct(R.layout.item_place_order_product_layout, this);
            rxAdapterPlaceProduct.setNewInstance(productList);
            adapter = rxAdapterPlaceProduct;
        }
        // The child click reports the row position in the same list that changeCount indexes. The
        // add view gives +1 and any other child view gives -1.
        adapter.setOnItemChildClickListener((a, view, position) -> changeCount(position, view.getId() == R.id.iv_add ? 1 : -1));
        binding.recycler.setAdapter(adapter);

        binding.rlAddressList.setOnClickListener(this);
        binding.rlCoupon.setOnClickListener(this);
        binding.rlJadensBucks.setOnClickListener(this);
        binding.tvPlaceSubmit.setOnClickListener(this);
        binding.tvPlaceSubmit.setBackground(ResourceUtil.getRoundBtnBg(this, 8));
        binding.tvPlacePrice.setTextColor(ResourceUtil.getResourceColor(this));
        GlideUtil.getInstance().loadImage(binding.ivJadensBucksMore, R.mipmap.ic_check_no);

        // Registered before the screen starts, as the payment sheet needs.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);

        // showAddress ignores a null value, so an empty default leaves the address blank until the
        // user picks one.
        viewModel.addressLiveData.observe(this, this::showAddress);
        viewModel.couponPriceLiveData.observe(this, this::showPrice);
        // Any value on this channel runs the reset. The payload itself is not read.
        viewModel.cancelCouponLiveData.observe(this, s -> {
            // The server refused the coupon: drop it and price the order without it.
            selectCoupon = null;
            binding.tvCoupon.setText("");
            // Clearing every flag keeps the dialog's check marks in line with selectCoupon being
            // null.
            for (MyCouponInfo info : couponList) {
                info.setSelect(false);
            }
            // Prices again without a coupon, so the shown totals drop the discount.
            orderPrice();
        });
        // A null entry keeps the current list. Otherwise the entry's value becomes the list the
        // next coupon dialog shows.
        viewModel.shopCouponLiveData.observe(this, entry -> {
            if (entry != null) {
                couponList = entry.getValue();
            }
        });
        viewModel.placeOrderLiveData.observe(this, this::pay);

        // These three requests go out together. The first price is asked before any address is
        // known, so it carries a null addressId.
        viewModel.getAddressDefault();
        viewModel.getUserCouponList(this, true, "1", "", "", "", "");
        orderPrice();
    }

    /** The products of the order as the price and place order calls take them. */
    private PlaceOrderInfo orderInfo() {
        // Each row becomes one CartBean. The server prices and places the order from these, not
        // from the adapter.
        List<CartBean> products = new ArrayList<>();
        if (type == 2) {
            // Cart rows carry their own row id plus product, listing and count.
            for (CartInfo info : cartList) {
                CartBean bean = new CartBean();
                bean.setId(info.getId());
                bean.setProductId(info.getProductId());
                bean.setProductListingId(info.getProductListingId());
                bean.setCount(info.getCount());
                products.add(bean);
            }
        } else {
            // A product bought at once has no cart row id. Its own id goes in as productId and
            // getNumber gives the count.
            for (ProductInfo info : productList) {
                CartBean bean = new CartBean();
                bean.setProductId(info.getId());
                bean.setProductListingId(info.getProductListingId());
                bean.setCount(info.getNumber());
                products.add(bean);
            }
        }
        PlaceOrderInfo info = new PlaceOrderInfo();
        info.setProducts(products);
        // A missing address or coupon is sent as null rather than left out.
        info.setAddressId(addressInfo == null ? null : addressInfo.getId());
        info.setCouponId(selectCoupon == null ? null : selectCoupon.getId());
        // The request is rebuilt from the current fields each time, so the order in which earlier
        // changes happened does not matter.
        info.setUsePoints(usePoints);
        return info;
    }

    private void orderPrice() {
        // Called after every change that can move the totals. Each call sends the whole current
        // order again.
        viewModel.orderPrice(this, orderInfo());
    }

    /** Minus and add change a count between 1 and the stock of the listing, then price again. */
    private void changeCount(int position, int step) {
        // Example: count 3 with a stock of 3 and add gives 4 > 3, so nothing changes. Count 1 with
        // minus gives 0, so nothing changes either.
        if (type == 2) {
            CartInfo info = cartList.get(position);
            int count = info.getCount() + step;
            if (count < 1 || count > info.getAfnFulfillableQuantity()) {
                return;
            }
            info.setCount(count);
        } else {
            ProductInfo info = productList.get(position);
            int count = info.getNumber() + step;
            // Takes the stock from the first entry of getProductListingVos, so each product is
            // expected to carry at least one listing.
            if (count < 1 || count > info.getProductListingVos().get(0).getAfnFulfillableQuantity()) {
                return;
            }
            info.setNumber(count);
        }
        // The count was changed in place on the bound item, so redrawing the row shows it before
        // the new price arrives.
        binding.recycler.getAdapter().notifyItemChanged(position);
        orderPrice();
    }

    private void showAddress(AddressInfo info) {
        // A null address keeps whatever was shown before.
        if (info == null) {
            return;
        }
        addressInfo = info;
        binding.tvUserName.setText(info.getName());
        binding.tvUserPhone.setText(info.getPhone());
        // The parts are joined with single spaces. A null part shows as the text "null" through
        // string concatenation.
        binding.tvSpecification.setText(info.getAddressLine1() + " " + info.getCityLocality() + " " + info.getStateProvince() + " " + info.getPostalCode());
    }

    /** Prices are in cents; the Format fields are the dollar amounts. */
    private void showPrice(CouponPriceRes res) {
        binding.tvTotalPrice.setText(CoinUtils.CentsToDollars(res.getTotalPrice() + ""));
        binding.tvFee.setText(CoinUtils.CentsToDollars(res.getDeliveryPrice() + ""));
        // The coupon line stays blank whenever no coupon is chosen, whatever couponPrice the
        // server returns.
        binding.tvCoupon.setText(selectCoupon == null ? "" : "-" + CoinUtils.CentsToDollars(res.getCouponPrice() + ""));
        // The bucks line always shows with a leading minus, even when bucks are not used.
        binding.tvJadensBucks.setText("-" + CoinUtils.CentsToDollars(res.getPointPrice() + ""));
        binding.tvPlaceNumber.setText(String.valueOf(res.getProductCount()));
        binding.tvPlacePrice.setText(CoinUtils.CentsToDollars(res.getPayPrice() + ""));
        // The pay price fills both the bottom bar and the summary line.
        binding.tvPlaceAllprice.setText(CoinUtils.CentsToDollars(res.getPayPrice() + ""));
        // Bucks to earn: ten for each dollar paid for the products, as the order details show.
        BigDecimal earn = new BigDecimal(res.getPayPrice()).subtract(new BigDecimal(res.getDeliveryPrice())).max(BigDecimal.ZERO);
        binding.tvGetBucksNumber.setText(CoinUtils.CentsToDollarsNoUnitInt(earn.multiply(new BigDecimal(10)).toPlainString()));
    }

    @Override
    public void onClick(View v) {
        // One guard covers all four clickable views.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.rl_address_list) {
            // Sends the current address id, or an empty string when there is none, with the value
            // 1. The picked address comes back through onActivityResult under REQUEST_ADDRESS.
            IntentUtils.goAddressList(this, 1, addressInfo == null ? "" : addressInfo.getId(), REQUEST_ADDRESS);
        } else if (v.getId() == R.id.rl_coupon) {
            showCouponDialog();
        } else if (v.getId() == R.id.rl_jadens_bucks) {
            // Flipping usePoints swaps the check image and prices again, so the bucks line
            // follows.
            usePoints = !usePoints;
            GlideUtil.getInstance().loadImage(binding.ivJadensBucksMore, usePoints ? ResourceUtil.getResourceIvCheckBox() : R.mipmap.ic_check_no);
            orderPrice();
        } else if (v.getId() == R.id.tv_place_submit) {
            // Only submitting needs an address; price requests go out without one.
            if (addressInfo == null) {
                ToastUtils.showLong(getString(R.string.string_no_select_address));
                return;
            }
            // Uses the same orderInfo as pricing, so the order matches the totals last asked for.
            viewModel.placeOrder(this, orderInfo());
        }
    }

    private void showCouponDialog() {
        // A new dialog and adapter are built on every opening. Both read the same couponList, so
        // check marks persist between openings.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        View view = getLayoutInflater().inflate(R.layout.dialog_select_coupon_list_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_show_coupon);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rxAdapterCouponList = new RxAdapterCouponList(R.layout.rx_item_placeorder_coupon_layout);
        recyclerView.setAdapter(rxAdapterCouponList);
        // The adapter is given couponList itself, so flags changed in the dialog are the list's
        // own flags.
        rxAdapterCouponList.setNewInstance(couponList);
        // One coupon at most: tapping the chosen one again takes it off.
        rxAdapterCouponList.setOnItemClickListener((adapter, itemView, position) -> {
            // Example: A is checked and B is tapped, so all flags clear and B is checked. Tapping
            // B again gives select false, leaving none checked.
            MyCouponInfo info = couponList.get(position);
            boolean select = !info.isSelect();
            for (MyCouponInfo one : couponList) {
                one.setSelect(false);
            }
            info.setSelect(select);
            rxAdapterCouponList.notifyDataSetChanged();
        });
        // Closing dismisses without touching selectCoupon or asking for a new price.
        view.findViewById(R.id.iv_coupon_close).setOnClickListener(v -> dialog.dismiss());
        // Confirm takes the checked coupon, or null when none is checked, then prices the order
        // with it. The click rule keeps at most one coupon checked.
        view.findViewById(R.id.cb_coupon_confirm).setOnClickListener(v -> {
            selectCoupon = null;
            for (MyCouponInfo one : couponList) {
                if (one.isSelect()) {
                    selectCoupon = one;
                }
            }
            dialog.dismiss();
            orderPrice();
        });
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(view);
        dialog.show();
    }

    /** The order exists now (unpaid): the cart and details screens update, then the payment starts. */
    private void pay(PlaceOderRes res) {
        // The order now exists on the server. place_refresh is what ShoppingCartActivity listens
        // on to reload, since the ordered rows have left the cart.
        LiveDataBus.get().with("place_refresh").postValue("");
        LiveDataBus.get().with("cart_number").postValue("");
        // The payment library needs the publishable key from the response set before the sheet is
        // presented.
        PaymentConfiguration.init(this, res.getApiPk());
        // The builder's argument is the merchant name the sheet displays. Allowing delayed methods
        // lets the sheet offer payment methods that settle later.
        PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder("Example, Inc.")
                .allowsDelayedPaymentMethods(true)
                .build();
        // The client secret names the payment intent the sheet confirms. Its outcome arrives in
        // onPaymentSheetResult.
        paymentSheet.presentWithPaymentIntent(res.getClientSecret(), configuration);
    }

    /**
     * Paid or not, the order is placed: it is shown in my orders (unpaid ones can be paid again
     * there). A failure also shows the payment service's message.
     */
    private void onPaymentSheetResult(PaymentSheetResult result) {
        // Each branch only shows a toast. Everything after the branches runs for every result,
        // including an unmatched one.
        if (result instanceof PaymentSheetResult.Completed) {
            ToastUtils.showLong(getString(R.string.string_payment_complete));
        } else if (result instanceof PaymentSheetResult.Canceled) {
            ToastUtils.showLong(getString(R.string.string_payment_canceled));
        } else if (result instanceof PaymentSheetResult.Failed) {
            // The failed result carries the error whose message is appended to the toast.
            ToastUtils.showLong(getString(R.string.string_payment_failed) + " " + ((PaymentSheetResult.Failed) result).getError().getLocalizedMessage());
        }
        // Posts null, so observers of order_refresh must accept a null value.
        LiveDataBus.get().with("order_refresh").postValue(null);
        IntentUtils.goOrderList(this);
        // Closing this screen keeps back from returning to an order that is already placed.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker, or one that returns no data, keeps the current address.
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns the address as a Serializable extra under the addressInfo key.
            showAddress((AddressInfo) data.getSerializableExtra("addressInfo"));
            // The address is part of the price request, so the totals are asked for again.
            orderPrice();
        }
    }
}
