/*
 * Amount and currency for the gift-removal checkout, read by Gson from "amount" and
 * "currencyCode". The amount is a String and needs parsing before arithmetic.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class GiftRemovePaymentDueV2 {
    @SerializedName("amount")
    private String amount;
    @SerializedName("currencyCode")
    private String currencyCode;

    public final String getAmount() {
        return this.amount;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
