/*
 * Shows a pageable list of the user's shopping orders for one status string and lets the user act
 * on each order. The view model's getListOrder(reset, status) publishes pages through
 * orderLiveData, whose boolean key chooses between replacing and appending adapter data. Other
 * view-model LiveData report the last page, a finished cancel or delete, and a re-payment
 * response, and the bus event "order_refresh" forces a reload. Taps on row buttons open
 * confirmation dialogs, navigate through IntentUtils or call the view model. Re-payment configures
 * Stripe from the response and presents a PaymentSheet, and a completed payment reloads the list
 * from its first page.
 */
package com.quanoza.module_shopping.order;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.module_base.base_api.res_data.OrderAgainPayRes;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_fg.BaseMvvmFragment;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ClickUtils;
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

import java.util.List;

/**
 * Fragment for one order tab; its mStatus is passed unchanged to every list request, and it
 * listens to the refresh layout for pull-to-refresh and load-more.
 */
public class OrderReceiptFragment extends BaseMvvmFragment<FragmentOrderItemBinding, OrderItemViewModel> implements OnRefreshLoadMoreListener {
    private static final String TAG = "OrderReceiptFragment";
    /**
     * Inflated in initViews and handed to the adapter, which shows it when the list has no rows.
     */
    private View emptyNcltView;

    private RxAdapterShoppingOrder rxadapterShoppingOrder;

    private static final String STATUS_PARAM = "status";
    /**
     * Read from the arguments in onCreate; it stays null when the fragment was built without
     * arguments.
     */
    private String mStatus;
    /**
     * Created once per view in initViews and reused for every re-payment.
     */
    private PaymentSheet paymentSheet;
    /**
     * Client secret of the payment intent being paid; each pay call overwrites it.
     */
    private String paymentIntentClientSecret;

    /**
     * Public no-argument constructor so the system can recreate the fragment; the status comes
     * back from the arguments bundle, not from constructor state.
     */
    public OrderReceiptFragment() {
    }

    /**
     * Stores the status in the arguments bundle, which survives fragment recreation, so onCreate
     * can restore mStatus.
     */
    public static OrderReceiptFragment newInstance(String status) {
        OrderReceiptFragment fragment = new OrderReceiptFragment();
        Bundle args = new Bundle();
        args.putString(STATUS_PARAM, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStatus = getArguments().getString(STATUS_PARAM);
        }
    }


