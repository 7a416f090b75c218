/*
 * Stand-in for Stripe (com.stripe.android), whose dependencies no registry serves, in front of
 * the payment service, which this build cannot reach.
 */
package com.stripe.android;

import android.content.Context;

/**
 * Holds the publishable key the payment sheet uses.
 */
public class PaymentConfiguration {

    private static String sPublishableKey;

    public static void init(Context context, String publishableKey) {
        // The context is ignored and the key lives only in memory; Stripe also saves it to
        // preferences.
        sPublishableKey = publishableKey;
    }

    public static String getPublishableKey() {
        return sPublishableKey;
    }
}
