/*
 * Carries the token and its expiry as plain strings. Nothing here parses expiresAt, so a caller
 * comparing it with the current time must parse the ISO 8601 text itself.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * A customer access token and when it expires (ISO 8601).
 */
public final class CustomerAccessToken {
    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("expiresAt")
    private String expiresAt;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getExpiresAt() {
        return this.expiresAt;
    }
}
