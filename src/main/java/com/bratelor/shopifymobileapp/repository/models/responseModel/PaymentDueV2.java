/*
 * Holds an amount due with its currency. Both keys are camelCase, unlike the snake_case keys of
 * PresentmentMoney, and the amount stays a decimal string so nothing is rounded when the reply is
 * read.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class PaymentDueV2 {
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
