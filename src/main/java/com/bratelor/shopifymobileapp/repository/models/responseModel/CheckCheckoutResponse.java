package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to the checkout completion check: data.node is the checkout, with its order once
 * it is paid.
 */
public final class CheckCheckoutResponse {
    @SerializedName("data")
    private CheckCheckoutData data;

    public final CheckCheckoutData getData() {
        return this.data;
    }
}
