/*
 * Gson fills recharge from the "recharge" key; getRecharge returns null whenever that key is
 * absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The subscription apps of the store.
 */
public final class SubscriptionsApp {
    @SerializedName("recharge")
    private IntegrationApp recharge;

    public final IntegrationApp getRecharge() {
        return this.recharge;
    }
}
