/*
 * Groups four nested objects for device, input, response and user details into one JSON body. The
 * keys mix snake_case with a capital letter after the underscore, as in device_Details, and Gson
 * writes them exactly as annotated. Each part starts null and can be set independently of the
 * others.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class ErrorModel {
    @SerializedName("device_Details")
    private DeviceDetails deviceDetails;
    @SerializedName("input_Details")
    private InputDetails inputDetails;
    @SerializedName("response_Details")
    private ResponseDetails responseDetails;
    @SerializedName("user_Info")
    private UserInfo userInfo;

    public final DeviceDetails getDeviceDetails() {
        return this.deviceDetails;
    }

    public final InputDetails getInputDetails() {
        return this.inputDetails;
    }

    public final ResponseDetails getResponseDetails() {
        return this.responseDetails;
    }

    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    public final void setDeviceDetails(DeviceDetails deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public final void setInputDetails(InputDetails inputDetails) {
        this.inputDetails = inputDetails;
    }

    public final void setResponseDetails(ResponseDetails responseDetails) {
        this.responseDetails = responseDetails;
    }

    public final void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
