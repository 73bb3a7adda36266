package com.bratelor.shopifymobileapp.repository.models.requestBody;

import d.h.d.b0.b_2;

import j.q.c.k_2;

/**
 * Wraps CartPerformData together with the device and shop. type starts as "cart", so a body built
 * without setType still carries that value.
 */
public final class CartPerformRequestBody {
    @b_2("data")
    private CartPerformData data;
    @b_2("device_id")
    private String deviceId;
    @b_2("shop")
    private String shop;
    @b_2("type")
    private String type = "cart";

    public final CartPerformData getData() {
        return this.data;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getShop() {
        return this.shop;
    }

    public final String getType() {
        return this.type;
    }

    public final void setData(CartPerformData data) {
        this.data = data;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setShop(String shop) {
        this.shop = shop;
    }

    /**
     * Like the URL setters in CartJson, this passes the value to k_2.e before storing it. data,
     * deviceId and shop accept null.
     */
    public final void setType(String type) {
        k_2.e(type, "<set-?>");
        this.type = type;
    }
}
