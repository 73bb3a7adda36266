package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to the customer access token renewal.
 */
public final class RenewTokenResponse {
    @SerializedName("data")
    private RenewTokenData data;

    public final RenewTokenData getData() {
        return this.data;
    }
}
