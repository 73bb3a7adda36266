/*
 * Builds the request body for an app install event, using the same data, device_id, shop and type
 * keys as the session and conversion bodies.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class AppInstallRequestBody {

    @SerializedName("data")
    private AppInstallData data;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("shop")
    private String shop;

    /**
     * The outer type names the event and is preset here. The nested AppInstallData carries a
     * second, separate type key, preset to android.
     */
    @SerializedName("type")
    private String type = "app_installed";

    public final AppInstallData getData() {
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

    public final void setData(AppInstallData data) {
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
