/*
 * Shows one wallet transaction and lets the user resume an unfinished recharge through the Stripe
 * PaymentSheet. On setup it reads the record passed in the intent, registers observers on the view
 * model's two LiveData fields and asks for a fresh copy of the record. Each fetched copy is stored
 * and then drawn by showDetails. Tapping the status label of a recharge in status 0, 1 or 2 asks
 * the view model to pay again, and that response reaches pay, which configures Stripe and presents
 * the sheet. The sheet reports back to onPaymentSheetResult, which fetches the record again after
 * a completed payment so that the new status is shown.
 */
package com.welvovio.module_setting.balance;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.RechargeRes;
import com.lordefen.module_base.base_api.res_data.RowsBean;
import com.lordefen.module_base.base_util.ClipboardUtils;
import com.lordefen.module_base.base_util.CurrencyUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityRechargeDetailsBinding;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.math.BigDecimal;

/**
 * 充值详情
 */
public class RechargeDetailsActivity extends BaseMvvmActivity<ActivityRechargeDetailsBinding, RechargeDetailsViewModel> implements View.OnClickListener {
    /**
     * Log tag used when a payment is canceled.
     */
    private static final String TAG = "RechargeDetailsActivity";
    /**
     * Record passed in by the caller under the "rowsBean" extra; replaced by each fetched copy,
     * whose type and status later clicks read.
     */
    private RowsBean rowsBean;
    /**
     * Built once in initViews and reused by every call to pay; each outcome goes to
     * onPaymentSheetResult.
     */
    private PaymentSheet paymentSheet;
    /**
     * Client secret of the PaymentIntent, used to present the PaymentSheet
     */
    private String paymentIntentClientSecret;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recharge_details;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The intent must carry a serializable RowsBean under the "rowsBean" extra, because its id
        // is needed for the getTrade call at the end of this method.
        rowsBean = (RowsBean) getIntent().getExtras().getSerializable("rowsBean");
        binding.ivOrderNumberCopy.setOnClickListener(this);
        binding.tvStatus.setOnClickListener(this);
        // 初始化 PaymentSheet
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);

        // Every posted againPay response goes straight to pay, so each successful again-pay
        // request opens the payment sheet.
        viewModel.rechargeLiveData.observe(this, new Observer<RechargeRes>() {
            @Override
            public void onChanged(RechargeRes rechargeRes) {
                pay(rechargeRes);
            }
        });

        // The parameter shadows the field, so the fetched record is shown and also stored in the
        // field.
        viewModel.rowsBeanLiveData.observe(this, new Observer<RowsBean>() {
            @Override
            public void onChanged(RowsBean rowsBean) {
                RechargeDetailsActivity.this.rowsBean = rowsBean;
                showDetails(rowsBean);
            }
        });
        //获取充值交易记录支付详情
        viewModel.getTrade(this, rowsBean.getId());
    }

    /**
     * Fills the screen from one record. The amount, order number and creation time are set first,
     * and then the status picks the label's look and which time rows are hidden. Each branch only
     * hides rows, and none sets a row back to visible. A status outside 0 to 6 leaves the label as
     * it was.
     */
    private void showDetails(RowsBean rowsBean) {
        //金额以美分为单位，100等于$1
        String money = (rowsBean.getAmount().divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP)).toPlainString();
        // The amount is divided with scale 2 and half-up rounding, so 12345 becomes "123.45", and
        // a fractional amount such as 12.5 becomes "0.13". That plain string is then passed to
        // CurrencyUtils.FormatNumber and shown after a fixed "$ ".
        final String FormatMoney = CurrencyUtils.FormatNumber(money);
        binding.tvAmount.setText("$ " + FormatMoney);
        binding.tvOrderNumber.setText(rowsBean.getOrderNo());
        binding.tvCreationTime.setText(rowsBean.getCreateTime());
        if (rowsBean != null) {
            // Statuses 0, 1 and 2 put the ic_more_red image at the label's end and hide both the
            // refund-request row and the completion row.
            if (rowsBean.getStatus() == 0 || rowsBean.getStatus() == 1 || rowsBean.getStatus() == 2) {
                /**继续充值*/
                binding.tvStatus.setText(getResources().getString(R.string.string_continue_recharge));
                Drawable statusDrawable = getDrawable(R.mipmap.ic_more_red);
                // 这一步必须要做,否则不会显示.
                statusDrawable.setBounds(0, 0, statusDrawable.getMinimumWidth(), statusDrawable.getMinimumHeight());
                binding.tvStatus.setCompoundDrawables(null, null, statusDrawable, null);
                binding.tvStatus.setCompoundDrawablePadding(10);
                binding.tvStatus.setTextColor(getResources().getColor(R.color.red));
                binding.rlRefundRequestTime.setVisibility(View.GONE);
                binding.rlCompletionTime.setVisibility(View.GONE);
            } else if (rowsBean.getStatus() == 3) {
                /**取消充值*/
                binding.tvStatus.setText(getResources().getString(R.string.string_recharge_cancelled));
                binding.tvStatus.setBackground(getDrawable(R.drawable.bg_shape_4_0a000000));
                binding.tvStatus.setPadding(8, 5, 8, 5);
                binding.tvStatus.setTextColor(getResources().getColor(R.color.color_949494));
                // A cancelled record shows its success time in the completion row, and only the
                // refund-request row is hidden.
                binding.tvCompletionTime.setText(rowsBean.getSuccessTime());
                binding.tvCreationTime.setText(rowsBean.getCreateTime());
                binding.rlRefundRequestTime.setVisibility(View.GONE);
            } else if (rowsBean.getStatus() == 4) {
                /**充值成功*/
                binding.tvStatus.setText(getResources().getString(R.string.string_recharge_completed));
                binding.tvStatus.setBackground(getDrawable(R.drawable.bg_shape_4_1a5bcd92));
                binding.tvStatus.setPadding(8, 5, 8, 5);
                binding.tvStatus.setTextColor(getResources().getColor(R.color.color_5bcD92));
                binding.tvCompletionTime.setText(rowsBean.getSuccessTime());
                binding.rlRefundRequestTime.setVisibility(View.GONE);
            } else if (rowsBean.getStatus() == 5) {
                /**退款请求 退款中*/
                binding.tvStatus.setText(getResources().getString(R.string.string_refunding));
                binding.tvStatus.setBackground(getDrawable(R.drawable.bg_shape_4_10ff4040));
                binding.tvStatus.setPadding(8, 5, 8, 5);
                binding.tvStatus.setTextColor(getResources().getColor(R.color.red));
                // Refund statuses 5 and 6 show the refund time and hide the creation and
                // completion rows, which leaves only the refund-request time visible.
                binding.tvRefundRequestTime.setText(rowsBean.getRefundTime());
                binding.rlCreationTime.setVisibility(View.GONE);
                binding.rlCompletionTime.setVisibility(View.GONE);
            } else if (rowsBean.getStatus() == 6) {
                /**退款成功*/
                binding.tvStatus.setText(getResources().getString(R.string.string_refunded));
                binding.tvStatus.setBackground(getDrawable(R.drawable.bg_shape_4_0a000000));
                binding.tvStatus.setPadding(8, 5, 8, 5);
                binding.tvStatus.setTextColor(getResources().getColor(R.color.color_949494));
                binding.tvRefundRequestTime.setText(rowsBean.getRefundTime());
                binding.rlCreationTime.setVisibility(View.GONE);
                binding.rlCompletionTime.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initEvents() {
        super.initEvents();

    }

    /**
     * Handles taps on the copy icon and on the status label, both of which are registered in
     * initViews.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_order_number_copy) {
            // Copies the text currently on screen rather than the record's field, so nothing is
            // copied while the order number view is empty.
            String OrderNumberStr = binding.tvOrderNumber.getText().toString();
            if (!TextUtils.isEmpty(OrderNumberStr)) {
                ClipboardUtils.copyText(OrderNumberStr, RechargeDetailsActivity.this);
                ToastUtils.showLong(getResources().getString(R.string.string_copy_success));
            }
        } else if (view.getId() == R.id.tv_status) {
            // Reads the field, which holds the latest fetched copy once a fetch has returned. Only
            // a recharge (type 0) in status 0, 1 or 2 starts a new payment; any other tap on the
            // label does nothing.
            if (rowsBean.getType() == 0) {
                if (rowsBean.getStatus() == 0 || rowsBean.getStatus() == 1 || rowsBean.getStatus() == 2) {
                    //再次支付 继续充值
                    viewModel.againPay(RechargeDetailsActivity.this, rowsBean.getId());
                }
            }
        }
    }

    private void pay(RechargeRes rechargeRes) {
        //用服务端返回的公钥初始化 Stripe
        PaymentConfiguration.init(this.getApplicationContext(), rechargeRes.getApiPk());
        // The client secret is kept in the field and passed to presentWithPaymentIntent, which
        // opens the sheet for that PaymentIntent. allowsDelayedPaymentMethods(true) lets the sheet
        // offer methods whose funds arrive later rather than at once.
        paymentIntentClientSecret = rechargeRes.getClientSecret();
        final PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder("Example, Inc.")
                .allowsDelayedPaymentMethods(true)
                .build();
        paymentSheet.presentWithPaymentIntent(paymentIntentClientSecret, configuration);
    }

    /**
     * Receives each PaymentSheet outcome. A completed payment shows a toast and refetches the
     * record so the status label updates, a canceled one is only logged, and a failure shows the
     * error's localized message in a dialog.
     */
    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            showToast(getResources().getString(R.string.string_payment_complete));
            // Calls onResume directly after a completed payment, then fetches the record again.
            onResume();
            // Uses the id from the field, which by now holds the latest fetched record.
            viewModel.getTrade(this, rowsBean.getId());
        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Log.i(TAG, getResources().getString(R.string.string_payment_canceled));
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            final Throwable error = ((PaymentSheetResult.Failed) paymentSheetResult).getError();
            showAlert(getResources().getString(R.string.string_payment_failed), error.getLocalizedMessage());
        }
    }

    /**
     * Builds the dialog inside runOnUiThread so that it can be called from any thread. The Ok
     * button has no listener, so pressing it only closes the dialog.
     */
    private void showAlert(String title, String message) {
        runOnUiThread(() -> {
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("Ok", null)
                    .create()
                    .show();
        });
    }

    /**
     * Shows a long toast, also posted through runOnUiThread.
     */
    private void showToast(String message) {
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
    }

}
