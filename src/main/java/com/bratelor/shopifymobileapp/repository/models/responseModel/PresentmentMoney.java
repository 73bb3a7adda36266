/*
 * Holds a presentment-currency amount and code as strings, so "19.90" keeps its trailing zero and
 * no float rounding happens on read. The class is Serializable without a serialVersionUID, so
 * editing its fields changes the derived one and older serialized copies fail to load.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PresentmentMoney implements Serializable {
    @SerializedName("amount")
    private String amount;
    @SerializedName("currency_code")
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
