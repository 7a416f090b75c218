/*
 * Shows one status-filtered page of shopping orders in a refreshable list and handles the actions
 * on each order. The status string comes from the fragment arguments and is passed to every list
 * request, which the view model answers through orderLiveData; a true key replaces the list and a
 * false key appends a page. Cancel, delete, completed payment and any order_refresh post each
 * reload from the first page and clear the no-more-data flag. Pay-now asks the view model for
 * payment data, which arrives on againLivePayData and opens a Stripe PaymentSheet whose result
 * goes to onPaymentSheetResult.
 */
package com.quanoza.module_shopping.order;

import static android.content.Context.LAYOUT_INFLATER_SERVICE;

import android.app.AlertDialog;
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

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Implements the refresh layout's listener so that pull-down reloads from the first page and
 * pull-up requests the next one.
 */
public class OrderShipmentFragment extends BaseMvvmFragment<FragmentOrderItemBinding, OrderItemViewModel> implements OnRefreshLoadMoreListener {

    private static final String TAG = "OrderShipmentFragment";

    /**
     * Order status filter read from the arguments in onCreate. It stays null when no arguments
     * were set, and it is sent as is with every getListOrder call.
     */
    private String mStatus;
    private static final String STATUS_PARAM = "status";
    private RxAdapterShoppingOrder rxadapterShoppingOrder;
    private View emptyNcltView;

    private PaymentSheet paymentSheet;
    /**
     * Client secret of the payment intent being paid, overwritten on each pay call.
     */
    private String paymentIntentClientSecret;

