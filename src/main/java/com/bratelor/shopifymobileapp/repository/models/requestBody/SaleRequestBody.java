/*
 * Wraps the sale report. The shop and device id sit at the top level of the JSON, and the sale
 * details are nested under the "data" key as a SaleData object.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

/**
 * The sale report sent to the builder backend after an order.
 */
public final class SaleRequestBody {
    @SerializedName("shop")
    private String shop;

    @SerializedName("device_id")
    private String deviceId;

    /**
     * Nested object: the getter returns the stored SaleData reference itself, so changes made
     * through it after setData show up in this body.
     */
    @SerializedName("data")
    private SaleData data;

    public final String getShop() {
        return this.shop;
    }

    public final void setShop(String shop) {
        this.shop = shop;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final SaleData getData() {
        return this.data;
    }

    public final void setData(SaleData data) {
        this.data = data;
    }
}
