/*
 * Stand-in for Stripe (com.stripe.android), whose dependencies no registry serves.
 */
package com.stripe.android.paymentsheet;

/**
 * Told how a presented payment sheet ended.
 */
public interface PaymentSheetResultCallback {

    void onPaymentSheetResult(PaymentSheetResult paymentSheetResult);
}
