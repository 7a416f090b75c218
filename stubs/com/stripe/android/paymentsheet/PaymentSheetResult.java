/*
 * Stand-in for Stripe (com.stripe.android), whose dependencies no registry serves.
 */
package com.stripe.android.paymentsheet;

/**
 * How a payment sheet ended: completed, canceled by the customer, or failed with an error.
 */
public abstract class PaymentSheetResult {

    private PaymentSheetResult() {
    }

    public static final class Completed extends PaymentSheetResult {
    }

    public static final class Canceled extends PaymentSheetResult {
    }

    public static final class Failed extends PaymentSheetResult {

        private final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
