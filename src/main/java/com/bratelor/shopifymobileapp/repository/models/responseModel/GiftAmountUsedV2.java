/*
 * Amount-and-currency pair that Gson reads from "amount" and "currencyCode". The amount stays a
 * String, so callers must parse it before any arithmetic, and both fields are null if absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class GiftAmountUsedV2 {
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
