package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * A Recharge checkout: when it was completed and the Shopify checkout it became.
 */
public final class RechargeCheckout {
    @SerializedName("completed_at")
    private String completedAt;

    @SerializedName("external_checkout_id")
    private String externalCheckoutId;

    public final String getCompletedAt() {
        return this.completedAt;
    }

    public final String getExternalCheckoutId() {
        return this.externalCheckoutId;
    }
}
