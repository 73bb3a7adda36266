/*
 * customerAccessToken holds the renewed token and userErrors holds any errors. Either may be null
 * when its key is absent, so a caller should check both before using the token.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The renewed token and the user errors.
 */
public final class CustomerAccessTokenRenew {
    @SerializedName("customerAccessToken")
    private CustomerAccessToken customerAccessToken;

    @SerializedName("userErrors")
    private ArrayList<UserError> userErrors;

    public final CustomerAccessToken getCustomerAccessToken() {
        return this.customerAccessToken;
    }

    public final ArrayList<UserError> getUserErrors() {
        return this.userErrors;
    }
}
