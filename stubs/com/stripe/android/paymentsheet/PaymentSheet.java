/*
 * Stand-in for Stripe's PaymentSheet (com.stripe.android), whose dependencies no registry serves,
 * in front of the payment service, which this build cannot reach: no payment is taken, so every
 * presentation ends canceled (unpaid). Only a test's own call (setNextResultForTest) may make a
 * presentation end otherwise.
 */
package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.stripe.android.PaymentConfiguration;

/**
 * Presents the payment of a PaymentIntent and reports the outcome to the callback on the main
 * thread. Without a publishable key (PaymentConfiguration.init) or a client secret it fails;
 * otherwise, with no payment service, the customer cannot pay and the sheet ends canceled.
 */
public class PaymentSheet {

    private static PaymentSheetResult sNextResultForTest;
    /**
     * The merchant server's notice (Stripe's webhook) that the PaymentIntent of a client secret was
     * paid; the API stand-in sets it.
     */
    public static java.util.function.Consumer<String> webhook;

    private final PaymentSheetResultCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PaymentSheet(ComponentActivity activity, PaymentSheetResultCallback callback) {
        // The activity and fragment are ignored here; Stripe registers the sheet's result launcher
        // with them.
        this.callback = callback;
    }

    public PaymentSheet(Fragment fragment, PaymentSheetResultCallback callback) {
        this.callback = callback;
    }

    /**
     * For tests only: the outcome of the next presentation, in place of canceled.
     */
    public static void setNextResultForTest(PaymentSheetResult result) {
        sNextResultForTest = result;
    }

    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        final PaymentSheetResult result;
        String key = PaymentConfiguration.getPublishableKey();
        if (key == null || key.trim().isEmpty()) {
            result = new PaymentSheetResult.Failed(new IllegalStateException(
                    "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."));
        } else if (paymentIntentClientSecret == null || paymentIntentClientSecret.trim().isEmpty()) {
            result = new PaymentSheetResult.Failed(new IllegalArgumentException(
                    "The PaymentIntent client_secret cannot be an empty string."));
        } else if (sNextResultForTest != null) {
            result = sNextResultForTest;
            sNextResultForTest = null;
            if (result instanceof PaymentSheetResult.Completed && webhook != null) {
                webhook.accept(paymentIntentClientSecret);
            }
        } else {
            // Canceled at once with nothing shown; Stripe shows the sheet and reports canceled
            // only when the customer dismisses it.
            result = new PaymentSheetResult.Canceled();
        }
        handler.post(() -> callback.onPaymentSheetResult(result));
    }

    /**
     * What the sheet shows: the merchant's name, Google Pay, delayed payment methods.
     */
    public static final class Configuration {

        private final String merchantDisplayName;
        /**
         * Kept but never read: nothing is shown, so Google Pay and delayed methods change no
         * outcome.
         */
        private final GooglePayConfiguration googlePay;
        private final boolean allowsDelayedPaymentMethods;

        private Configuration(Builder builder) {
            merchantDisplayName = builder.merchantDisplayName;
            googlePay = builder.googlePay;
            allowsDelayedPaymentMethods = builder.allowsDelayedPaymentMethods;
        }

        public static final class Builder {

            private final String merchantDisplayName;
            private GooglePayConfiguration googlePay;
            private boolean allowsDelayedPaymentMethods;

            public Builder(String merchantDisplayName) {
                this.merchantDisplayName = merchantDisplayName;
            }

            public Builder googlePay(GooglePayConfiguration googlePay) {
                this.googlePay = googlePay;
                return this;
            }

            public Builder allowsDelayedPaymentMethods(boolean allows) {
                this.allowsDelayedPaymentMethods = allows;
                return this;
            }

            public Configuration build() {
                return new Configuration(this);
            }
        }
    }

    public static final class GooglePayConfiguration {

        public enum Environment {
            Production, Test
        }

        private final Environment environment;
        private final String countryCode;

        public GooglePayConfiguration(Environment environment, String countryCode) {
            this.environment = environment;
            this.countryCode = countryCode;
        }
    }
}
