/*
 * Wraps a ProductSeenData payload with a device id and shop into one Gson body. Its type key is
 * pre-filled, so a caller only needs to set data, deviceId and shop before sending.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductSeenRequestBody {

    @SerializedName("data")
    @Nullable
    private ProductSeenData data;

    @SerializedName("device_id")
    @Nullable
    private String deviceId;

    @SerializedName("shop")
    @Nullable
    private String shop;

    /**
     * Defaults to "product_seen" and is marked not-null. Leaving it alone tags every instance with
     * that type, while the setter can replace it with any non-null string.
     */
    @SerializedName("type")
    @NotNull
    private String type = "product_seen";

    @Nullable
    public final ProductSeenData getData() {
        return this.data;
    }

    public final void setData(@Nullable ProductSeenData data) {
        this.data = data;
    }

    @Nullable
    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
    }

    @Nullable
    public final String getShop() {
        return this.shop;
    }

    public final void setShop(@Nullable String shop) {
        this.shop = shop;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public final void setType(@NotNull String type) {
        this.type = type;
    }
}
