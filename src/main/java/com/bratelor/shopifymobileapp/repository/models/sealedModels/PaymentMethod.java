/*
 * Models the checkout payment choices as singleton subclasses, each reached through its INSTANCE
 * field, and maps the chosen one to a drawable resource and a display title. Both getImage and
 * getTitle pick their result with an instanceof chain over the four nested subclasses. A new
 * subclass must therefore be added to both chains, or calls on it throw
 * NoWhenBranchMatchedException.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

import com.bratelor.shopifymobileapp.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PaymentMethod {
    private PaymentMethod() {}

    /**
     * Each nested subclass passes null for the marker; the marker only routes the call to the
     * private no-argument constructor.
     */
    public PaymentMethod(DefaultConstructorMarker marker) {
        this();
    }

    public final int getImage() {
        if (this instanceof CreditCard) {
            return R.drawable.ic_card;
        } else if (this instanceof ApplePay) {
            return R.drawable.ic_card;
        } else if (this instanceof GooglePay) {
            return R.drawable.ic_google_pay;
        } else if (this instanceof Paypal) {
            return R.drawable.ic_paypal;
        }
        // Reached only by a PaymentMethod subclass outside the four nested ones.
        throw new NoWhenBranchMatchedException();
    }

    public final String getTitle() {
        if (this instanceof CreditCard) {
            return "Pay with credit card";
        } else if (this instanceof ApplePay) {
            return "Pay with Apple pay";
        } else if (this instanceof GooglePay) {
            return "Pay with Google pay";
        } else if (this instanceof Paypal) {
            return "Pay with paypal";
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final class CreditCard extends PaymentMethod {
        /**
         * Created eagerly when the nested class is initialised. No equals is defined, so comparing
         * with == or instanceof is enough.
         */
        public static final PaymentMethod.CreditCard INSTANCE = new PaymentMethod.CreditCard();

        private CreditCard() {
            super(null);
        }
    }

    public static final class ApplePay extends PaymentMethod {
        public static final PaymentMethod.ApplePay INSTANCE = new PaymentMethod.ApplePay();

        private ApplePay() {
            super(null);
        }
    }

    public static final class GooglePay extends PaymentMethod {
        public static final PaymentMethod.GooglePay INSTANCE = new PaymentMethod.GooglePay();

        private GooglePay() {
            super(null);
        }
    }

    public static final class Paypal extends PaymentMethod {
        public static final PaymentMethod.Paypal INSTANCE = new PaymentMethod.Paypal();

        private Paypal() {
            super(null);
        }
    }
}
