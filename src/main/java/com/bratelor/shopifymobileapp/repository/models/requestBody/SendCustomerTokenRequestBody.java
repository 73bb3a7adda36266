/*
 * Holds the three Strings that tie a device's push token to a customer: the device id, the
 * customer id and the token, each sent under its snake_case key.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

/**
 * Links the device's push token to the logged-in customer (numeric id).
 */
public final class SendCustomerTokenRequestBody {
    @SerializedName("device_id")
    private String deviceId;

    /**
     * A String, so a numeric customer id has to be turned into text before it is set; Gson then
     * writes it as a JSON string, e.g. "42", not as the number 42.
     */
    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("token")
    private String token;

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
