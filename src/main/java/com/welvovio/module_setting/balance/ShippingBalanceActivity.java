/*
 * Shows the wallet screen: the balance, a record count and a paged list of recharge records, and
 * lets an unpaid record be paid again through the Stripe PaymentSheet. Observers on the view
 * model's LiveData fill the views. Each return to the screen reloads the balance and the first
 * page, and the refresh layout asks for later pages. A tap on a record's type label can request a
 * repeat payment, whose response comes back through rechargeLiveData and is passed to pay().
 */
package com.welvovio.module_setting.balance;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordefen.module_base.constant.RouterActivityPath;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.RechargeRes;
import com.lordefen.module_base.base_api.res_data.RowsBean;
import com.lordefen.module_base.base_api.res_data.ShippingBalanceRes;
import com.lordefen.module_base.base_util.CurrencyUtils;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityShippingBalanceBinding;
import com.welvovio.module_setting.utlis.IntentUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.math.BigDecimal;
import java.util.List;

@Route(path = RouterActivityPath.Setting.PAGER_SETTING_BALANCE)
public class ShippingBalanceActivity extends BaseMvvmActivity<ActivityShippingBalanceBinding, ShippingBalanceViewModel> implements View.OnClickListener, OnRefreshLoadMoreListener {
    private static final String TAG = "ShippingBalanceActivity";
    /**
     * The projectLiveData observer replaces or appends this adapter's data, and the click
     * listeners read rows back from it by position.
     */
    private RxAdapterWalletRecord rxAdapterWalletRecord;
    private PaymentSheet paymentSheet;
    /**
     * Set in pay() from the server response just before the sheet is presented.
     */
    private String paymentIntentClientSecret;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shipping_balance;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The loading state stays until a record page arrives or fails, when the projectLiveData
        // observer calls showSuccess().
        showLoading(binding.root);
        binding.tvGoRecharge.setOnClickListener(this);
        viewModel.balanceLiveData.observe(this, new Observer<ShippingBalanceRes>() {
            @Override
            public void onChanged(ShippingBalanceRes o) {
                // The amount arrives in hundredths and is divided by 100 to two places, rounding
                // half up, before formatting; 12345 becomes 123.45 and 5 becomes 0.05.
                String money_str = CurrencyUtils.FormatNumber(o.getAmount().divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvBalance.setText("$" + money_str);
            }
        });
        viewModel.numberLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.tvRechargeRvNumber.setText(integer + "");
            }
        });
        viewModel.moreLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Posted when the last page has been reached, so further load-more gestures stop;
                // onRefresh and onResume clear the flag again.
                binding.smartRefreshLayout.setNoMoreData(true);
            }
        });

        // The entry key tells whether the rows start a new list (refresh) or follow the shown ones
        // (load more). A null entry means the request failed, so the list is left as is, but the
        // loading state and both indicators are still ended.
        viewModel.projectLiveData.observe(this, entry -> {
            if (entry != null) {
                List<RowsBean> filedData = entry.getValue();
                if (entry.getKey()) {
                    rxAdapterWalletRecord.setNewInstance(filedData);
                } else {
                    rxAdapterWalletRecord.addData(filedData);
                }
            }
            showSuccess();
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();

        });
        viewModel.rechargeLiveData.observe(this, new Observer<RechargeRes>() {
            @Override
            public void onChanged(RechargeRes file) {
                // Fires after a repeat payment request succeeds; the response carries the key and
                // client secret that pay() needs.
                pay(file);
            }
        });

        rxAdapterWalletRecord = new RxAdapterWalletRecord(R.layout.rx_item_recharge_record);
        binding.rechargeRv.setLayoutManager(new LinearLayoutManager(this));
        binding.rechargeRv.setAdapter(rxAdapterWalletRecord);


        // Built once and reused for every payment; each outcome returns through
        // onPaymentSheetResult.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        initListener();
    }

    private void initListener() {
        rxAdapterWalletRecord.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RowsBean mPojo = (RowsBean) adapter.getData().get(position);
                int i = view.getId();
                if (i == R.id.tv_recharge_type) {
                    // Only records of type 0 with status 0 or 1 can be paid again; taps on other
                    // rows' type label do nothing.
                    if (mPojo.getType()==0&&(mPojo.getStatus()==0||mPojo.getStatus()==1)){
                        viewModel.againPay(ShippingBalanceActivity.this,mPojo.getId());
                    }
                }

            }
        });
        rxAdapterWalletRecord.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RowsBean mPojo = (RowsBean) adapter.getData().get(position);
                // Only type 0 records open a details page; other types ignore the tap.
                if (mPojo.getType()==0){
                    IntentUtils.goRechargeDetails(ShippingBalanceActivity.this,mPojo);
                }
            }
        });
    }

    @Override
    public void initEvents() {
        super.initEvents();
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, such as coming back from the recharge page, so the
        // balance and first page are reloaded and the end-of-list flag is cleared.
        viewModel.getWallet(this);
        viewModel.listRecords(true);
        binding.smartRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_go_recharge) {
            IntentUtils.goWalletRecharge(ShippingBalanceActivity.this);

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The repository moves its page counter forward, and the view model steps it back if the
        // request fails.
        viewModel.listRecords(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.listRecords(true);
        binding.smartRefreshLayout.setNoMoreData(false);
    }

    private void pay(RechargeRes re) {
        // The publishable key comes with each response, so the Stripe configuration is set again
        // before every presentation.
        PaymentConfiguration.init(getApplicationContext(), re.getApiPk());
        paymentIntentClientSecret = re.getClientSecret();
        final PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder("Example, Inc.")
                .allowsDelayedPaymentMethods(true)
                .build();
        paymentSheet.presentWithPaymentIntent(paymentIntentClientSecret, configuration);
    }

    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            // After a completed payment, onResume() is called directly to reload the balance and
            // the first page of records.
            showToast(getResources().getString(R.string.string_payment_complete));
            // 支付成功
            onResume();

        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Log.i(TAG, getResources().getString(R.string.string_payment_canceled));
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            PaymentSheetResult.Failed failedResult = (PaymentSheetResult.Failed) paymentSheetResult;
            Throwable error = failedResult.getError();
            // A failure shows the error's localized message in a dialog; a cancelled sheet is only
            // logged.
            showAlert(getResources().getString(R.string.string_payment_failed), error.getLocalizedMessage());
        }
    }

    private void showAlert(String title, String message) {
        // Both helpers post through runOnUiThread, so they can be called from any thread.
        runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("Ok", null);
            AlertDialog dialog = builder.create();
            dialog.show();
        });
    }

    private void showToast(String message) {
        runOnUiThread(() -> {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        });
    }
}
