/*
 * Shows one status tab of the user's shopping orders as a paged, refreshable list and runs the
 * per-order actions. initViews wires the refresh layout, the view model's LiveData and the
 * adapter. Pull-to-refresh and load-more ask the view model for the first or next page, and each
 * delivered page replaces or extends the adapter's data before both spinners are finished. Row
 * buttons open confirm dialogs or other screens, and a successful cancel, delete or receipt
 * confirmation reloads the first page. A repay response opens the Stripe PaymentSheet, and a
 * handler tick rewrites each unpaid order's remaining time once a second until the view is
 * destroyed.
 */
package com.quanoza.module_shopping.order;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.module_base.base_api.res_data.OrderAgainPayRes;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_fg.BaseMvvmFragment;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.TimeUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.FragmentOrderItemBinding;
import com.quanoza.module_shopping.utils.IntentUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderPaymentFragment extends BaseMvvmFragment<FragmentOrderItemBinding, OrderItemViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Argument key under which newInstance stores the status and onCreate reads it back, so the
     * value survives the fragment being recreated from its arguments.
     */
    private static final String STATUS_PARAM = "status";
    private static final String TAG = "OrderPaymentFragment";
    /**
     * The order status passed to every list request; it stays null if the fragment was created
     * without arguments.
     */
    private String mStatus;
    private RxAdapterShoppingOrder rxadapterShoppingOrder;
    /**
     * Inflated once and handed to the adapter, which shows it while the list has no rows.
     */
    private View emptyNcltView;

    /**
     * The status travels in the arguments bundle because the framework recreates fragments through
     * the empty constructor and restores only their arguments.
     */
    public static OrderPaymentFragment newInstance(String status) {
        OrderPaymentFragment fragment = new OrderPaymentFragment();
        Bundle args = new Bundle();
        args.putString(STATUS_PARAM, status);
        fragment.setArguments(args);
        return fragment;
    }

    public OrderPaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStatus = getArguments().getString(STATUS_PARAM);
        }
    }

    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_order_item;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Countdown and its runnable post to this handler, which is null again after each
        // onDestroyView.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The first page is requested before the adapter is created further down; the reply is
        // delivered on the main thread, which is still busy running this method, so the observer
        // finds the adapter assigned.
        viewModel.getListOrder(true, mStatus);
        // Cleared right after each first-page request and before its reply, so a moreLiveData
        // signal for that reply still sets the flag afterwards.
        binding.smartRefreshLayout.setNoMoreData(false);
        // A post to this bus key from anywhere makes this tab reload its first page.
        LiveDataBus.get().with("order_refresh", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getListOrder(true, mStatus);
                binding.smartRefreshLayout.setNoMoreData(false);
            }
        });
        viewModel.moreLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {

            @Override
            public void onChanged(String s) {
                binding.smartRefreshLayout.setNoMoreData(true);
            }
        });
        viewModel.cancelLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {

            @Override
            public void onChanged(String s) {
                viewModel.getListOrder(true, mStatus);
                // Notifies other observers of this bus key that an order changed; the posted value
                // is null.
                LiveDataBus.get().with("AppState").postValue(null);
                binding.smartRefreshLayout.setNoMoreData(false);
            }
        });
        // Fires after a delete and also after a confirmed receipt, because the view model posts
        // both to this event.
        viewModel.delLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {

            @Override
            public void onChanged(String s) {
                viewModel.getListOrder(true, mStatus);
                LiveDataBus.get().with("AppState").postValue(null);
                binding.smartRefreshLayout.setNoMoreData(false);
            }
        });
        viewModel.againLivePayData.observe(getViewLifecycleOwner(), new Observer<OrderAgainPayRes>() {

            @Override
            public void onChanged(OrderAgainPayRes again) {
                pay(again);
            }
        });
        // A null value means the load failed: the rows stay as they were, but the countdown and
        // both finish calls still run so no spinner keeps spinning.
        viewModel.orderLiveData.observe(getViewLifecycleOwner(), it -> {
            if (it != null) {
                List<ShoppingOrderBean> list = it.getValue();
                // The key is the refresh flag: true replaces all rows, false appends the new page.
                if (it.getKey()) {
                    rxadapterShoppingOrder.setNewInstance(list);
                } else {
                    rxadapterShoppingOrder.addData(list);
                }
            }
            // Starts a new tick runnable on every delivery, failed ones included.
            Countdown();
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        });
        rxadapterShoppingOrder = new RxAdapterShoppingOrder(R.layout.item_shopping_order_layout);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(rxadapterShoppingOrder);
        // With no item animator, the per-second notifyItemChanged calls redraw rows without
        // playing a change animation on each tick.
        binding.recycler.setItemAnimator(null);
        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_shopping_no_date, null);
        rxadapterShoppingOrder.setEmptyView(emptyNcltView);
        // Payment results come back through onPaymentSheetResult; pay() presents this sheet.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        initList();
    }

    private void initList() {
        rxadapterShoppingOrder.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ShoppingOrderBean orderBean = (ShoppingOrderBean) adapter.getData().get(position);
                // A tap rejected by the fast-click check does nothing, whichever button was hit.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (view.getId() == R.id.tv_pay_now) {//pay Now
                    // Orders with splitFlag 1 are not paid or cancelled from this list; both
                    // buttons open the split-order details by trade id instead.
                    if (orderBean.getSplitFlag() ==1) {
                        IntentUtils.goMySplitOrderDetails(getActivity(), orderBean.getTradeId());
                    }else {
                        viewModel.againPay(getActivity(), orderBean.getId());
                    }

                } else if (view.getId() == R.id.tv_cancel_order) {//Cancel Order
                    if (orderBean.getSplitFlag() ==1) {
                        IntentUtils.goMySplitOrderDetails(getActivity(), orderBean.getTradeId());
                    }else {
                        cancelOrder(orderBean.getId());
                    }

                } else if (view.getId() == R.id.tv_after_sale) {//After-Sale
                    //有售后id表示已存在售后，直接进入就行
                    if (!TextUtils.isEmpty(orderBean.getAfterSaleId())) {
                        IntentUtils.goAfterSellDetails(getActivity(), orderBean.getAfterSaleId());
                    } else { //创建售后
                        IntentUtils.afterSellOptions(getActivity(), orderBean);
                    }
                } else if (view.getId() == R.id.iv_del) {//delete
                    deleteOrder(orderBean.getId());
                } else if (view.getId() == R.id.tv_comment) {//comment
                    IntentUtils.goComment(getActivity(), orderBean.getId());
                } else if (view.getId() == R.id.tv_track_shipment) {//Track Shipment
                    // Does nothing when the order has no logistics object; with one but no
                    // tracking URL, it only shows a toast.
                    if (orderBean.getLogistics() != null) {
                        if (TextUtils.isEmpty(orderBean.getLogistics().getTrackingUrl())) {
                            ToastUtils.showLong(getString(R.string.string_shipment_number_url_null));
                        } else {
                            IntentUtils.goTrackShipment(getActivity(), orderBean.getLogisticsNo(), orderBean.getLogistics().getTrackingUrl());
                        }
                    }
                } else if (view.getId() == R.id.tv_confirm_receipt) {//confirm receipt
                    confirmReceipt(orderBean.getId());
                }
            }
        });
        rxadapterShoppingOrder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                ShoppingOrderBean orderBean = (ShoppingOrderBean) adapter.getData().get(position);
                // Only split orders with status 0 open the split details by trade id; every other
                // tap opens the single order's details by id.
                if (orderBean.getSplitFlag() == 1 && orderBean.getStatus() == 0) {
                    IntentUtils.goMySplitOrderDetails(getActivity(), orderBean.getTradeId());
                } else {
                    IntentUtils.goMyOrderDetails(getActivity(), orderBean.getId());
                }

            }
        });

    }

    /**
     * 确认收货dialog
     */
    private void confirmReceipt(String orderId) {
        // A local progress instance used as a two-button confirm dialog, separate from the
        // progress dialog the view model shows once the request starts.
        CustomProgress crCustomProgress = new CustomProgress(getActivity());
        crCustomProgress.show(getString(R.string.string_confirm_receipt_dialig_hint), getString(R.string.cancel),
                getString(R.string.ensure), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        crCustomProgress.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        crCustomProgress.dismiss();
                        // Dismissed first because the view model then creates and shows its own
                        // blocking progress.
                        viewModel.confirmReceipt(getActivity(), orderId);
                    }
                }, true, null);
    }

    /**
     * 取消订单dialog
     */
    private void cancelOrder(String orderNo) {
        // Created and shown before the custom layout exists, so its window can be styled first and
        // then given that layout.
        AlertDialog cancelOrderDialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Window window = cancelOrderDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.CENTER);
        cancelOrderDialog.setCanceledOnTouchOutside(true);
        cancelOrderDialog.setCancelable(true);
        cancelOrderDialog.show();


        LayoutInflater inflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View v = inflater.inflate(R.layout.dialog_cancel_order_layout, null);
        TextView tvContent = (TextView) v.findViewById(R.id.ll_custom_alert_dialog_content);
        TextView tvCancel = (TextView) v.findViewById(R.id.tv_custom_alert_dialog_cancel);
        TextView tvEnsure = (TextView) v.findViewById(R.id.tv_custom_alert_dialog_ensure);
        tvEnsure.setTextColor(ResourceUtil.getResourceColor(getContext()));
        tvContent.setText(getResources().getString(R.string.string_cancel_order_dialig_hint));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrderDialog.dismiss();
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason id and the empty remark are fixed values sent for every cancel made
                // from this list.
                viewModel.cancelOrder(getActivity(), orderNo, "4", "");
                cancelOrderDialog.dismiss();
            }
        });
        if (cancelOrderDialog.getWindow() != null) {
            // Clearing both flags lets the dialog window take focus and work with the input
            // method.
            cancelOrderDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        cancelOrderDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Set after the first show(), so the layout AlertDialog installs when shown does not
        // replace the custom view; the second show() keeps the dialog up with the new content.
        cancelOrderDialog.getWindow().setContentView(v);
        cancelOrderDialog.show();
    }

    /**
     * 删除订单dialog
     */
    private void deleteOrder(String orderNo) {
        AlertDialog cancelOrderDialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Window window = cancelOrderDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.CENTER);
        cancelOrderDialog.setCanceledOnTouchOutside(true);
        cancelOrderDialog.setCancelable(true);
        cancelOrderDialog.show();


        LayoutInflater inflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // Reuses the cancel dialog layout; only the hint text set below marks this as a delete.
        View v = inflater.inflate(R.layout.dialog_cancel_order_layout, null);
        TextView tvContent = (TextView) v.findViewById(R.id.ll_custom_alert_dialog_content);
        TextView tvCancel = (TextView) v.findViewById(R.id.tv_custom_alert_dialog_cancel);
        TextView tvEnsure = (TextView) v.findViewById(R.id.tv_custom_alert_dialog_ensure);
        tvEnsure.setTextColor(ResourceUtil.getResourceColor(getContext()));
        tvContent.setText(getResources().getString(R.string.string_delete_order_dialig_hint));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrderDialog.dismiss();
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list reloads through delLiveData only once the server accepts the delete.
                viewModel.delOrder(getActivity(), orderNo);
                cancelOrderDialog.dismiss();
            }
        });
        if (cancelOrderDialog.getWindow() != null) {
            cancelOrderDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        cancelOrderDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelOrderDialog.getWindow().setContentView(v);
        cancelOrderDialog.show();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false makes the view model request the next page and append it to the rows.
        viewModel.getListOrder(false, mStatus);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets the no-more flag before the reply, like the other first-page reloads.
        viewModel.getListOrder(true, mStatus);
        binding.smartRefreshLayout.setNoMoreData(false);
    }

    /**
     * Updates the remaining payment time of unpaid orders once per second.
     */
    private void Countdown() {
        // run() ends by reposting whatever runnable this field holds at that moment, which is also
        // what onDestroyView removes.
        runnable = new Runnable() {
            public void run() {
                for (int i = 0; i < rxadapterShoppingOrder.getData().size(); i++) {
                    ShoppingOrderBean orderDetailsBean = rxadapterShoppingOrder.getData().get(i);
                    Log.e("kora", i + "");
                    String endTime = orderDetailsBean.getExpireTime();
                    // Only status 0 orders whose expire time passes TimeUtil.isExceedCurrent get a
                    // countdown; every other row has its text cleared.
                    if (orderDetailsBean.getStatus() == 0 && !TextUtils.isEmpty(endTime) && TimeUtil.isExceedCurrent(endTime)) {
                        // Parsed in the device's default time zone; an expire time not matching
                        // this pattern throws ParseException, rethrown unchecked out of the
                        // handler tick.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date dateNow = formatter.parse(endTime);
                            long longe = System.currentTimeMillis();
                            Date loocalDate = new Date(longe);
                            //Data Difference
                            long l = dateNow.getTime() - loocalDate.getTime();
                            // One second or less left counts as finished and clears the text.
                            if (l > 1000) {
                                // Shows minutes and seconds within the hour, unpadded. Example: l
                                // = 3723000 ms (1 h 2 min 3 s) gives 3723000 % 3600000 = 123000,
                                // then 123000 / 60000 = 2 and 123000 % 60000 / 1000 = 3, so "2:3
                                // left"; the hour does not appear.
                                orderDetailsBean.setCountDownLong(l % 3600000 / 60000 + ":" + l % 3600000 % 60000 / 1000 + " left");
                                // The bean is updated in place, and the row is then redrawn so the
                                // new text is shown.
                                rxadapterShoppingOrder.setData(i, orderDetailsBean);
                                rxadapterShoppingOrder.notifyItemChanged(i);

                            } else {
                                orderDetailsBean.setCountDownLong("");
                            }
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }

                    } else {
                        orderDetailsBean.setCountDownLong("");
                    }
                }
                mHandler.postDelayed(runnable, 1000);
            }
        };
        // The first tick runs one second after the page arrives, not immediately.
        mHandler.postDelayed(runnable, 1000);
    }

    /**
     * Bound to the looper of the thread that creates it, so ticks run on that thread;
     * onDestroyView sets it to null.
     */
    private Handler mHandler = new Handler();
    private Runnable runnable;

    /**
     * Client secret of the PaymentIntent being paid, replaced on each pay() call.
     */
    private String paymentIntentClientSecret;
    private PaymentSheet paymentSheet;

    /**
     * Called with each repay response the view model delivers.
     */
    private void pay(OrderAgainPayRes res) {
        // Configure the SDK with your Stripe publishable key so that it can make requests to the Stripe API
        PaymentConfiguration.init(getActivity(), res.getApiPk());
        // Both the publishable key and the client secret come from the server's repay response.
        paymentIntentClientSecret = res.getClientSecret();


        // allowsDelayedPaymentMethods lets the sheet also offer payment methods whose outcome is
        // settled later.
        final PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder("Example, Inc.")
                .allowsDelayedPaymentMethods(true)
                .build();

        paymentSheet.presentWithPaymentIntent(
                paymentIntentClientSecret,
                configuration
        );

    }

    private void onPaymentSheetResult(
            final PaymentSheetResult paymentSheetResult) {
        // Completed shows a toast and reloads the first page so the order's new status appears;
        // Canceled is only logged; Failed shows the error message in an alert.
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            showToast(getResources().getString(R.string.string_payment_complete));
            viewModel.getListOrder(true, mStatus);
            binding.smartRefreshLayout.setNoMoreData(false);
        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Log.i(TAG, getResources().getString(R.string.string_payment_canceled));
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Throwable error =
                    ((PaymentSheetResult.Failed) paymentSheetResult).getError();
            showAlert(getResources().getString(R.string.string_payment_failed), error.getLocalizedMessage());
        }
    }

    private void showAlert(@Nullable String title, @Nullable String message) {
        // Builds and shows the dialog on the host activity's UI thread.
        getActivity().runOnUiThread(() -> {
            androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("Ok", null)
                    .create();
            dialog.show();
        });
    }

    private void showToast(String message) {
        getActivity().runOnUiThread(() -> {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // removeCallbacks stops the current tick; removeCallbacksAndMessages(null) then clears
        // anything else still queued on the handler.
        mHandler.removeCallbacks(runnable);
        mHandler.removeCallbacksAndMessages(null);
        // After this the handler is null until initViews creates a new one for the next view.
        mHandler = null;
    }
}
