/*
 * Top-level wrapper Gson fills from a response body, reading the object under "data" as a
 * ShippingRateResponseData; it is null if that key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class CheckoutShippingAddressUpdateResponse {
    @SerializedName("data")
    private ShippingRateResponseData data;

    public final ShippingRateResponseData getData() {
        return data;
    }

    public final void setData(ShippingRateResponseData shippingRateResponseData) {
        data = shippingRateResponseData;
    }
}
