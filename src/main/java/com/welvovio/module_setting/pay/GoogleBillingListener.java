/*
 * Callbacks used by GoogleBillHelper and GoogleBillingManager; every method has an empty default,
 * so an implementer overrides only the events it needs.
 */
package com.welvovio.module_setting.pay;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface GoogleBillingListener {

    default void onProductDetailsSus(List<ProductDetails> skuDetails) {

    }

    default void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {

    }

    default void onConsumeSus(Purchase purchase, String token) {

    }

    default void onConsumeFal(Purchase purchase) {

    }

}