    @Override
    protected int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_item;
    }

    @Override
    protected int initVariableId() {
        return com.chad.library.BR.viewModel;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Loads the first page (reset true); setNoMoreData(false) re-enables the load-more footer
        // that moreLiveData may have turned off.
        viewModel.getListOrder(true, mStatus);
        binding.smartRefreshLayout.setNoMoreData(false);
        // Any post on "order_refresh" reloads from the first page; the posted string is ignored.
        LiveDataBus.get().with("order_refresh", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String payOrder) {
                viewModel.getListOrder(true, mStatus);
                binding.smartRefreshLayout.setNoMoreData(false);
            }
        });
        // The view model signals the last page here; load-more stays off until a refresh calls
        // setNoMoreData(false) again.
        viewModel.moreLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.smartRefreshLayout.setNoMoreData(true);
            }
        });
        // After a cancel succeeds, reloads from page one and posts null on "AppState" so other
        // observers of that bus key can update.
        viewModel.cancelLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getListOrder(true, mStatus);
                LiveDataBus.get().with("AppState").postValue(null);
                binding.smartRefreshLayout.setNoMoreData(false);
            }
        });
        // Same reaction as a cancel: reload page one, notify "AppState", re-enable load-more.
        viewModel.delLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getListOrder(true, mStatus);
                LiveDataBus.get().with("AppState").postValue(null);
                binding.smartRefreshLayout.setNoMoreData(false);
            }
        });

        // againPay in the row click handler leads here; the response carries the Stripe key and
        // client secret that pay needs.
        viewModel.againLivePayData.observe(getViewLifecycleOwner(), new Observer<OrderAgainPayRes>() {
            @Override
            public void onChanged(OrderAgainPayRes payRes) {
                pay(payRes);
            }
        });

        // Key tells whether the list is replaced (refresh) or appended (load more)
        viewModel.orderLiveData.observe(getViewLifecycleOwner(), (result) -> {
            // For example, a refresh with 10 orders (key true) replaces all rows, and a following
            // load-more page (key false) adds its rows after them; a null result changes nothing.
            if (result != null) {
                List<ShoppingOrderBean> data = result.getValue();
                if (result.getKey()) {
                    rxadapterShoppingOrder.setNewInstance(data);
                } else {
                    rxadapterShoppingOrder.addData(data);
                }
            }
            // Both indicators are stopped whatever arrived, so a null result does not leave a
            // spinner running.
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        });
        // Assigned after the observers above are registered; the orderLiveData observer reads this
        // field whenever a result is delivered.
        rxadapterShoppingOrder = new RxAdapterShoppingOrder(R.layout.item_shopping_order_layout);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(rxadapterShoppingOrder);

        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_shopping_no_date, null);
        rxadapterShoppingOrder.setEmptyView(emptyNcltView);

        // The PaymentSheet constructor registers an activity-result callback with this fragment,
        // which the Activity Result API only accepts before the fragment is started.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);

        initList();


    }

    /**
     * Wires the row button taps and whole-row taps of the adapter; both handlers read the order at
     * the tapped position from the adapter's data.
     */
    private void initList() {
        rxadapterShoppingOrder.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ShoppingOrderBean bean = rxadapterShoppingOrder.getData().get(position);
                // Repeated taps within the window checked by ClickUtils are dropped, so a double
                // tap does not start two payments or open two dialogs.
                if (ClickUtils.isFastDoubleClick()) return;
                if (view.getId() == R.id.tv_pay_now) {
                    // Split orders (splitFlag 1) are not paid here; they open split order details
                    // by trade id, and the same rule applies to cancelling below.
                    if (bean.getSplitFlag() == 1)
                        IntentUtils.goMySplitOrderDetails(getActivity(), bean.getTradeId());
                    else
                        viewModel.againPay(getActivity(), bean.getId());
                } else if (view.getId() == R.id.tv_cancel_order) {
                    if (bean.getSplitFlag() == 1)
                        IntentUtils.goMySplitOrderDetails(getActivity(), bean.getTradeId());
                    else
                        cancelOrder(bean.getId());
                } else if (view.getId() == R.id.tv_after_sale) {
                    // An order that already has an after-sale id opens that record; otherwise the
                    // whole bean goes to the screen that starts a new after-sale request.
                    if (!TextUtils.isEmpty(bean.getAfterSaleId())) {
                        IntentUtils.goAfterSellDetails(getActivity(), bean.getAfterSaleId());
                    } else {
                        IntentUtils.afterSellOptions(getActivity(), bean);

                    }
                } else if (view.getId() == R.id.iv_del) {
                    deleteOrder(bean.getId());
                } else if (view.getId() == R.id.tv_comment) {
                    IntentUtils.goComment(getActivity(), bean.getId());
                } else if (view.getId() == R.id.tv_track_shipment) {
                    // Without logistics data the tap does nothing; with logistics but an empty
                    // tracking URL the user gets a toast instead of the tracking page.
                    if (bean.getLogistics() != null) {
                        if (TextUtils.isEmpty(bean.getLogistics().getTrackingUrl()))
                            ToastUtils.showLong(getString(R.string.string_shipment_number_url_null));
                        else
                            IntentUtils.goTrackShipment(getActivity(), bean.getLogisticsNo(), bean.getLogistics().getTrackingUrl());
                    }
                } else if (view.getId() == R.id.tv_confirm_receipt) {
                    confirmReceipt(bean.getId());
                }

            }
        });
        rxadapterShoppingOrder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ClickUtils.isFastDoubleClick()) return;
                ShoppingOrderBean orderBean = rxadapterShoppingOrder.getData().get(position);
                // Only split orders with status 0 open split details by trade id; every other
                // order, split or not, opens the normal detail page by order id.
                if (orderBean.getSplitFlag() == 1 && orderBean.getStatus() == 0) {
                    IntentUtils.goMySplitOrderDetails(getActivity(), ((ShoppingOrderBean) adapter.getItem(position)).getTradeId());
                } else {
                    IntentUtils.goMyOrderDetails(getActivity(), ((ShoppingOrderBean) adapter.getItem(position)).getId());
                }
            }
        });


    }

    /**
     * Asks the user to confirm receipt of the order.
     *
     * @param orderno
     */
    private void confirmReceipt(String orderno) {
        // Two-button prompt; only the confirm button sends confirmReceipt to the view model, and
        // both buttons dismiss it first.
        CustomProgress crCustomProgress = new CustomProgress(getActivity());
        crCustomProgress.show(getString(R.string.string_confirm_receipt_dialig_hint),
                getString(R.string.cancel), getString(R.string.ensure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        crCustomProgress.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        crCustomProgress.dismiss();
                        viewModel.confirmReceipt(getActivity(), orderno);
                    }
                }, true, null);
    }

    /**
     * Asks the user to confirm cancelling the order.
     *
     * @param orderno
     */
    private void cancelOrder(String orderno) {
        // Builds a centered dialog with a transparent background and a custom layout; show is
        // called before setContentView because AlertDialog installs its own content on first show,
        // and content set earlier would be replaced.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.CENTER);

        // Dismiss when touching outside
        alertDialog.setCanceledOnTouchOutside(true);
        // Dismiss on back press
        alertDialog.setCancelable(true);
        alertDialog.show();

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_cancel_order_layout, null);
        TextView ll_custom_alert_dialog_content = view.findViewById(R.id.ll_custom_alert_dialog_content);
        TextView tv_custom_alert_dialog_cnacel = view.findViewById(R.id.tv_custom_alert_dialog_cancel);
        TextView tv_custom_alert_dialog_ensure = view.findViewById(R.id.tv_custom_alert_dialog_ensure);

        ll_custom_alert_dialog_content.setText(getResources().getString(R.string.string_cancel_order_dialig_hint));

        tv_custom_alert_dialog_cnacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_custom_alert_dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the cancel request with the fixed arguments shown; success comes back
                // through cancelLiveData, which reloads the list.
                viewModel.cancelOrder(getActivity(), orderno, "4", "");
                alertDialog.dismiss();
            }
        });

        // Allow the dialog window to take focus and show the soft keyboard
        if (alertDialog.getWindow() != null) {
            // Clearing these flags lets the dialog window take focus and the soft keyboard.
            alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // Sizes the window to the custom layout instead of the default dialog width.
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setContentView(view);
        alertDialog.show();
    }

    /**
     * Asks the user to confirm deleting the order.
     *
     * @param orderno
     */
    private void deleteOrder(String orderno) {
        // Same dialog setup as cancelOrder with the same layout, showing the delete prompt text
        // instead.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.CENTER);

        // Dismiss when touching outside
        alertDialog.setCanceledOnTouchOutside(true);
        // Dismiss on back press
        alertDialog.setCancelable(true);
        alertDialog.show();

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_cancel_order_layout, null);
        TextView ll_custom_alert_dialog_content = view.findViewById(R.id.ll_custom_alert_dialog_content);
        TextView tv_custom_alert_dialog_cnacel = view.findViewById(R.id.tv_custom_alert_dialog_cancel);
        TextView tv_custom_alert_dialog_ensure = view.findViewById(R.id.tv_custom_alert_dialog_ensure);

        ll_custom_alert_dialog_content.setText(getResources().getString(R.string.string_delete_order_dialig_hint));

        tv_custom_alert_dialog_cnacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_custom_alert_dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Success of the delete arrives through delLiveData, which reloads page one.
                viewModel.delOrder(getActivity(), orderno);
                alertDialog.dismiss();
            }
        });

        // Allow the dialog window to take focus and show the soft keyboard
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setContentView(view);
        alertDialog.show();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // reset false asks for the next page, which the orderLiveData observer appends.
        viewModel.getListOrder(false, mStatus);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from the first page and re-enables load-more in case the last page was reached
        // earlier.
        viewModel.getListOrder(true, mStatus);
        binding.smartRefreshLayout.setNoMoreData(false);
    }

    /**
     * Stripe is initialized from the response on every call, so each order's payment uses the
     * publishable key the server returned for it.
     */
    private void pay(OrderAgainPayRes payRes) {


        PaymentConfiguration.init(
                getActivity(),
                payRes.getApiPk()
        );
        paymentIntentClientSecret = payRes.getClientSecret();
        // allowsDelayedPaymentMethods lets the sheet offer methods whose payment settles after the
        // sheet closes.
        PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder("Example, Inc.")
                .allowsDelayedPaymentMethods(true)
                .build();
        paymentSheet.presentWithPaymentIntent(
                paymentIntentClientSecret, configuration);
    }

    /**
     * Completed reloads the list so the paid order's new state shows; Canceled is only logged;
     * Failed shows the error's localized message in an alert.
     */
    private void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            showToast(getResources().getString(R.string.string_payment_complete));
            viewModel.getListOrder(true, mStatus);
            binding.smartRefreshLayout.setNoMoreData(false);
        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Log.i(TAG, getResources().getString(R.string.string_payment_canceled));
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Throwable error = ((PaymentSheetResult.Failed) paymentSheetResult).getError();
            showAlert(getResources().getString(R.string.string_payment_failed), error.getLocalizedMessage());
        }
    }

    /**
     * Posts to the UI thread through the host activity, so it must run while the fragment is
     * attached.
     */
    private void showAlert(String title, String message) {
        getActivity().runOnUiThread(() -> {
            new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("Ok", null)
                    .create()
                    .show();
        });
    }

    /**
     * Long toast posted through the host activity, with the same attachment requirement as
     * showAlert.
     */
    private void showToast(String message) {
        getActivity().runOnUiThread(() -> {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        });
    }
}
