/*
 * Holds the app-wide BillingClient and the single listener that purchase updates are forwarded to.
 * createClient builds the client from the application context with pending purchases enabled and
 * starts connecting. isReady gates GoogleBillHelper's calls, and setBillingListener, called by the
 * helper after a launched flow, chooses who receives onPurchasesUpdated. endConn ends the
 * connection, but the client object stays set afterwards.
 */
package com.welvovio.module_setting.pay;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class GoogleBillingManager {

    /**
     * Created on the first getInstance call; the null check is repeated inside the class lock.
     */
    private static GoogleBillingManager instance;
    private BillingClient billingClient;
    /**
     * The only receiver of purchase updates; setting a new listener replaces the old one, and
     * while it is null updates are dropped.
     */
    private GoogleBillingListener billingListener;
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            if (billingListener != null) {
                billingListener.onPurchasesUpdated(billingResult, list);
            }
        }
    };

    private GoogleBillingManager() {

    }

    public static GoogleBillingManager getInstance() {
        if (instance == null) {
            synchronized (GoogleBillingManager.class) {
                if (instance == null) {
                    instance = new GoogleBillingManager();
                }
            }
        }
        return instance;
    }

    public void createClient(Context context) {
        if (context == null) {
            return;
        }
        // Each call replaces any earlier client; the application context is passed so the client
        // does not hold the caller's activity.
        billingClient = BillingClient.newBuilder(context.getApplicationContext())
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                        if (billingListener != null) {
                            billingListener.onPurchasesUpdated(billingResult, list);
                        }
                    }
                })
                .build();
        startConn();
    }

    public BillingClient getBillingClient() {
        return billingClient;
    }

    public void setBillingListener(GoogleBillingListener billingListener) {
        this.billingListener = billingListener;
    }

    public boolean isReady() {
        return billingClient != null && billingClient.isReady();
    }

    private void startConn() {
        // A connected client is not reconnected. The setup result is only logged, so callers learn
        // the state through isReady, and a disconnect is not retried here.
        if (isReady()) {
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    Log.e("TAG", "连接成功，可以开始操作了~~~");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e("TAG", "连接失败");
            }
        });
    }

    public void endConn() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

}
