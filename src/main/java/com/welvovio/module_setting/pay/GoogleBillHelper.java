/*
 * Wraps the Play Billing steps of a purchase, all through the shared BillingClient held by
 * GoogleBillingManager: querying product details, launching the purchase flow, consuming one
 * purchase and consuming every owned in-app purchase. The query and consume methods return
 * silently when the client is not ready, so createClient must have run and connected first.
 * Results come back on GoogleBillingListener callbacks. Purchase results after the flow reach a
 * listener only because onOpenGooglePlay registers it with the manager once the flow has launched.
 * Query and consume failures are only logged, and no failure callback is invoked.
 */
package com.welvovio.module_setting.pay;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

public class GoogleBillHelper {
    public static final String TAG = "GoogleBillHelper";

    /**
     * 获取 Product
     * @param productType BillingClient.ProductType.SUBS 订阅类型
     *                    BillingClient.ProductType.INAPP 消耗类型
     * @param productId 你在谷歌后台配置的 id
     */
    public void onQuerySkuDetailsAsync(GoogleBillingListener billingListener, String productType, String... productId) {
        //1. 传入你的商品
        if (productId == null || productId.length == 0) {
            return;
        }
        if (!GoogleBillingManager.getInstance().isReady()) {
            // 客户端连接失败
            return;
        }
        // Builds one Product entry per id, all with the same productType; for example ids "a" and
        // "b" with INAPP give a two-entry list sent in a single request.
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String s : productId) {
            QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(s)
                    .setProductType(productType)
                    .build();
            productList.add(product);
        }
        QueryProductDetailsParams detailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();
        // 2. 发送查询
        GoogleBillingManager.getInstance().getBillingClient().queryProductDetailsAsync(detailsParams,
                (billingResult, productDetailsList) -> {
                    // On OK the returned list goes to onProductDetailsSus unchanged; any other
                    // code is logged with its debug message and the listener hears nothing.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (billingListener != null) {
                            billingListener.onProductDetailsSus(productDetailsList);
                        }
                    } else {
                        Log.e("TAG", "code : " + billingResult.getResponseCode() + " message : " + billingResult.getDebugMessage());
                    }
                });
    }

    /**
     * 打开谷歌支付
     */
    public void onOpenGooglePlay(GoogleBillingListener billingListener, Activity activity, ProductDetails productDetails) {
        // A null product ends here; otherwise a one-entry ProductDetailsParams list asks Play to
        // open that product's purchase screen over the given activity.
        if (productDetails == null) {
            return;
        }
        //传入具体商品，把它的详情页面打开
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
        );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        BillingResult result = GoogleBillingManager.getInstance().getBillingClient().launchBillingFlow(activity, billingFlowParams);

        // The listener is installed only when the launch returned OK, and it replaces any earlier
        // one because the manager keeps a single listener; the purchase outcome then arrives
        // through the manager's onPurchasesUpdated.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            GoogleBillingManager.getInstance().setBillingListener(billingListener);
        }
    }

    /**
     * 消耗掉某一个商品
     */
    public void onConsumeAsync(GoogleBillingListener billingListener, final Purchase purchase) {
        if (!GoogleBillingManager.getInstance().isReady()) {
            // 客户端连接失败
            return;
        }
        // Consumption is keyed by the purchase token alone, so purchase must be non-null; on OK
        // the original purchase and the returned token go to onConsumeSus.
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = (billingResult, outToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (billingListener != null) {
                    billingListener.onConsumeSus(purchase, outToken);
                }
            } else {
                Log.e(TAG, "消费失败 code : " + billingResult.getResponseCode() + " message : " + billingResult.getDebugMessage());
            }
        };
        GoogleBillingManager.getInstance().getBillingClient().consumeAsync(consumeParams, listener);
    }

    public void queryPurchasesAsync(GoogleBillingListener billingListener) {
        if (!GoogleBillingManager.getInstance().isReady()) {
            // 客户端连接失败
            return;
        }
        // Only INAPP purchases are queried. The response code is not checked, only whether the
        // list is empty, and every returned purchase is consumed in turn, so each success produces
        // its own onConsumeSus call on the same listener.
        GoogleBillingManager.getInstance().getBillingClient().queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        Log.e("TAG","queryPurchasesAsync~~~~");
                        if (list == null || list.size() == 0) {
                            return;
                        } else {
                            for (Purchase purchase : list) {
                                onConsumeAsync(billingListener,purchase);
                            }
                        }
                    }
                }
        );
    }

}
