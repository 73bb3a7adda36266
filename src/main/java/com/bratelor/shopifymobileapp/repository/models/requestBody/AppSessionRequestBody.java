/*
 * Builds the request body for an app session event by setting a device id, a shop and an
 * AppSessionData before Gson serializes it.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class AppSessionRequestBody {
    @SerializedName("data")
    private AppSessionData data;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("shop")
    private String shop;

    /**
     * Preset event type. Because data starts null, Gson by default leaves out the data key
     * entirely unless setData is called.
     */
    @SerializedName("type")
    private String type = "app_session";

    public final AppSessionData getData() {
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

    public final void setData(AppSessionData data) {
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
