/*
 * Describes the device and user registering with the backend: app version, device id and type,
 * country and language codes, an fcm_token string and a nested Tags object. Gson serializes all of
 * them under their annotated keys. Only appVersion and deviceType have values before any setter
 * runs.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MobileUserRequestBody {

    /**
     * Starts as the placeholder "0.0", so the key is present even if the caller never sets a real
     * version. The setter expects non-null text.
     */
    @SerializedName("app_version")
    @NotNull
    private String appVersion = "0.0";

    @SerializedName("country_code")
    @Nullable
    private String countryCode;

    @SerializedName("device_id")
    @Nullable
    private String deviceId;

    /**
     * A primitive int, so it defaults to 0 and is always written. A 0 therefore looks the same as
     * a device type the caller never set.
     */
    @SerializedName("device_type")
    private int deviceType;

    @SerializedName("fcm_token")
    @Nullable
    private String fcmToken;

    @SerializedName("lan_code")
    @Nullable
    private String lanCode;

    /**
     * Nested Tags object. A null value leaves the key out under Gson's default settings rather
     * than sending an empty object.
     */
    @SerializedName("tags")
    @Nullable
    private Tags tags;

    @NotNull
    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void setAppVersion(@NotNull String appVersion) {
        this.appVersion = appVersion;
    }

    @Nullable
    public final String getCountryCode() {
        return this.countryCode;
    }

    public final void setCountryCode(@Nullable String countryCode) {
        this.countryCode = countryCode;
    }

    @Nullable
    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
    }

    public final int getDeviceType() {
        return this.deviceType;
    }

    public final void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @Nullable
    public final String getFcmToken() {
        return this.fcmToken;
    }

    public final void setFcmToken(@Nullable String fcmToken) {
        this.fcmToken = fcmToken;
    }

    @Nullable
    public final String getLanCode() {
        return this.lanCode;
    }

    public final void setLanCode(@Nullable String lanCode) {
        this.lanCode = lanCode;
    }

    @Nullable
    public final Tags getTags() {
        return this.tags;
    }

    public final void setTags(@Nullable Tags tags) {
        this.tags = tags;
    }
}
