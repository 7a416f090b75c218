/*
 * Loads point products from the server into a list and starts a Play Billing purchase when an item
 * is tapped. Billing results come back through the inner listener: each updated purchase is
 * consumed, then a PurchaseBean is saved as JSON under "buy_points_print" in SPUtils and sent to
 * the view model for server verification. The view model's verification result clears that saved
 * value. While the value is non-empty, tapping an item opens a retry dialog instead of buying. The
 * billing client is created in initViews, and its connection is ended in onDestroy.
 */
package com.welvovio.module_setting.bucks;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.PointsProductRes;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.welvovio.module_setting.BR;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityBuyBucksBinding;
import com.welvovio.module_setting.pay.GoogleBillHelper;
import com.welvovio.module_setting.pay.GoogleBillingListener;
import com.welvovio.module_setting.pay.GoogleBillingManager;

import java.util.List;

public class BuyBucksActivity extends BaseMvvmActivity<ActivityBuyBucksBinding, BuyBucksViewModel> {
    /**
     * Sends the billing requests; every result arrives in billingListenerImpl, which calls back
     * into this activity and its view model.
     */
    private GoogleBillHelper billProxy = new GoogleBillHelper();
    private GoogleBillingListenerImpl billingListenerImpl = new GoogleBillingListenerImpl();
    private RxAdapterBuyBucksItem rxAdapterBuyBucksItem;
    private View emptyNcltView;

    /**
     * Product id of the last tapped item, empty until a tap; onConsumeSus copies it into the
     * PurchaseBean instead of taking an id from the Purchase.
     */
    private String buyProductId = "";

    @Override
    public void initViews() {
        super.initViews();
        // The loading state is replaced by showSuccess only when pointsProductLiveData delivers a
        // list.
        showLoading(binding.root);
        viewModel.setTitle(getResources().getString(R.string.string_buy_title));
        // Passed as size 99 and current 1, following the view model's (size, current) parameter
        // order.
        viewModel.getPointProduct(99, 1);

        // The billing client is created here, before queryPurchasesAsync at the end of this method
        // and before any tap can query products.
        GoogleBillingManager.getInstance().createClient(this);

        rxAdapterBuyBucksItem = new RxAdapterBuyBucksItem(R.layout.rx_item_buy_bucks);
        binding.rvBuyList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBuyList.setAdapter(rxAdapterBuyBucksItem);

        // Inflated with no parent; the adapter shows it when its data list is empty.
        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_no_date, null);
        rxAdapterBuyBucksItem.setEmptyView(emptyNcltView);
        rxAdapterBuyBucksItem.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast matches the row type that pointsProductLiveData puts into the adapter.
                PointsProductRes.RowsBean itemData = (PointsProductRes.RowsBean) adapter.getData().get(position);

                // An unverified purchase is pending: retry it before allowing a new one
                String buy_points_print = SPUtils.get().getString("buy_points_print");
                // In this branch the tapped item is ignored, so no new purchase can start until a
                // successful verification clears the saved JSON.
                if (!TextUtils.isEmpty(buy_points_print)) {
                    PurchaseBean purchaseBean = new Gson().fromJson(buy_points_print, PurchaseBean.class);
                    showPurchaseDialog(purchaseBean);
                } else {
                    // An item with an empty product id does nothing when tapped.
                    if (!TextUtils.isEmpty(itemData.getProductId())) {
                        buyProductId = itemData.getProductId();
                        // Queries in-app product details for one id; the result goes to
                        // onProductDetailsSus, which opens the purchase flow.
                        billProxy.onQuerySkuDetailsAsync(billingListenerImpl, BillingClient.ProductType.INAPP, buyProductId);
                    }
                }
            }
        });
        viewModel.buyBucksLiveData.observe(this, new Observer<BaseModel>() {
            @Override
            public void onChanged(BaseModel o) {
                // Any posted value, even null data, empties the saved record, which ends the retry
                // path in the item click handler.
                SPUtils.get().putString("buy_points_print", "");
            }
        });
        viewModel.pointsProductLiveData.observe(this, new Observer<List<PointsProductRes.RowsBean>>() {
            @Override
            public void onChanged(List<PointsProductRes.RowsBean> list) {
                showSuccess();
                // setNewInstance replaces the whole list; an empty list shows emptyNcltView.
                rxAdapterBuyBucksItem.setNewInstance(list);
            }
        });
        // Asks for purchases already made; results are reported through billingListenerImpl.
        billProxy.queryPurchasesAsync(billingListenerImpl);
    }

    private void showPurchaseDialog(PurchaseBean purchaseBean) {
        CustomProgress mCustomProgress = new CustomProgress(this);
        // Verification runs only when OK is pressed; the saved record stays until a successful
        // verification clears it.
        mCustomProgress.show("Last order was abnormal, please try again!", "", "OK", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomProgress.dismiss();
                viewModel.verifyGooglePay(BuyBucksActivity.this, purchaseBean);
            }
        }, false, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the billing connection that createClient opened in initViews.
        GoogleBillingManager.getInstance().endConn();
    }

    private class GoogleBillingListenerImpl implements GoogleBillingListener {
        @Override
        public void onProductDetailsSus(List<ProductDetails> skuDetailsList) {
            GoogleBillingListener.super.onProductDetailsSus(skuDetailsList);
            // Only the first entry is used, because exactly one product id is queried per tap.
            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                ProductDetails skuDetails = skuDetailsList.get(0);
                // Opens the purchase screen for that product; its outcome arrives in
                // onPurchasesUpdated.
                billProxy.onOpenGooglePlay(this, BuyBucksActivity.this, skuDetails);
            } else {
                Log.e("TAG", "没有查询到相关产品~~~~");
                ToastUtils.showLong("No product found");
            }
        }

        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            GoogleBillingListener.super.onPurchasesUpdated(billingResult, purchases);
            // A null or empty list leaves nothing to consume or verify.
            if (purchases == null || purchases.size() == 0) {

                return;
            }
            for (Purchase purchase : purchases) {
                // Each purchase is consumed, and each successful consume reaches onConsumeSus for
                // verification.
                billProxy.onConsumeAsync(this, purchase);
            }
        }

        @Override
        public void onConsumeSus(Purchase purchase, String purchaseToken) {
            GoogleBillingListener.super.onConsumeSus(purchase, purchaseToken);

            PurchaseBean purchaseBean = new PurchaseBean();
            purchaseBean.setPurchaseToken(purchaseToken);
            purchaseBean.setPackageName(purchase.getPackageName());
            // The id comes from buyProductId, so it is the product last tapped on this screen.
            purchaseBean.setProductId(buyProductId);

            // Saved before the request, so a failed or interrupted verification leaves a record
            // that this screen and MyBucksActivity both retry.
            SPUtils.get().putString("buy_points_print", new Gson().toJson(purchaseBean));
            //verifyPurchase
            viewModel.verifyGooglePay(BuyBucksActivity.this, purchaseBean);
        }
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_buy_bucks;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
