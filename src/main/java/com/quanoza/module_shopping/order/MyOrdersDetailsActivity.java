/*
 * Shows one shopping order in detail and offers the actions that fit its status. initViews asks
 * the view model for the order and observes its LiveData. The order result fills a one-row list
 * and an inflated footer in showDetails. The repay result opens Stripe's PaymentSheet, and the
 * cancel and delete results post refresh events on LiveDataBus and then close the screen. Every
 * click goes to one onClick that dispatches by view id and reads currentShoppingOrderBean, the
 * order last rendered; the footer must be inflated before listeners are attached.
 */
package com.quanoza.module_shopping.order;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordefen.module_base.constant.RouterActivityPath;
import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.OrderAgainPayRes;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.base_util.ClipboardUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityMyOrdersDetailsBinding;
import com.quanoza.module_shopping.utils.CoinUtils;
import com.quanoza.module_shopping.utils.IntentUtils;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under the order-details path; the order id is read from the "orderId"
 * string extra of the launching intent.
 */
@Route(path = RouterActivityPath.Shopping.PAGER_ORDER_DETAILS)
public class MyOrdersDetailsActivity extends BaseMvvmActivity<ActivityMyOrdersDetailsBinding, MyOrdersDetailsViewModel> implements View.OnClickListener {

    /**
     * Log tag; used only when the payment sheet reports a cancellation.
     */
    private static final String TAG = "MyOrdersDetailsActivity";


    /**
     * List adapter that holds the single order row and the footer whose views are cached in the
     * fields below.
     */
    private RxAdapterOrderDetailsItem rxAdapterOrderDetailsItem;
    /**
     * Rebuilt as a one-element list on every detail update, so the adapter shows only the latest
     * order.
     */
    private List<ShoppingOrderBean> shoppingOrderBeanList;
    /**
     * Order id taken from the intent; it may be null if the extra is absent, and it is passed to
     * the view model unchanged.
     */
    private String orderId;

    //footer
    private TextView tvTotal, tvFee, tvCoupon, tvPoints, tvPayPrice, tvShipto, tvOrderNumber;
    private TextView tvRewards, tvPlacedon, tvFulfedon, tvShippingNo;
    private ImageView ivLine;
    private TextView tvAfterSale;//after Sell
    /**
     * Always hidden by showDetails, whatever the order.
     */
    private RelativeLayout rlBucks;
    /**
     * Order last rendered by showDetails. It stays null until the first detail result arrives,
     * which is why the pay, cancel and delete branches of onClick check it.
     */
    private ShoppingOrderBean currentShoppingOrderBean;

    private ImageView ivService;
    private ImageView ivOrderNoCopy, ivShippingNoCopy, ivShippingCompany;

