package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * Unlike the other wrappers here, the status uses its own type with boxed numbers rather than
 * YotPoStatus.
 */
public final class YotPoUserAuthResponse {
    @b_2("access_token")
    private String accessToken;
    // holds the token type
    @b_2("token_type")
    private String contextID;
    @b_2("status")
    private YotPoUserAuthResponseStatus status;

    public final String getAccessToken() {
        return accessToken;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Despite its name, this returns the token type value.
     */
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
