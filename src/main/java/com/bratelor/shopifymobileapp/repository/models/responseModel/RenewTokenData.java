/*
 * Gson model that binds the "customerAccessTokenRenew" key of the reply's data object; the field
 * is null when that key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of the token renewal reply.
 */
public final class RenewTokenData {
    @SerializedName("customerAccessTokenRenew")
    private CustomerAccessTokenRenew customerAccessTokenRenew;

    public final CustomerAccessTokenRenew getCustomerAccessTokenRenew() {
        return this.customerAccessTokenRenew;
    }
}
