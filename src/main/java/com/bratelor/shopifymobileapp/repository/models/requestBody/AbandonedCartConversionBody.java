/*
 * Carries a cart conversion event for Gson: a device id, a shop and a nested total, tagged by a
 * type field.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class AbandonedCartConversionBody {
    @SerializedName("data")
    private AbandonedCartConversionData data;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("shop")
    private String shop;

    /**
     * Preset in the field initializer, so every new body serializes with this type unless setType
     * replaces it. AppInstallRequestBody and AppSessionRequestBody use the same four keys, each
     * with its own type value.
     */
    @SerializedName("type")
    private String type = "conversion_cart";

    public final AbandonedCartConversionData getData() {
        return data;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getShop() {
        return shop;
    }

    public final String getType() {
        return type;
    }

    public final void setData(AbandonedCartConversionData data) {
        this.data = data;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setShop(String shop) {
        this.shop = shop;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