    /**
     * Stores the status in the argument bundle so that it survives fragment re-creation and is
     * read back in onCreate.
     */
    public static OrderShipmentFragment newInstance(String status) {
        OrderShipmentFragment fragment = new OrderShipmentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(STATUS_PARAM, status);
        fragment.setArguments(bundle);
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

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Loads the first page at once; true means the result replaces the list rather than
        // appending to it.
        viewModel.getListOrder(true, mStatus);
        // Clears any earlier end-of-list state so pull-up loading works again after the reload.
        binding.smartRefreshLayout.setNoMoreData(false);

        // Any post on the shared order_refresh channel triggers a full reload, whatever its string
        // value. Observing with the view lifecycle owner ties the subscription to this view's
        // lifetime.
        LiveDataBus.get().with("order_refresh", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String ret) {
                viewModel.getListOrder(true, mStatus);
                binding.smartRefreshLayout.setNoMoreData(false);
            }
        });
        viewModel.moreLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Fires when the view model reports no further pages, which turns off pull-up
                // loading until a full reload clears the flag.
                binding.smartRefreshLayout.setNoMoreData(true);
            }
        });
        // A finished cancel leaves the loaded pages out of date, so the list reloads from the
        // first page; delete below does the same.
        viewModel.cancelLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getListOrder(true, mStatus);
                binding.smartRefreshLayout.setNoMoreData(false);
            }
        });
        viewModel.delLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getListOrder(true, mStatus);
                binding.smartRefreshLayout.setNoMoreData(false);
            }
        });

        // Payment data for a pay-now tap arrives here after againPay and opens the payment sheet.
        viewModel.againLivePayData.observe(getViewLifecycleOwner(), new Observer<OrderAgainPayRes>() {
            @Override
            public void onChanged(OrderAgainPayRes res) {
                pay(res);
            }
        });

        // The entry key chooses replace or append: true from a refresh swaps in the new list, and
        // false from load-more adds the page to the end.
        viewModel.orderLiveData.observe(getViewLifecycleOwner(), entry -> {
            if (entry != null) {
                List<ShoppingOrderBean> data = entry.getValue();
                if (entry.getKey()) {
                    rxadapterShoppingOrder.setNewInstance(data);
                } else {
                    rxadapterShoppingOrder.addData(data);
                }
            }
            // Both indicators are stopped on every emission, including a null entry, because this
            // one observer serves refresh and load-more alike.
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        });

        rxadapterShoppingOrder = new RxAdapterShoppingOrder(R.layout.item_shopping_order_layout);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(rxadapterShoppingOrder);
        // The adapter shows this view in place of rows while the list it holds is empty.
        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_shopping_no_date, null);
        rxadapterShoppingOrder.setEmptyView(emptyNcltView);
        // The sheet is bound to this fragment and reports every outcome to onPaymentSheetResult;
        // pay only presents it, so it has to exist before any payment data arrives.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);

        initList();
    }

    private void initList() {

        rxadapterShoppingOrder.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                ShoppingOrderBean bean = (ShoppingOrderBean) adapter.getData().get(position);
                // Fast repeated taps are dropped here, so a double tap cannot start two payments,
                // dialogs or screens.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (view.getId() == R.id.tv_pay_now) {
                    // Orders with split flag 1 are not paid here; the user is sent to the split
                    // order details for the trade id instead. Cancel below follows the same rule.
                    if (bean.getSplitFlag() == 1) {
                        IntentUtils.goMySplitOrderDetails(getActivity(), bean.getTradeId());
                    } else {
                        viewModel.againPay(getActivity(), bean.getId());
                    }
                } else if (view.getId() == R.id.tv_cancel_order) {
                    if (bean.getSplitFlag() == 1) {
                        IntentUtils.goMySplitOrderDetails(getActivity(), bean.getTradeId());
                    } else {
                        cancelOrder(bean.getId());
                    }
                } else if (view.getId() == R.id.tv_after_sale) {
                    // An order that already has an after-sale id opens that record; otherwise the
                    // after-sale options screen receives the whole bean.
                    if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(bean.getAfterSaleId())) {
                        IntentUtils.goAfterSellDetails(getActivity(), bean.getAfterSaleId());
                    } else {
                        IntentUtils.afterSellOptions(getActivity(), bean);
                    }
                } else if (view.getId() == R.id.iv_del) {
                    deleteOrder(bean.getId());
                } else if (view.getId() == R.id.tv_comment) {
                    IntentUtils.goComment(getActivity(), bean.getId());
                } else if (view.getId() == R.id.tv_track_shipment) {
                    // Nothing happens when logistics is null, and an empty tracking URL shows a
                    // toast instead of opening the tracking page.
                    if (bean.getLogistics() != null) {
                        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(bean.getLogistics().getTrackingUrl())) {
                            //shipment number url is empty
                            ToastUtils.showLong(getString(R.string.string_shipment_number_url_null));
                        } else {
                            IntentUtils.goTrackShipment(getActivity(), bean.getLogisticsNo(), bean.getLogistics().getTrackingUrl());
                        }
                    }
                } else if (view.getId() == R.id.tv_confirm_receipt) {
                    confirmReceipt(bean.getId());
                }
            }
        });

        rxadapterShoppingOrder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                ShoppingOrderBean bean = (ShoppingOrderBean) adapter.getData().get(position);
                // Only split orders with status 0 open the split details by trade id. Every other
                // order, including split orders with any other status, opens its own details by
                // id.
                if (bean.getSplitFlag() == 1 && bean.getStatus() == 0) {
                    IntentUtils.goMySplitOrderDetails(getActivity(), bean.getTradeId());
                } else {
                    IntentUtils.goMyOrderDetails(getActivity(), bean.getId());
                }
            }
        });
    }


    /**
     * Asks for confirmation first. Only the ensure button calls the view model, after dismissing
     * the dialog; the cancel button just dismisses it.
     */
    private void confirmReceipt(String orderId){
        CustomProgress crCustomProgress = new CustomProgress(getActivity());
        crCustomProgress.show(getString(R.string.string_confirm_receipt_dialig_hint), getString(R.string.cancel), getString(R.string.ensure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crCustomProgress.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crCustomProgress.dismiss();
                viewModel.confirmReceipt(getActivity(), orderId);
            }
        },true, null);
    }

    /**
     * Builds a centred dialog with a transparent window background from the cancel layout.
     * Confirming sends the order id to the view model with the fixed arguments "4" and an empty
     * string, and the finished cancel comes back through cancelLiveData.
     */
    private void cancelOrder(String orderno) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Showing before the content is set lets the dialog build its own layout first, so the
        // custom view set below replaces that layout instead of being overwritten by it.
        dialog.show();
        View view = ((LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_cancel_order_layout, null);
        TextView tvAlertDialogContent = view.findViewById(R.id.ll_custom_alert_dialog_content);
        TextView tvAlertDialogCancel = view.findViewById(R.id.tv_custom_alert_dialog_cancel);
        TextView tvAlertDialogConfirm = view.findViewById(R.id.tv_custom_alert_dialog_ensure);
        tvAlertDialogConfirm.setTextColor(ResourceUtil.getResourceColor(getContext()));
        tvAlertDialogContent.setText(getResources().getString(R.string.string_cancel_order_dialig_hint));
        tvAlertDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvAlertDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.cancelOrder(getActivity(), orderno, "4", "");

                dialog.dismiss();
            }
        });
        if (dialog.getWindow() != null) {
            // Clearing these flags lets the dialog window take focus and work with the input
            // method.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // -2 is WRAP_CONTENT for both width and height, so the dialog sizes itself to its content.
        dialog.getWindow().setLayout(-2,-2); //设置宽高
        dialog.getWindow().setContentView(view);
        dialog.show();
    }

    /**
     * Uses the same dialog as cancelOrder but with the delete prompt. Confirming calls delOrder,
     * and the result reloads the list through delLiveData.
     */
    private void deleteOrder(String orderno) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        View view = ((LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_cancel_order_layout, null);
        TextView tvAlertDialogContent = view.findViewById(R.id.ll_custom_alert_dialog_content);
        TextView tvAlertDialogCancel = view.findViewById(R.id.tv_custom_alert_dialog_cancel);
        TextView tvAlertDialogConfirm = view.findViewById(R.id.tv_custom_alert_dialog_ensure);
        tvAlertDialogConfirm.setTextColor(ResourceUtil.getResourceColor(getContext()));
        tvAlertDialogContent.setText(getResources().getString(R.string.string_delete_order_dialig_hint));
        tvAlertDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvAlertDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.delOrder(getActivity(), orderno);
                dialog.dismiss();
            }
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialog.getWindow().setLayout(-2,-2); //设置宽高
        dialog.getWindow().setContentView(view);
        dialog.show();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page; false makes the result append to the list. The spinner stops in
        // the orderLiveData observer.
        viewModel.getListOrder(false, mStatus);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down reload: replaces the list and re-enables load-more.
        viewModel.getListOrder(true, mStatus);
        binding.smartRefreshLayout.setNoMoreData(false);
    }

    private void pay(OrderAgainPayRes res) {
        // The publishable key comes with each payment response, so the Stripe configuration is set
        // up again before every presentation.
        PaymentConfiguration.init(getActivity(), res.getApiPk());
        paymentIntentClientSecret = res.getClientSecret();
        // The builder argument is the merchant display name shown in the sheet; delayed payment
        // methods are also offered.
        PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder("Example, Inc.")
                .allowsDelayedPaymentMethods(true)
                .build();
        paymentSheet.presentWithPaymentIntent(paymentIntentClientSecret, configuration);
    }

    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        // Only a completed payment refreshes the list. A cancel is only logged, and a failure
        // shows an alert whose message is the error's localized text, which may be null.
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

    private void showAlert(String title, @Nullable String message) {
        // Posts to the UI thread through the host activity, so the fragment must still be attached
        // when this runs.
        getActivity().runOnUiThread(() -> {
            androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("Ok", null)
                    .create();
            alertDialog.show();
        });
    }

    private void showToast(String message) {
        // Like showAlert, this needs an attached activity both to post to the UI thread and as the
        // toast context.
        getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show());
    }
}
