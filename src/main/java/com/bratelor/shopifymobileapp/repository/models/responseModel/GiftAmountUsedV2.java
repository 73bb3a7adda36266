package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * Holds the amount and currency code as two Strings. The amount is text, not a number, and is null
 * until set.
 */
public final class GiftAmountUsedV2 {
    @b_2("amount")
    private String amount;
    @b_2("currencyCode")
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
