package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

public final class LoginTokens {
    @b_2("accessToken")
    private String token;

    /**
     * Kept as text, so parse it before comparing it with the current time.
     */
    @b_2("expiresAt")
    private String expiresAt;

    public final String getExpiresAt() {
        return expiresAt;
    }

    public final String getToken() {
        return token;
    }

}
