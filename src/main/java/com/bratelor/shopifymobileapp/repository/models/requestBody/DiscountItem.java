/*
 * Pairs a discount title with its amount, both Strings, so an amount such as 2.50 is sent as the
 * text "2.50" under the key amount.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class DiscountItem {
    @SerializedName("amount")
    private String amount;
    @SerializedName("title")
    private String title;

    public final String getAmount() {
        return this.amount;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
