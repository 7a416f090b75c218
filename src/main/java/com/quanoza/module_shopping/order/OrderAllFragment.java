/*
 * Shows one tab of the shopper's order list, filtered by a status string given at creation, and
 * runs each order's actions from it. Pages come from the view model's getListOrder and arrive on
 * orderLiveData as a refresh flag paired with orders, which replace or extend the adapter's list.
 * Pull-to-refresh, the "order_refresh" bus event, a cancel, a delete and a completed payment all
 * reload from page one. Row buttons open confirm dialogs or other screens, or request a repeat
 * payment that opens a Stripe PaymentSheet. A Handler loop rewrites unpaid orders' remaining time
 * every second and is stopped with the view.
 */
package com.quanoza.module_shopping.order;

import android.app.AlertDialog;
import android.content.Context;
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

/**
 * 全部
 */
public class OrderAllFragment extends BaseMvvmFragment<FragmentOrderItemBinding, OrderItemViewModel> implements OnRefreshLoadMoreListener {
    //顶部全部、待支付、未发货、已发货、待评价
    private static final String STATUS_PARAM = "status";
    /**
     * Built in initViews after the observers are registered; the orderLiveData callback and the
     * countdown loop both read it, so it must exist before either first runs.
     */
    private RxAdapterShoppingOrder rxadapterShoppingOrder;
    /**
     * Status filter read from the arguments and passed unchanged to every getListOrder call; it
     * stays null if the fragment was created without arguments.
     */
    private String mStatus;

