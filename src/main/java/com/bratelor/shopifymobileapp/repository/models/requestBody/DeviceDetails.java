/*
 * Collects device and app version strings, which ErrorModel nests under device_Details. Every
 * field starts null, and each setter stores its argument unchanged.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class DeviceDetails {
    @SerializedName("device")
    private String device;
    /**
     * These keys are camelCase, unlike the snake_case keys in most request bodies here, and the
     * JSON uses them exactly as written in the annotations.
     */
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("deviceVersion")
    private String deviceVersion;
    @SerializedName("versionCode")
    private String versionCode;
    /**
     * The field is named versionName but its JSON key is version, while versionCode uses its own
     * name as its key.
     */
    @SerializedName("version")
    private String versionName;

    public final String getDevice() {
        return this.device;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final String getDeviceVersion() {
        return this.deviceVersion;
    }

    public final String getVersionCode() {
        return this.versionCode;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public final void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public final void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
