/*
 * Checkout view returned after a gift card is removed, holding the amount still due both as a raw
 * string and as a GiftRemovePaymentDueV2. The two come from separate keys, so either may be null
 * on its own.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class GiftRemoveCheckout {
    @SerializedName("paymentDue")
    private String paymentDue;
    @SerializedName("paymentDueV2")
    private GiftRemovePaymentDueV2 paymentDueV2;

    public final String getPaymentDue() {
        return this.paymentDue;
    }

    public final GiftRemovePaymentDueV2 getPaymentDueV2() {
        return this.paymentDueV2;
    }

    public final void setPaymentDue(String paymentDue) {
        this.paymentDue = paymentDue;
    }

    public final void setPaymentDueV2(GiftRemovePaymentDueV2 giftRemovePaymentDueV2) {
        this.paymentDueV2 = giftRemovePaymentDueV2;
    }
}
