/*
 * Decoded reply to a token request: Gson fills accessToken from "access_token", contextID from
 * "token_type", and status from a nested "status" object that describes the outcome. A reply that
 * carries only a status object still decodes, leaving the token fields null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class YotPoUserAuthResponse {
    @SerializedName("access_token")
    private String accessToken;
    // holds the token type
    @SerializedName("token_type")
    private String contextID;
    @SerializedName("status")
    private YotPoUserAuthResponseStatus status;

    public final String getAccessToken() {
        return accessToken;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final String getContextID() {
        return contextID;
    }

    public final void setContextID(String contextID) {
        this.contextID = contextID;
    }

    public final YotPoUserAuthResponseStatus getStatus() {
        return status;
    }

    public final void setStatus(YotPoUserAuthResponseStatus contextStatus) {
        status = contextStatus;
    }
}
