/*
 * Lets the user pick a recharge amount and pay for it with Stripe's PaymentSheet. initViews shows
 * the stored user's name and email, fills a three-column grid from the view model's fixed amount
 * list and creates the sheet with its result callback. Tapping next sends the selected amount
 * times 100 to WalletRechargeViewModel.rechargeOrder. The order response arrives on
 * rechargeLiveData, whose observer initialises Stripe with the returned key and presents the sheet
 * for the returned client secret, and the outcome is reported by toast, log line or alert.
 */
package com.welvovio.module_setting.recharge;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordefen.module_base.constant.RouterActivityPath;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.RechargeRes;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.database.MMkvHelper;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityWalletRechargeBinding;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.util.List;

@Route(path = RouterActivityPath.Setting.PAGER_SETTING_RECHARGE)
public class WalletRechargeActivity extends BaseMvvmActivity<ActivityWalletRechargeBinding, WalletRechargeViewModel> implements View.OnClickListener {

    private static final String TAG = "WalletRechargeActivity";

    /**
     * This is the same list instance given to the adapter, so flipping flags on its items changes
     * what the adapter draws.
     */
    private List<RechargeAmountBean> rechargeAmountBeanList;
    private RxAdapterWalletRecharge rxAdapterWalletRecharge;
    /**
     * Starts as the first option, which getRechargeAmount creates already selected, so tapping
     * next without choosing sends that first amount.
     */
    private RechargeAmountBean rechargeAmountBean;
    private int clickPosition = 0;

    private String paymentIntentClientSecret;
    private PaymentSheet paymentSheet;

    private PaymentSheet.GooglePayConfiguration googlePayConfiguration;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wallet_recharge;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.tvNext.setOnClickListener(this);

        // 显示用户信息
        showUserInfo();

        rxAdapterWalletRecharge = new RxAdapterWalletRecharge(R.layout.rx_item_recharge_amount);
        binding.rechargeRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rechargeRv.setAdapter(rxAdapterWalletRecharge);
        rechargeAmountBeanList = viewModel.getRechargeAmount();
        rxAdapterWalletRecharge.setNewInstance(rechargeAmountBeanList);
        rechargeAmountBean = rechargeAmountBeanList.get(0);
        // Keeps a single selection. For example, tapping index 2 after index 0 clears the flag on
        // 50, sets it on 150 and remembers 2. Tapping the same cell twice leaves it selected
        // because the clear runs before the set.
        rxAdapterWalletRecharge.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 更新相关数据
                rechargeAmountBean = (RechargeAmountBean) adapter.getData().get(position);
                // 取消上一次选中项
                if (clickPosition != -1) {
                    RechargeAmountBean clickRecharge = rechargeAmountBeanList.get(clickPosition);
                    clickRecharge.setIsselect(false);
                }
                clickPosition = position;
                rechargeAmountBean.setIsselect(true);
                rxAdapterWalletRecharge.setNewInstance(rechargeAmountBeanList);
                rxAdapterWalletRecharge.notifyDataSetChanged();
            }
        });

        // Each order response triggers pay; since it observes with this activity, a response
        // posted while the page is inactive is delivered once it becomes active again.
        viewModel.rechargeLiveData.observe(this, new Observer<RechargeRes>() {
            @Override
            public void onChanged(RechargeRes rechargeRes) {
                /**
                 * 订单创建后发起支付
                 */
                pay(rechargeRes);
            }
        });

        // Google Pay inside the sheet uses the test environment with the country code "US".
        googlePayConfiguration = new PaymentSheet.GooglePayConfiguration(
                PaymentSheet.GooglePayConfiguration.Environment.Test,
                "US"
        );
        // Every presentation of this sheet reports back to onPaymentSheetResult.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);

    }

    private void pay(RechargeRes rechargeRes) {
        // The key comes from each order response and is set again before every payment.
        PaymentConfiguration.init(getApplicationContext(), rechargeRes.getApiPk());
        paymentIntentClientSecret = rechargeRes.getClientSecret(); // 获取客户端秘钥

        final PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder("Example, Inc.")
                .googlePay(googlePayConfiguration)
                .allowsDelayedPaymentMethods(true)
                .build();

        paymentSheet.presentWithPaymentIntent(paymentIntentClientSecret, configuration);

    }

    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        // Completed shows a toast and then calls onResume() directly; Canceled is only logged;
        // Failed shows an alert with the error's localized message.
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            showToast(getResources().getString(R.string.string_payment_complete));
            // 用户支付成功了
            onResume();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Log.i(TAG, getResources().getString(R.string.string_payment_canceled));
            // 用户取消支付了
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Throwable error = ((PaymentSheetResult.Failed) paymentSheetResult).getError();
            // 用户支付失败了
            showAlert(getResources().getString(R.string.string_payment_failed), error.getLocalizedMessage());
        }
    }

    // 显示用户信息
    private void showUserInfo() {
        // User info is read from MMkvHelper; when none is stored, the name and email views keep
        // their layout text.
        UserInfo userInfo = MMkvHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            binding.tvNikename.setText(userInfo.getUser().getNickName());
            binding.tvEmail.setText(userInfo.getUser().getEmail());
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            // The chosen amount is multiplied by 100 before sending, so 150 is sent as 15000.
            viewModel.rechargeOrder(this,(rechargeAmountBean.getAmount() * 100));
        }
    }

    /**
     * Both helpers post to the UI thread, so they can be called from any thread.
     */
    private void showAlert(String title, String message) {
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

}
