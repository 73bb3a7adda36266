package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of the checkout completion check.
 */
public final class CheckCheckoutData {
    @SerializedName("node")
    private ShippingRateResponseCheckout node;

    public final ShippingRateResponseCheckout getNode() {
        return this.node;
    }
}