    /**
     * Stores the status in the argument bundle, which the framework keeps across fragment
     * recreation, so onCreate can read it back into mStatus.
     */
    public static OrderAllFragment newInstance(String status) {
        OrderAllFragment fragment = new OrderAllFragment();
        Bundle args = new Bundle();
        args.putString(STATUS_PARAM, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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


    /**
     * Placeholder the adapter shows while its data list is empty.
     */
    private View emptyNcltView;

    @Override
    protected void initViews() {
        super.initViews();
        // onDestroyView nulls the handler, so a view created again for the same fragment instance
        // needs a new one before the countdown can run.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // First load: true resets paging to page one, and clearing the no-more-data flag lets
        // load-more fire again.
        viewModel.getListOrder(true, mStatus);
        binding.smartRefreshLayout.setNoMoreData(false);

        // Any "order_refresh" post on the bus reloads the list from page one, tied to this
        // fragment's view lifecycle.
        LiveDataBus.get().with("order_refresh", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getListOrder(true, mStatus);
                binding.smartRefreshLayout.setNoMoreData(false);
            }
        });
        // Posted by the view model when no further page is available; load-more stays off until a
        // reload clears the flag.
        viewModel.moreLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //没有更多了
                binding.smartRefreshLayout.setNoMoreData(true);
            }
        });
        // After a cancel succeeds the list reloads from page one and a null is posted on the
        // "AppState" bus channel for other listeners.
        viewModel.cancelLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getListOrder(true, mStatus);
                LiveDataBus.get().with("AppState").postValue(null);
                binding.smartRefreshLayout.setNoMoreData(false);
            }
        });
        // Same reload and "AppState" post as for a cancel, after a delete succeeds.
        viewModel.delLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getListOrder(true, mStatus);
                LiveDataBus.get().with("AppState").postValue(null);
                binding.smartRefreshLayout.setNoMoreData(false);
            }
        });
        // Carries the publishable key and client secret returned by againPay; pay() hands them to
        // the PaymentSheet.
        viewModel.againLivePayData.observe(getViewLifecycleOwner(), new Observer<OrderAgainPayRes>() {
            @Override
            public void onChanged(OrderAgainPayRes res) {
                //支付调用
                pay(res);
            }
        });
        // The key tells whether the page came from a refresh: true replaces the adapter's list,
        // false appends to it. A null entry still restarts the countdown and stops both the
        // refresh and load-more indicators, whichever request produced the post.
        viewModel.orderLiveData.observe(getViewLifecycleOwner(), entry -> {
            if (entry != null) {
                List<ShoppingOrderBean> datas = entry.getValue();
                Boolean isRefresh = entry.getKey();
                if (isRefresh) {
                    rxadapterShoppingOrder.setNewInstance(datas);
                } else {
                    rxadapterShoppingOrder.addData(datas);
                }
            }

            // Restarted after every delivery so the ticking loop works on the adapter's current
            // rows.
            Countdown();
            //关闭刷新
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();

        });

        rxadapterShoppingOrder = new RxAdapterShoppingOrder(R.layout.item_shopping_order_layout);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(rxadapterShoppingOrder);
        // Without an item animator, the notifyItemChanged call made each second for every counting
        // row redraws in place instead of running the default change cross-fade.
        binding.recycler.setItemAnimator(null);

        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_shopping_no_date, null);
        rxadapterShoppingOrder.setEmptyView(emptyNcltView);
        //支付回调
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);

        // Listeners are attached here, once the adapter exists.
        initList();
    }

    private void initList() {
        // Each row button dispatches on its view id. Orders with splitFlag 1 never pay or cancel
        // from here: both buttons open the split order details by trade id instead.
        rxadapterShoppingOrder.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                ShoppingOrderBean orderBean = (ShoppingOrderBean) baseQuickAdapter.getData().get(i);
                // Drops taps that ClickUtils judges too close to the previous one, so a double tap
                // cannot start two payment requests or open two dialogs.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (view.getId() == R.id.tv_pay_now) {//立即支付
                    if (orderBean.getSplitFlag() == 1) {

                        IntentUtils.goMySplitOrderDetails(getActivity(), orderBean.getTradeId());

                    } else {
                        viewModel.againPay(getActivity(), orderBean.getId());
                    }
                } else if (view.getId() == R.id.tv_cancel_order) {//取消订单
                    if (orderBean.getSplitFlag() == 1) {

                        IntentUtils.goMySplitOrderDetails(getActivity(), orderBean.getTradeId());

                    } else {
                        cancelOrder(orderBean.getId());

                    }
                } else if (view.getId() == R.id.tv_after_sale) {//申请售后、售后详情
                    // With an after-sale id the details of that record open; without one the whole
                    // order bean goes to the after-sale options screen.
                    if (!TextUtils.isEmpty(orderBean.getAfterSaleId())) {
                        IntentUtils.goAfterSellDetails(getActivity(), orderBean.getAfterSaleId());
                    } else {
                        IntentUtils.afterSellOptions(getActivity(), orderBean);
                    }
                } else if (view.getId() == R.id.iv_del) {//删除当前订单
                    deleteOrder(orderBean.getId());
                } else if (view.getId() == R.id.tv_comment) {//评价
                    IntentUtils.goComment(getActivity(), orderBean.getId());
                } else if (view.getId() == R.id.tv_track_shipment) {//物流信息
                    // Nothing happens when the order has no logistics object; with one but an
                    // empty tracking URL a toast is shown instead of opening the tracker.
                    if (orderBean.getLogistics() != null) {
                        if (TextUtils.isEmpty(orderBean.getLogistics().getTrackingUrl())) {
                            ToastUtils.showLong(getString(R.string.string_shipment_number_url_null));
                        } else {
                            IntentUtils.goTrackShipment(getActivity(), orderBean.getLogisticsNo(), orderBean.getLogistics().getTrackingUrl());
                        }
                    }
                } else if (view.getId() == R.id.tv_confirm_receipt) {//确认收货
                    confirmReceipt(orderBean.getId());
                }
            }
        });

        // Taps on a row outside its buttons use the same double-tap guard.
        rxadapterShoppingOrder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                ShoppingOrderBean orderBean = (ShoppingOrderBean) baseQuickAdapter.getData().get(i);
                // Only a split order in status 0 opens the split details; a split order in any
                // other status opens its own details by order id, like a normal order.
                if (orderBean.getSplitFlag() == 1 && orderBean.getStatus() == 0) {

                    IntentUtils.goMySplitOrderDetails(getActivity(), orderBean.getTradeId());

                } else {

                    //订单详情
                    IntentUtils.goMyOrderDetails(getActivity(), orderBean.getId());
                }
            }
        });
    }


    /**
     * 确认收货
     */
    private void confirmReceipt(String orderno) {
        // Cancel only dismisses; ensure dismisses first and then asks the view model to confirm
        // receipt for this order.
        CustomProgress crCustomProgress = new CustomProgress(getActivity());
        crCustomProgress.show(getString(R.string.string_confirm_receipt_dialig_hint), getString(R.string.cancel), getString(R.string.ensure), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                crCustomProgress.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                crCustomProgress.dismiss();
                viewModel.confirmReceipt(getActivity(), orderno);
            }
        }, true, null);
    }

    private void cancelOrder(String orderno) {
        // The dialog is shown before its content is set: AlertDialog installs its own layout when
        // first shown, so calling setContentView on the window afterwards is what puts the custom
        // layout in place.
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Window window = dialog.getWindow();
        // A transparent window background leaves only the custom layout's own shape visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        //取消订单
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_cancel_order_layout, null);
        TextView tv_content = (TextView) view.findViewById(R.id.ll_custom_alert_dialog_content);//提示内容
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_custom_alert_dialog_cancel);//取消
        TextView tv_ensure = (TextView) view.findViewById(R.id.tv_custom_alert_dialog_ensure);//确定
        // The confirm button takes its color from ResourceUtil; the same layout serves the delete
        // dialog with a different message.
        tv_ensure.setTextColor(ResourceUtil.getResourceColor(getContext()));
        tv_content.setText(getResources().getString(R.string.string_cancel_order_dialig_hint));

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the fixed type code "4" and an empty reason; a successful cancel comes
                // back through cancelLiveData.
                viewModel.cancelOrder(getActivity(), orderno, "4", "");
                dialog.dismiss();
            }
        });

        // Clearing these flags lets the dialog window take focus and show the soft keyboard, which
        // AlertDialog blocks when its own content has no text field.
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        // Wrap-content sizing keeps the window to the custom layout instead of the theme's dialog
        // width.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.show();
    }

    /**
     * Same dialog setup as cancelOrder, but confirming calls delOrder, and a success arrives on
     * delLiveData.
     */
    private void deleteOrder(String orderno) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        //删除订单
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_cancel_order_layout, null);
        TextView tv_content = (TextView) view.findViewById(R.id.ll_custom_alert_dialog_content);//提示内容
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_custom_alert_dialog_cancel);//取消
        TextView tv_ensure = (TextView) view.findViewById(R.id.tv_custom_alert_dialog_ensure);//确定
        tv_ensure.setTextColor(ResourceUtil.getResourceColor(getContext()));
        tv_content.setText(getResources().getString(R.string.string_delete_order_dialig_hint));

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.delOrder(getActivity(), orderno);
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.show();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false moves the repository's page counter forward; the new page is appended when it
        // arrives.
        viewModel.getListOrder(false, mStatus);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads page one and re-enables load-more, which moreLiveData may have switched off.
        viewModel.getListOrder(true, mStatus);
        binding.smartRefreshLayout.setNoMoreData(false);
    }

    /**
     * The one ticking task, kept so it can be removed before a new loop starts or when the view is
     * destroyed.
     */
    private Runnable runnable;

    /**
     * Starts a one-second loop on mHandler that rewrites the countdown text of unpaid orders still
     * before their expiry.
     */
    private void Countdown() {
        if (mHandler == null) {
            return;
        }
        // only one ticking loop at a time
        if (runnable != null) {
            mHandler.removeCallbacks(runnable);
        }
        // Each tick walks the whole adapter list and then reschedules itself, so the loop runs
        // until it is removed here or in onDestroyView.
        runnable = new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < rxadapterShoppingOrder.getData().size(); i++) {
                    ShoppingOrderBean bean = rxadapterShoppingOrder.getData().get(i);
                    Log.e("jade", i + "");
                    String time = bean.getExpireTime();
                    // Only status 0 rows with an expire time that TimeUtil reports as later than
                    // now count down; every other row gets an empty countdown.
                    if (bean.getStatus() == 0 && !TextUtils.isEmpty(time) && TimeUtil.isExceedCurrent(time)) {
                        try {
                            // The expire time must be in yyyy-MM-dd HH:mm:ss and is read in the
                            // device's default time zone; any other format throws out of the tick.
                            Date date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
                            long longTime = System.currentTimeMillis();
                            Date date2 = new Date(longTime);
                            long diff = date1.getTime() - date2.getTime();
                            if (diff > 1000) {
                                // Only minutes and seconds within the hour are shown, unpadded:
                                // diff 754000 ms gives 754000 % 3600000 = 754000, / 60000 = 12,
                                // and 34000 / 1000 = 34, so "12:34 left"; diff 3754000 ms shows
                                // "2:34 left".
                                String text = (diff % (1000 * 60 * 60) / (1000 * 60)) + ":" + (diff % (1000 * 60 * 60) % (1000 * 60) / 1000) + " left";
                                bean.setCountDownLong(text);
                                // Writing the bean back and notifying its position redraws just
                                // this row.
                                rxadapterShoppingOrder.setData(i, bean);
                                rxadapterShoppingOrder.notifyItemChanged(i);
                            } else {
                                bean.setCountDownLong("");
                            }
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        bean.setCountDownLong("");
                    }
                }
                mHandler.postDelayed(runnable, 1000);
            }
        };
        // The first tick runs one second after the list arrives.
        mHandler.postDelayed(runnable, 1000);
    }

    /**
     * Created with the fragment; onDestroyView nulls it and initViews replaces it.
     */
    private Handler mHandler = new Handler();

    //支付***************************start
    private PaymentSheet paymentSheet;
    /**
     * Client secret of the payment intent from the latest againPay response, handed to
     * presentWithPaymentIntent.
     */
    private String paymentIntentClientSecret;

    /**
     * PaymentConfiguration is initialised again with the key from each response before the sheet
     * opens, so every payment uses the key the server sent with that order.
     */
    private void pay(OrderAgainPayRes res) {
        // Configure the SDK with your Stripe publishable key so it can make requests to Stripe
        PaymentConfiguration.init(getActivity(), res.getApiPk());

        paymentIntentClientSecret = res.getClientSecret();
        // Set the name of your app to be displayed on the payment form
        final PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder("Example, Inc.")
                // Enable support for delayed payment methods like BECS Debit
                .allowsDelayedPaymentMethods(true)
                .build();

        paymentSheet.presentWithPaymentIntent(paymentIntentClientSecret, configuration);
    }

    /**
     * A completed payment shows a toast and reloads the list from page one; a cancel is only
     * logged; a failure shows an alert with the error's localized message.
     */
    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            showToast(getResources().getString(R.string.string_payment_complete));
            viewModel.getListOrder(true, mStatus);
            binding.smartRefreshLayout.setNoMoreData(false);
        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Log.i("OrderAllFragment", getResources().getString(R.string.string_payment_canceled));
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Throwable error = ((PaymentSheetResult.Failed) paymentSheetResult).getError();
            showAlert(getResources().getString(R.string.string_payment_failed), error.getLocalizedMessage());
        }
    }

    /**
     * Both helpers post to the UI thread through the activity, so they work from any thread but
     * need the fragment to be attached.
     */
    private void showAlert(String title, String message) {
        getActivity().runOnUiThread(() -> {
            final androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("Ok", null)
                    .create();
            alertDialog.show();
        });
    }

    private void showToast(String message) {
        getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show());
    }
    //支付***************************end

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown loop so it does not touch the adapter after the view is gone; the
        // handler is then nulled and is rebuilt when the view is created again.
        mHandler.removeCallbacks(runnable);
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;

    }
}
