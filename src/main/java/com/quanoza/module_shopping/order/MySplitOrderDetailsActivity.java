/*
 * Shows one split order, chosen by the "tradeId" intent extra, and handles paying, cancelling,
 * deleting, commenting on it and copying its order number. initViews asks MyOrdersDetailsViewModel
 * for the order and observes its LiveData, and each ShoppingSplitOrderRes that arrives goes to
 * showDetails. showDetails fills the item list, the footer summary and the action buttons
 * according to the order status. Button clicks call back into the view model, and its pay, cancel
 * and delete results return through further observers. Payment runs through a Stripe PaymentSheet
 * whose outcome lands in onPaymentSheetResult; successful payment, cancellation and deletion all
 * post to the "order_refresh" LiveDataBus channel and close the screen.
 */
package com.quanoza.module_shopping.order;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.OrderAgainPayRes;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_api.res_data.ShoppingSplitOrderRes;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ClipboardUtils;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.welvovio.module_shopping.BR;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityMySplitOrderDetailsBinding;
import com.quanoza.module_shopping.utils.CoinUtils;
import com.quanoza.module_shopping.utils.IntentUtils;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.util.List;

public class MySplitOrderDetailsActivity extends BaseMvvmActivity<ActivityMySplitOrderDetailsBinding, MyOrdersDetailsViewModel> implements View.OnClickListener {
    private static final String TAG=MySplitOrderDetailsActivity.class.getSimpleName();
    private List<ShoppingOrderBean> shoppingOrderBeanList;
    private RxAdapterOrderDetailsItem rxAdapterOrderDetailsItem;
    /**
     * Last order delivered by splitOrderInfoLiveData; it stays null until the first non-null
     * result arrives, which is why the pay, cancel and delete clicks check it first.
     */
    private ShoppingSplitOrderRes currentShoppingOrderBean;
    private String orderId="";
    /**
     * Views inside the footer inflated by addFooterView, not part of the activity binding; they
     * are null until that method has run.
     */
    private TextView tvCoupon,tvPoints,tvPayPrice,tvShipto,tvOrderNumber,tvTotal,tvFee,tvRewards,tvPlacedon,tvFulfedon;
    private RelativeLayout mRlShippingNo;
    private ImageView ivService;
    /**
     * Created once in initViews and reused for every payment attempt; its results always go to
     * onPaymentSheetResult.
     */
    private PaymentSheet paymentSheet;
    /**
     * Client secret from the most recent OrderAgainPayRes, overwritten on each pay call.
     */
    private String paymentIntentClientSecret;
    private ImageView ivOrderNoCopy;
    /**
     * Read from the "tradeId" intent extra and passed unchanged to getSplitOrderDetails.
     */
    private String  tradeId;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_split_order_details;
    }

    @Override
    protected int initVariableId() {
        // Binding variable that receives viewModel, so the layout can bind to
        // MyOrdersDetailsViewModel.
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The loading state covers the root until the first details arrive, when showSuccess in
        // the observer below clears it.
        showLoading(binding.root);
        tradeId = getIntent().getStringExtra("tradeId");
        // The request starts before the observer is attached; this still works because LiveData
        // hands its latest value to an observer that registers later, once the activity is at
        // least started.
        viewModel.getSplitOrderDetails(tradeId);
        viewModel.splitOrderInfoLiveData.observe(this, new Observer<ShoppingSplitOrderRes>() {
            @Override
            public void onChanged(ShoppingSplitOrderRes s) {
                showSuccess();
                    // A null payload still clears the loading state, but showDetails ignores it
                    // and leaves the screen as it was.
                    showDetails(s);

            }
        });
        viewModel.againLivePayData.observe(this, new Observer<OrderAgainPayRes>() {
            @Override
            public void onChanged(OrderAgainPayRes s) {
                // The response to againPay carries the Stripe publishable key and client secret;
                // pay opens the payment sheet with them.
                pay(s);

            }
        });

        viewModel.cancelLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Posts on the "order_refresh" channel so its observers can reload; the value is
                // null, so only the event itself carries meaning.
                LiveDataBus.get().with("order_refresh").postValue(null);

               ToastUtils.showLong(getString(R.string.string_order_cancel_success_hint));

                finish();

            }
        });
        viewModel.delLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LiveDataBus.get().with("order_refresh").postValue(null);
                ToastUtils.showLong(getString(R.string.string_order_delect_success_hint));
                finish();

            }
        });
        // The adapter has to exist before addFooterView, which attaches the footer to it.
        rxAdapterOrderDetailsItem=new RxAdapterOrderDetailsItem(R.layout.rx_item_order_detilas_layout);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(rxAdapterOrderDetailsItem);
        // Order matters: addFooterView assigns ivService and ivOrderNoCopy, and initList then
        // registers click listeners on them, so swapping the two calls would hand initList null
        // views.
        addFooterView();
        initList();
        // Registers onPaymentSheetResult as the callback for every sheet that pay presents later.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        // Pay and confirm buttons get the same rounded background from ResourceUtil, built with
        // the argument 8.
        binding.tvPayNow.setBackground(ResourceUtil.getRoundBtnBg(this, 8));
        binding.tvConfirmReceipt.setBackground(ResourceUtil.getRoundBtnBg(this, 8));

    }

    private void initList() {
        // Routes the action buttons, the service icon and the copy icon to this activity's
        // onClick, which tells them apart by view id.
        binding.tvPayNow.setOnClickListener(this);
        binding.tvCancelOrder.setOnClickListener(this);
        binding.rlDel.setOnClickListener(this);

        binding.tvConfirmReceipt.setOnClickListener(this);
        binding.tvReorder.setOnClickListener(this);
        binding.tvLeftComment.setOnClickListener(this);

        binding.tvTrackShipment.setOnClickListener(this);
        ivService.setOnClickListener(this);
        ivOrderNoCopy.setOnClickListener(this);
    }

    /**
     * 加载FooterView
     *
     */
    private void addFooterView() {
        // Inflates the footer with a null parent, so its root takes no layout params from a
        // parent; the adapter then places it below the order items.
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_footer_order_datails_view, null);
        rxAdapterOrderDetailsItem.addFooterView(view);
        tvTotal=view.findViewById(R.id.tv_total);
        tvFee=view.findViewById(R.id.tv_fee);
        tvCoupon=view.findViewById(R.id.tv_coupon);
        tvPoints=view.findViewById(R.id.tv_points);
        tvPayPrice=view.findViewById(R.id.tv_pay_price);
        tvShipto=view.findViewById(R.id.tv_ship_to);
        tvOrderNumber=view.findViewById(R.id.tv_order_number);
        tvRewards=view.findViewById(R.id.tv_shopping_rewards);
        tvPlacedon=view.findViewById(R.id.tv_placed_on);
        tvFulfedon=view.findViewById(R.id.tv_fulfilled_on);
        RelativeLayout mRlFulfilledOn=view.findViewById(R.id.rl_fulfilled_on);
        ivOrderNoCopy=view.findViewById(R.id.iv_orderno_copy);
        mRlShippingNo=view.findViewById(R.id.rl_shipment_number);
        ivService = view.findViewById(R.id.iv_service);
        // The service icon and shipment-number row start hidden, and showDetails does not change
        // their visibility.
        ivService.setVisibility(View.GONE);
        mRlShippingNo.setVisibility(View.GONE);
        // Pay price and coupon take the color from ResourceUtil.getResourceColor, unlike the other
        // footer amounts.
        tvPayPrice.setTextColor(ResourceUtil.getResourceColor(this));
        tvCoupon.setTextColor(ResourceUtil.getResourceColor(this));





    }
    /**
     * A null argument is ignored and leaves currentShoppingOrderBean unchanged. The list is
     * replaced only when the result has shop orders, so an empty list keeps the previous items.
     * The shipping address, and the ids that later clicks use, come from the first shop order
     * alone.
     */
    private void showDetails(ShoppingSplitOrderRes currentShoppingOrderBean){
        if (currentShoppingOrderBean!=null){
            this.currentShoppingOrderBean=currentShoppingOrderBean;
            if (currentShoppingOrderBean.getShopOrderList().size()>0){
                rxAdapterOrderDetailsItem.setNewInstance(currentShoppingOrderBean.getShopOrderList());
            }
            // Each amount becomes a string by appending "" and is formatted by
            // CoinUtils.CentsToDollars; coupon and points are shown as deductions with a leading
            // minus sign, so a formatted value X appears as -X.
            tvTotal.setText(CoinUtils.CentsToDollars(currentShoppingOrderBean.getTotalPrice()+""));
            tvFee.setText(CoinUtils.CentsToDollars(currentShoppingOrderBean.getDeliveryPrice()+""));
            tvCoupon.setText("-"+CoinUtils.CentsToDollars(currentShoppingOrderBean.getCouponPrice()+""));
            tvPoints.setText("-"+CoinUtils.CentsToDollars(currentShoppingOrderBean.getPointPrice()+""));
            tvPayPrice.setText(CoinUtils.CentsToDollars(currentShoppingOrderBean.getPayPrice()+""));
            tvShipto.setText(currentShoppingOrderBean.getShopOrderList().get(0).getReceiverName()
                    +" "+currentShoppingOrderBean.getShopOrderList().get(0).getReceiverMobile()
                    +" "+currentShoppingOrderBean.getShopOrderList().get(0).getReceiverAddressLine2()
                    +currentShoppingOrderBean.getShopOrderList().get(0).getReceiverAddressLine1()
                    +" "+currentShoppingOrderBean.getShopOrderList().get(0).getReceiverCity()
                            +" "+currentShoppingOrderBean.getShopOrderList().get(0).getReceiverState());
            tvOrderNumber.setText(currentShoppingOrderBean.getOrderNo());
            // Each status from 0 to 5 sets all seven action views explicitly, so a refresh with a
            // new status leaves no stale button visible; any other value keeps the visibility from
            // the layout or the previous result. Shown per status: 0 pay and cancel; 1 none; 2
            // confirm receipt, track shipment and reorder; 3 track shipment and comment; 4 and 5
            // delete only.
            if (currentShoppingOrderBean.getStatus()==0){
                //待支付
                binding.tvPayNow.setVisibility(View.VISIBLE);
                binding.tvCancelOrder.setVisibility(View.VISIBLE);
                binding.rlDel.setVisibility(View.GONE);

                binding.tvConfirmReceipt.setVisibility(View.GONE);
                binding.tvTrackShipment.setVisibility(View.GONE);
                binding.tvReorder.setVisibility(View.GONE);
                binding.tvLeftComment.setVisibility(View.GONE);
            }else if (currentShoppingOrderBean.getStatus()==1){
                binding.tvPayNow.setVisibility(View.GONE);
                binding.tvCancelOrder.setVisibility(View.GONE);
                binding.rlDel.setVisibility(View.GONE);

                binding.tvConfirmReceipt.setVisibility(View.GONE);
                binding.tvTrackShipment.setVisibility(View.GONE);
                binding.tvReorder.setVisibility(View.GONE);
                binding.tvLeftComment.setVisibility(View.GONE);

            }else if (currentShoppingOrderBean.getStatus()==2){
                binding.tvPayNow.setVisibility(View.GONE);
                binding.tvCancelOrder.setVisibility(View.GONE);
                binding.rlDel.setVisibility(View.GONE);

                binding.tvConfirmReceipt.setVisibility(View.VISIBLE);
                binding.tvTrackShipment.setVisibility(View.VISIBLE);
                binding.tvReorder.setVisibility(View.VISIBLE);
                binding.tvLeftComment.setVisibility(View.GONE);
            }else if (currentShoppingOrderBean.getStatus()==3){
                binding.tvPayNow.setVisibility(View.GONE);
                binding.tvCancelOrder.setVisibility(View.GONE);
                binding.rlDel.setVisibility(View.GONE);

                binding.tvConfirmReceipt.setVisibility(View.GONE);
                binding.tvTrackShipment.setVisibility(View.VISIBLE);
                binding.tvReorder.setVisibility(View.GONE);
                binding.tvLeftComment.setVisibility(View.VISIBLE);
            }else if (currentShoppingOrderBean.getStatus()==4){
                binding.tvPayNow.setVisibility(View.GONE);
                binding.tvCancelOrder.setVisibility(View.GONE);
                binding.rlDel.setVisibility(View.VISIBLE);


                binding.tvConfirmReceipt.setVisibility(View.GONE);
                binding.tvTrackShipment.setVisibility(View.GONE);
                binding.tvReorder.setVisibility(View.GONE);
                binding.tvLeftComment.setVisibility(View.GONE);
            }else if (currentShoppingOrderBean.getStatus()==5) {
                binding.tvPayNow.setVisibility(View.GONE);
                binding.tvCancelOrder.setVisibility(View.GONE);
                binding.rlDel.setVisibility(View.VISIBLE);

                binding.tvConfirmReceipt.setVisibility(View.GONE);
                binding.tvTrackShipment.setVisibility(View.GONE);
                binding.tvReorder.setVisibility(View.GONE);
                binding.tvLeftComment.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Pay, cancel and delete act on the id of the first shop order, not on the trade id, and
        // each is skipped while no details have loaded.
        if (view.getId()==R.id.tv_pay_now){
            if (currentShoppingOrderBean!=null){
                // Only requests payment data; the sheet opens later, when againLivePayData
                // delivers its result to pay.
                viewModel.againPay(this,currentShoppingOrderBean.getShopOrderList().get(0).getId());
            }

        }else if (view.getId()==R.id.tv_cancel_order){

            if (currentShoppingOrderBean!=null){
                // Asks for confirmation first; the view model is called only from the dialog's
                // confirm button.
                cancelOrder(currentShoppingOrderBean.getShopOrderList().get(0).getId());
            }

        }else if (view.getId()==R.id.rl_del){
            if (currentShoppingOrderBean!=null){
                // Deletion has no confirmation step; the delLiveData observer then refreshes,
                // shows a toast and closes.
                viewModel.delOrder(this,currentShoppingOrderBean.getShopOrderList().get(0).getId());
            }

        }else if (view.getId()==R.id.tv_confirm_receipt){

        }else if (view.getId()==R.id.tv_track_shipment){


        }else if (view.getId()==R.id.tv_reorder){


        }else if (view.getId()==R.id.tv_left_comment){
            // Opens the comment screen with the trade id from the loaded order rather than a shop
            // order id.
            IntentUtils.goComment(this,currentShoppingOrderBean.getTradeId());

        }else if (view.getId()==R.id.iv_service){
            IntentUtils.goSeviceChat(this,2,null,null,currentShoppingOrderBean,null);

        }else if (view.getId() == R.id.iv_orderno_copy) {
            // Copies whatever the order number view currently shows: the number set by
            // showDetails, or the layout's default text before that.
            ClipboardUtils.copyText(tvOrderNumber.getText().toString(),this);
        }
    }
    private void pay(OrderAgainPayRes res) {
        // Stripe is initialised again with the publishable key from each response, so every
        // attempt uses the key it was given.
        PaymentConfiguration.init(
                this,
                res.getApiPk()
        );
        paymentIntentClientSecret = res.getClientSecret();

            PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder("Example, Inc.")
                    .allowsDelayedPaymentMethods(true)
                    .build();
            // "Example, Inc." is the merchant display name passed to the sheet, and payment
            // methods that settle later are allowed.
            paymentSheet.presentWithPaymentIntent(paymentIntentClientSecret, configuration);
        }
        /**
         * A Completed result refreshes the orders and closes the screen. Canceled is only logged
         * and leaves the screen open for another try. Failed shows an alert with the error's
         * localized message.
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
    private void showAlert(String title, @Nullable String message) {
        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise, so the dialog is always built on the UI thread.
        runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("Ok", null)
                    .create()
                    .show();
        });
    }

    private void showToast(String message) {
        // Same main-thread guarantee as showAlert, using a long Toast.
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
    }

    /**
     * Builds a custom confirmation dialog; orderno receives the first shop order's id from
     * onClick.
     */
    private void cancelOrder( String orderno){
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = dialog.getWindow();
        // Color 0 is fully transparent, so only the inflated layout's own shape shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.CENTER);
        // Tapping outside or pressing back dismisses the dialog without cancelling the order.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The dialog is shown before its content is set; the inflated layout then replaces the
        // window content.
        dialog.show();
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_cancel_order_layout, null);
        TextView ll_custom_alert_dialog_content=view.findViewById(R.id.ll_custom_alert_dialog_content);
        TextView tv_custom_alert_dialog_cancel=view.findViewById(R.id.tv_custom_alert_dialog_cancel);
        TextView tv_custom_alert_dialog_ensure=view.findViewById(R.id.tv_custom_alert_dialog_ensure);
        ll_custom_alert_dialog_content.setText( getResources().getString(R.string.string_cancel_order_dialig_hint));
        tv_custom_alert_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_custom_alert_dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the fixed value "4" and an empty string with the id; the cancelLiveData
                // observer handles success.
                viewModel.cancelOrder(MySplitOrderDetailsActivity.this,orderno, "4","");
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null) {

            // Clearing these flags lets the dialog window take focus and allows the soft keyboard
            // to appear over it.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the window content with the custom layout, so the standard AlertDialog title
        // and buttons are not used.
        dialog.getWindow().setContentView(view);
        dialog.show();
    }
}