    /**
     * Tracking-number row; it is visible only when the order's logistics carries a non-empty
     * tracking number.
     */
    private RelativeLayout mRlShippingNo;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_orders_details;
    }

    @Override
    protected int initVariableId() {
        // Variable id the layout uses for the view model.
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The loading state covers the root until the detail observer calls showSuccess.
        showLoading(binding.root);
        orderId = getIntent().getStringExtra("orderId");
        // The request starts before the observers are registered. LiveData still delivers the
        // value, because an observer added later receives the current value once it is active.
        viewModel.getOrderDetails(orderId);
        // Every detail result clears the loading state before rendering, even when the order is
        // null and showDetails draws nothing.
        viewModel.orderInfoLiveData.observe(this, new Observer<ShoppingOrderBean>() {
            @Override
            public void onChanged(ShoppingOrderBean shoppingOrderBean) {
                showSuccess();
                showDetails(shoppingOrderBean);
            }
        });

        viewModel.againLivePayData.observe(this, new Observer<OrderAgainPayRes>() {
            @Override
            public void onChanged(OrderAgainPayRes orderAgainPayRes) {
                // A repay response carries the Stripe publishable key and the client secret; pay()
                // opens the sheet with them.
                pay(orderAgainPayRes);
            }
        });

        viewModel.cancelLiveData.observe(this, str -> {
            // Null is posted to both bus channels as a bare signal, so listeners elsewhere reload
            // orders and app state before this screen closes.
            LiveDataBus.get().with("order_refresh").postValue(null);
            LiveDataBus.get().with("AppState").postValue(null);
            ToastUtils.showLong(getString(R.string.string_order_cancel_success_hint));
            finish();
        });

        // Deletion follows the same refresh-then-finish sequence as cancellation and differs only
        // in the toast text.
        viewModel.delLiveData.observe(this, str -> {
            LiveDataBus.get().with("order_refresh").postValue(null);
            LiveDataBus.get().with("AppState").postValue(null);
            ToastUtils.showLong(getString(R.string.string_order_delect_success_hint));
            finish();
        });


        // Each order renders as one row from the order-details item layout, with the footer
        // stacked below it.
        rxAdapterOrderDetailsItem = new RxAdapterOrderDetailsItem(R.layout.rx_item_order_detilas_layout);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(rxAdapterOrderDetailsItem);


        // Footer inflation must come before initList, which attaches listeners to footer views
        // that stay null until addFooterView assigns them.
        addFooterView();
        initList();

        // One sheet is created here and reused by every pay() call; each result is delivered to
        // onPaymentSheetResult.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        binding.tvPayNow.setBackground(ResourceUtil.getRoundBtnBg(this, 8));
        binding.tvConfirmReceipt.setBackground(ResourceUtil.getRoundBtnBg(this, 8));


    }

    /**
     * Every clickable view, both from the activity binding and from the footer, goes to the shared
     * onClick, which tells them apart by id.
     */
    private void initList() {
        binding.tvPayNow.setOnClickListener(this::onClick);
        tvAfterSale.setOnClickListener(this::onClick);
        binding.tvCancelOrder.setOnClickListener(this::onClick);
        binding.rlDel.setOnClickListener(this::onClick);
        binding.tvConfirmReceipt.setOnClickListener(this::onClick);
        binding.tvReorder.setOnClickListener(this::onClick);
        binding.tvLeftComment.setOnClickListener(this::onClick);
        binding.tvTrackShipment.setOnClickListener(this::onClick);

        ivService.setOnClickListener(this::onClick);
        ivOrderNoCopy.setOnClickListener(this::onClick);
        ivShippingNoCopy.setOnClickListener(this::onClick);
        tvShippingNo.setOnClickListener(this::onClick);
        ivShippingCompany.setOnClickListener(this::onClick);
    }

    private void addFooterView() {
        // Inflated without a parent and handed to the adapter, so it sits in the list after the
        // order row instead of being fixed on screen.
        View footerView = ((LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_footer_order_datails_view, null);
        rxAdapterOrderDetailsItem.addFooterView(footerView);

        // These fields are the only references to the footer views; showDetails fills them and
        // onClick reads from them.
        tvTotal = footerView.findViewById(R.id.tv_total);
        tvFee = footerView.findViewById(R.id.tv_fee);
        tvCoupon = footerView.findViewById(R.id.tv_coupon);
        tvPoints = footerView.findViewById(R.id.tv_points);
        tvPayPrice = footerView.findViewById(R.id.tv_pay_price);
        rlBucks = footerView.findViewById(R.id.rl_bucks);

        tvShipto = footerView.findViewById(R.id.tv_ship_to);
        tvOrderNumber = footerView.findViewById(R.id.tv_order_number);

        tvRewards = footerView.findViewById(R.id.tv_shopping_rewards);
        tvPlacedon = footerView.findViewById(R.id.tv_placed_on);
        tvFulfedon = footerView.findViewById(R.id.tv_fulfilled_on);
        tvShippingNo = footerView.findViewById(R.id.tv_shipment_number);

        ivLine = footerView.findViewById(R.id.iv_after_sale_line);
        tvAfterSale = footerView.findViewById(R.id.tv_after_sale);
        ivService = footerView.findViewById(R.id.iv_service);

        ivOrderNoCopy = footerView.findViewById(R.id.iv_orderno_copy);//订单编号复制
        ivShippingNoCopy = footerView.findViewById(R.id.iv_shipmentno_copy);//物流编号复制
        ivShippingCompany = footerView.findViewById(R.id.iv_shipmentno_company);//物流公司logo

        mRlShippingNo = footerView.findViewById(R.id.rl_shipment_number);
        // Pay price, tracking number and coupon share the colour returned by
        // ResourceUtil.getResourceColor.
        tvPayPrice.setTextColor(ResourceUtil.getResourceColor(this));
        tvShippingNo.setTextColor(ResourceUtil.getResourceColor(this));
        tvCoupon.setTextColor(ResourceUtil.getResourceColor(this));
    }


    @SuppressLint("SetTextI18n")
    private void showDetails(ShoppingOrderBean shoppingOrderBean) {
        if (shoppingOrderBean != null) {
            currentShoppingOrderBean = shoppingOrderBean;
            shoppingOrderBeanList = new ArrayList<>();
            shoppingOrderBeanList.add(shoppingOrderBean);
            // setNewInstance swaps in the new list, so the row reflects this order.
            rxAdapterOrderDetailsItem.setNewInstance(shoppingOrderBeanList);

            // Each amount is turned into a string and converted from cents for display. The coupon
            // gets a leading minus so it reads as a deduction.
            tvTotal.setText(CoinUtils.CentsToDollars(shoppingOrderBean.getTotalPrice() + ""));
            tvCoupon.setText("-" + CoinUtils.CentsToDollars(shoppingOrderBean.getCouponPrice() + ""));
            tvFee.setText(CoinUtils.CentsToDollars(shoppingOrderBean.getDeliveryPrice() + ""));

            rlBucks.setVisibility(View.GONE);
            tvPayPrice.setText(CoinUtils.CentsToDollars(shoppingOrderBean.getPayPrice() + ""));


            tvShipto.setText(shoppingOrderBean.getReceiverName() + " " + shoppingOrderBean.getReceiverEmail() + " " + shoppingOrderBean.getReceiverAddressLine2() + shoppingOrderBean.getReceiverAddressLine1() + " " + shoppingOrderBean.getReceiverCity() + " " + shoppingOrderBean.getReceiverState());
            tvOrderNumber.setText(shoppingOrderBean.getOrderNo());

            tvPlacedon.setText(shoppingOrderBean.getCreateTime());
            // The fulfilled date is written only when present; otherwise the view keeps its
            // earlier or layout text.
            if (!TextUtils.isEmpty(shoppingOrderBean.getFinishTime())) {
                tvFulfedon.setText(shoppingOrderBean.getFinishTime());
            }
            if (shoppingOrderBean.getLogistics() != null) {
                if (!TextUtils.isEmpty(shoppingOrderBean.getLogistics().getTrackingNumber())) {
                    mRlShippingNo.setVisibility(View.VISIBLE);
                    //物流编码
                    String shippingCodeStr = shoppingOrderBean.getLogistics().getTrackingNumber();
                    // The underline covers the whole tracking number so it reads as a link.
                    // Tapping it runs the tracking branch of onClick.
                    SpannableString content = new SpannableString(shippingCodeStr);
                    content.setSpan(new UnderlineSpan(), 0, shippingCodeStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    tvShippingNo.setText(content);

                    //物流公司logo
                    if (!TextUtils.isEmpty(shoppingOrderBean.getLogistics().getCarrierCode())) {
                        ivShippingCompany.setVisibility(View.VISIBLE);
                        showExpressage(shoppingOrderBean.getLogistics().getCarrierCode());
                    } else {
                        ivShippingCompany.setVisibility(View.GONE);
                    }

                } else {
                    // An empty tracking number hides the whole row, including the copy icon.
                    mRlShippingNo.setVisibility(View.GONE);
                }
            } else {
                mRlShippingNo.setVisibility(View.GONE);
            }


            //按钮的控制
            if (shoppingOrderBean.getStatus() == 0) {//待付款
                // Pay and cancel are the only actions offered here; the after-sale, delete and
                // shipping actions stay hidden.
                binding.tvPayNow.setVisibility(View.VISIBLE);
                binding.tvCancelOrder.setVisibility(View.VISIBLE);
                binding.rlDel.setVisibility(View.GONE);
                tvAfterSale.setVisibility(View.GONE);
                ivLine.setVisibility(View.GONE);
                binding.clGainBucks.setVisibility(View.GONE);
                binding.tvConfirmReceipt.setVisibility(View.GONE);
                binding.tvTrackShipment.setVisibility(View.GONE);
                binding.tvReorder.setVisibility(View.GONE);
            } else if (shoppingOrderBean.getStatus() == 1) {//待发货
                // Reorder and after-sale are offered. In every branch the after-sale divider line
                // has the same visibility as the after-sale button.
                binding.tvPayNow.setVisibility(View.GONE);
                binding.tvCancelOrder.setVisibility(View.GONE);
                binding.rlDel.setVisibility(View.GONE);
                tvAfterSale.setVisibility(View.VISIBLE);
                ivLine.setVisibility(View.VISIBLE);
                binding.clGainBucks.setVisibility(View.GONE);
                binding.tvConfirmReceipt.setVisibility(View.GONE);
                binding.tvTrackShipment.setVisibility(View.GONE);
                binding.tvReorder.setVisibility(View.VISIBLE);
                // The after-sale button switches to refund-detail text when an after-sale record
                // exists; otherwise it keeps its current text.
                if (!TextUtils.isEmpty(shoppingOrderBean.getAfterSaleId())) {
                    tvAfterSale.setText(getString(R.string.string_refund_detail));
                }

            } else if (shoppingOrderBean.getStatus() == 2) {//待收货
                // This is the only branch that shows the bucks hint and the confirm-receipt
                // button.
                binding.tvPayNow.setVisibility(View.GONE);
                binding.tvCancelOrder.setVisibility(View.GONE);
                binding.rlDel.setVisibility(View.GONE);
                tvAfterSale.setVisibility(View.VISIBLE);
                ivLine.setVisibility(View.VISIBLE);

                //可获得的bucks
                BigDecimal decimal = new BigDecimal(shoppingOrderBean.getPayPrice()).subtract(new BigDecimal(shoppingOrderBean.getDeliveryPrice()));

                binding.tvGainHint.setText(getResources().getString(R.string.string_gain_jadens_bucks_hint1) + " " + CoinUtils.CentsToDollarsNoUnitInt((decimal.multiply(new BigDecimal(10))).toPlainString()) + " " + getResources().getString(R.string.string_gain_jadens_bucks_hint2));
                binding.clGainBucks.setVisibility(View.VISIBLE);

                binding.tvConfirmReceipt.setVisibility(View.VISIBLE);
                binding.tvTrackShipment.setVisibility(View.VISIBLE);
                binding.tvReorder.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(shoppingOrderBean.getAfterSaleId())) {
                    tvAfterSale.setText(getString(R.string.string_refund_detail));
                }

            } else if (shoppingOrderBean.getStatus() == 3) {//订单完成
                // Same as the previous branch, but without confirm receipt or the bucks hint.
                binding.tvPayNow.setVisibility(View.GONE);
                binding.tvCancelOrder.setVisibility(View.GONE);
                binding.rlDel.setVisibility(View.GONE);
                tvAfterSale.setVisibility(View.VISIBLE);
                ivLine.setVisibility(View.VISIBLE);
                binding.clGainBucks.setVisibility(View.GONE);
                binding.tvConfirmReceipt.setVisibility(View.GONE);
                binding.tvTrackShipment.setVisibility(View.VISIBLE);
                binding.tvReorder.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(shoppingOrderBean.getAfterSaleId())) {
                    tvAfterSale.setText(getString(R.string.string_refund_detail));
                }

            } else if (shoppingOrderBean.getStatus() == 4) {//已取消
                // Delete is offered only in this branch and the next; every other action is
                // hidden.
                binding.tvPayNow.setVisibility(View.GONE);
                binding.tvCancelOrder.setVisibility(View.GONE);
                binding.rlDel.setVisibility(View.VISIBLE);
                tvAfterSale.setVisibility(View.GONE);
                ivLine.setVisibility(View.GONE);
                binding.clGainBucks.setVisibility(View.GONE);
                binding.tvConfirmReceipt.setVisibility(View.GONE);
                binding.tvTrackShipment.setVisibility(View.GONE);
                binding.tvReorder.setVisibility(View.GONE);

            } else if (shoppingOrderBean.getStatus() == 5) {//已退款
                // Same button layout as the previous branch.
                binding.tvPayNow.setVisibility(View.GONE);
                binding.tvCancelOrder.setVisibility(View.GONE);
                binding.rlDel.setVisibility(View.VISIBLE);
                tvAfterSale.setVisibility(View.GONE);
                ivLine.setVisibility(View.GONE);
                binding.clGainBucks.setVisibility(View.GONE);
                binding.tvConfirmReceipt.setVisibility(View.GONE);
                binding.tvTrackShipment.setVisibility(View.GONE);
                binding.tvReorder.setVisibility(View.GONE);

            }

        }
    }

    @Override
    public void onClick(View view) {
        // Taps that follow too quickly are dropped by ClickUtils, so a double tap cannot send two
        // requests.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.tv_pay_now) {//去支付
            if (currentShoppingOrderBean != null) {
                // The view model answers through againLivePayData, whose observer calls pay().
                viewModel.againPay(this, currentShoppingOrderBean.getId());
            }
        } else if (view.getId() == R.id.tv_cancel_order) {//取消订单
            if (currentShoppingOrderBean != null) {
                cancelOrder(currentShoppingOrderBean.getId());
            }
        } else if (view.getId() == R.id.rl_del) {//删除订单
            if (currentShoppingOrderBean != null) {
                deleteOrder(currentShoppingOrderBean.getId());
            }
        } else if (view.getId() == R.id.tv_after_sale) {// 退款 || 详情
            // An existing after-sale id opens that record; otherwise the after-sale options screen
            // receives the whole order.
            if (!TextUtils.isEmpty(currentShoppingOrderBean.getAfterSaleId())) {
                IntentUtils.goAfterSellDetails(this, currentShoppingOrderBean.getAfterSaleId());
            } else {
                IntentUtils.afterSellOptions(this, currentShoppingOrderBean);
            }
        } else if (view.getId() == R.id.tv_confirm_receipt) {//确认收货
            confirmReceipt(currentShoppingOrderBean.getId());
        } else if (view.getId() == R.id.tv_track_shipment) {//物流
            // With no logistics object the tap does nothing. An empty tracking URL shows a toast
            // instead of opening the tracker.
            if (currentShoppingOrderBean.getLogistics() != null) {
                if (TextUtils.isEmpty(currentShoppingOrderBean.getLogistics().getTrackingUrl())) {
                    ToastUtils.showLong(getString(R.string.string_shipment_number_url_null));
                } else {
                    // Passes the order's logistics number together with the tracking URL from its
                    // logistics object.
                    IntentUtils.goTrackShipment(this, currentShoppingOrderBean.getLogisticsNo(), currentShoppingOrderBean.getLogistics().getTrackingUrl());

                }
            }
        } else if (view.getId() == R.id.tv_reorder) {//再次购买
            IntentUtils.goProductDetilas(this, currentShoppingOrderBean.getProductId());
        } else if (view.getId() == R.id.tv_left_comment) {//评论
            IntentUtils.goComment(this, currentShoppingOrderBean.getId());
        } else if (view.getId() == R.id.iv_service) {//客服
            IntentUtils.goSeviceChat(this, 1, null, currentShoppingOrderBean, null, null);
        } else if (view.getId() == R.id.iv_orderno_copy) {//订单编号复制
            ClipboardUtils.copyText(tvOrderNumber.getText().toString(), this);
        } else if (view.getId() == R.id.iv_shipmentno_copy) {//物流编号复制
            // toString() drops the underline span, so the plain tracking number is copied.
            ClipboardUtils.copyText(tvShippingNo.getText().toString(), this);
        } else if (view.getId() == R.id.tv_shipment_number) {//物流追踪
            // Tapping the tracking number behaves exactly like the track-shipment button.
            if (currentShoppingOrderBean.getLogistics() != null) {
                if (TextUtils.isEmpty(currentShoppingOrderBean.getLogistics().getTrackingUrl())) {
                    ToastUtils.showLong(getString(R.string.string_shipment_number_url_null));
                } else {
                    IntentUtils.goTrackShipment(this, currentShoppingOrderBean.getLogisticsNo(), currentShoppingOrderBean.getLogistics().getTrackingUrl());

                }
            }
        }
    }

    //确认收货
    private void confirmReceipt(String orderId) {
        // Asks for confirmation first. Only the confirm button calls the view model, and it
        // dismisses the dialog before doing so.
        CustomProgress crCustomProgress = new CustomProgress(this);
        crCustomProgress.show(getString(R.string.string_confirm_receipt_dialig_hint), getString(R.string.cancel), getString(R.string.ensure), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                crCustomProgress.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                crCustomProgress.dismiss();
                viewModel.confirmReceipt(MyOrdersDetailsActivity.this, orderId);
            }
        }, true, null);
    }


    /**
     * Created once in initViews; pay() presents it for each repay response.
     */
    private PaymentSheet paymentSheet;
    /**
     * Client secret of the payment being presented, taken from the last repay response.
     */
    private String paymentIntentClientSecret;

    private void pay(OrderAgainPayRes orderAgainPayRes) {
        // The publishable key comes from the server response, so Stripe is configured for each
        // payment before the sheet opens.
        PaymentConfiguration.init(this, orderAgainPayRes.getApiPk());
        paymentIntentClientSecret = orderAgainPayRes.getClientSecret();
        // allowsDelayedPaymentMethods lets the sheet offer payment methods whose success is
        // confirmed later.
        final PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder("Example, Inc.")
                .allowsDelayedPaymentMethods(true)
                .build();
        paymentSheet.presentWithPaymentIntent(paymentIntentClientSecret, configuration);
    }

    /**
     * Only completion refreshes the order list and closes the screen. A cancellation is only
     * logged. A failure shows the error's localized message in a dialog and leaves the screen open
     * for another try.
     */
    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            showToast(getResources().getString(R.string.string_payment_complete));
            LiveDataBus.get().with("order_refresh").postValue(null);
            finish();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Log.i(TAG, getResources().getString(R.string.string_payment_canceled));
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Throwable error = ((PaymentSheetResult.Failed) paymentSheetResult).getError();
            showAlert(getResources().getString(R.string.string_payment_failed), error.getLocalizedMessage());
        }
    }


    private void showAlert(String title, String message) {
        // runOnUiThread lets this helper and showToast be called from any thread.
        runOnUiThread(() -> new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Ok", null)
                .create()
                .show());
    }

    private void showToast(String message) {
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
    }

    /**
     * Cancel confirmation built from a bare AlertDialog with a custom layout. The first show()
     * lets the dialog build its own window content, so the layout set on the window afterwards
     * replaces it. Confirming calls the view model, and success is handled by the cancelLiveData
     * observer in initViews.
     */
    private void cancelOrder(String orderno) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = dialog.getWindow();
        // A fully transparent background, so only the custom layout's own shape shows around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        //设置窗口动画
        window.setWindowAnimations(R.style.popup_animStyle);
        //设置显示位置
        window.setGravity(Gravity.CENTER);
        // A tap outside or the back key dismisses the dialog without cancelling the order.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        View inflate = ((LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_cancel_order_layout, null);
        TextView contentText = inflate.findViewById(R.id.ll_custom_alert_dialog_content);
        TextView cancelText = inflate.findViewById(R.id.tv_custom_alert_dialog_cancel);
        TextView ensureText = inflate.findViewById(R.id.tv_custom_alert_dialog_ensure);

        contentText.setText(getResources().getString(R.string.string_cancel_order_dialig_hint));
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ensureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.cancelOrder(MyOrdersDetailsActivity.this, orderno, "4", "");
                dialog.dismiss();
            }
        });

        // Clearing these two flags lets the dialog window take focus and use the input method.
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(inflate);
        dialog.show();

    }

    /**
     * Built the same way as cancelOrder and reuses its layout with the delete prompt. Confirming
     * calls delOrder, whose result arrives through delLiveData.
     */
    private void deleteOrder(String orderno) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        //设置窗口动画
        window.setWindowAnimations(R.style.popup_animStyle);
        //设置显示位置
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        View inflate = ((LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_cancel_order_layout, null);
        TextView contentText = inflate.findViewById(R.id.ll_custom_alert_dialog_content);
        TextView cancelText = inflate.findViewById(R.id.tv_custom_alert_dialog_cancel);
        TextView ensureText = inflate.findViewById(R.id.tv_custom_alert_dialog_ensure);

        contentText.setText(getResources().getString(R.string.string_delete_order_dialig_hint));
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ensureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                viewModel.delOrder(MyOrdersDetailsActivity.this, orderno);
                dialog.dismiss();

            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(inflate);
        dialog.show();
    }

    /**
     * Maps a carrier code to its bundled logo by exact, case-sensitive match. Any other code loads
     * nothing and leaves whatever the view already shows. carrierCode must be non-null;
     * showDetails checks that it is non-empty before calling.
     */
    public void showExpressage(String carrierCode) {
        if (carrierCode.equals("ups")) {
            GlideUtil.getInstance().loadImage(ivShippingCompany, R.mipmap.iv_shipping_ups);
        } else if (carrierCode.equals("usps")) {
            GlideUtil.getInstance().loadImage(ivShippingCompany, R.mipmap.iv_shipping_usps);
        } else if (carrierCode.equals("fedex")) {
            GlideUtil.getInstance().loadImage(ivShippingCompany, R.mipmap.iv_shipping_fedex);
        } else if (carrierCode.equals("dhl")) {
            GlideUtil.getInstance().loadImage(ivShippingCompany, R.mipmap.iv_shipping_dhl);
        } else if (carrierCode.equals("other")) {
            GlideUtil.getInstance().loadImage(ivShippingCompany, R.mipmap.iv_shipping_other);
        }
    }

}
