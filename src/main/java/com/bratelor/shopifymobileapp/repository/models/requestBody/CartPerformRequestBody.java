/*
 * Builds a request body with a nested CartPerformData under data, plus device id, shop and type
 * strings. type starts as "cart" and changes only through setType, which rejects null. The other
 * three fields start null and accept null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CartPerformRequestBody {
    @SerializedName("data")
    private CartPerformData data;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("shop")
    private String shop;
    /**
     * The default holds when a caller never calls setType, so a freshly built body already carries
     * this value under type.
     */
    @SerializedName("type")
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
     * Like the URL setters in CartJson, this passes the value to Intrinsics.checkNotNullParameter before storing it. data,
     * deviceId and shop accept null.
     */
    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
