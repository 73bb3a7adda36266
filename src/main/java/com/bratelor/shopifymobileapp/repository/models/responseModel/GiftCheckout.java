/*
 * Checkout snapshot from a gift-card reply: Gson maps the camelCase keys straight onto fields,
 * including a list of AppliedGiftCard entries and the amount still due.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GiftCheckout {
    @SerializedName("appliedGiftCards")
    private List<AppliedGiftCard> appliedGiftCards;
    @SerializedName("email")
    private String email;
    @SerializedName("id")
    private String id;
    /**
     * The due amount appears twice, as a bare string here and as a structured PaymentDueV2 below,
     * and each is filled from its own key.
     */
    @SerializedName("paymentDue")
    private String paymentDue;
    @SerializedName("paymentDueV2")
    private PaymentDueV2 paymentDueV2;

    public final List<AppliedGiftCard> getAppliedGiftCards() {
        return this.appliedGiftCards;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPaymentDue() {
        return this.paymentDue;
    }

    public final PaymentDueV2 getPaymentDueV2() {
        return this.paymentDueV2;
    }

    public final void setAppliedGiftCards(List<AppliedGiftCard> appliedGiftCards) {
        this.appliedGiftCards = appliedGiftCards;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setPaymentDue(String paymentDue) {
        this.paymentDue = paymentDue;
    }

    public final void setPaymentDueV2(PaymentDueV2 paymentDueV2) {
        this.paymentDueV2 = paymentDueV2;
    }
}
