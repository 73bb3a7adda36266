/*
 * Pairs a discount amount with the discount application it came from, mapped by Gson to the amount
 * and discount_application keys.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class LineLevelDiscountAllocations {

    /**
     * The amount is kept as text as received. Callers must parse it before adding it to other
     * amounts.
     */
    @SerializedName("amount")
    @Nullable
    private String amount;

    @SerializedName("discount_application")
    @Nullable
    private DiscountApplication discountApplication;

    @Nullable
    public final String getAmount() {
        return this.amount;
    }

    public final void setAmount(@Nullable String amount) {
        this.amount = amount;
    }

    @Nullable
    public final DiscountApplication getDiscountApplication() {
        return this.discountApplication;
    }

    public final void setDiscountApplication(@Nullable DiscountApplication discountApplication) {
        this.discountApplication = discountApplication;
    }
}
