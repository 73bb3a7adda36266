/*
 * Holds a response text and its code, both as strings mapped to response and response_code.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ResponseDetails {

    @SerializedName("response")
    @Nullable
    private String response;

    /**
     * The code is a string, so a check against 200 must either parse it or compare it with "200".
     */
    @SerializedName("response_code")
    @Nullable
    private String responseCode;

    @Nullable
    public final String getResponse() {
        return this.response;
    }

    public final void setResponse(@Nullable String response) {
        this.response = response;
    }

    @Nullable
    public final String getResponseCode() {
        return this.responseCode;
    }

    public final void setResponseCode(@Nullable String responseCode) {
        this.responseCode = responseCode;
    }
}
