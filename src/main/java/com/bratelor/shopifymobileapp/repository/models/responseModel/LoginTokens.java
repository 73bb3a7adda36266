/*
 * Holds the access token and its expiry as raw JSON strings. expiresAt is not parsed, so any date
 * comparison is left to callers.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class LoginTokens {
    @SerializedName("accessToken")
    private String token;

    @SerializedName("expiresAt")
    private String expiresAt;

    public final String getExpiresAt() {
        return expiresAt;
    }

    public final String getToken() {
        return token;
    }

}
