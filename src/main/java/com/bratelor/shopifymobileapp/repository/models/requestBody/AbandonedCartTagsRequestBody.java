/*
 * Pairs a device id with one AbandonedCartTags object as the top-level request body. Both fields
 * start null until their setters are called.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class AbandonedCartTagsRequestBody {

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("tags")
    private AbandonedCartTags tags;

    public final String getDeviceId() {
        return deviceId;
    }

    public final AbandonedCartTags getTags() {
        return tags;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setTags(AbandonedCartTags tags) {
        this.tags = tags;
    }
}
