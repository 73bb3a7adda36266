package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * A gift card applied to a checkout and the amount it covers.
 */
public final class AppliedGiftCard {
    @SerializedName("id")
    private String id;

    @SerializedName("amountUsed")
    private String amountUsed;

    public final String getId() {
        return this.id;
    }

    public final String getAmountUsed() {
        return this.amountUsed;
    }
}
