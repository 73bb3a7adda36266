package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

import java.util.ArrayList;

/**
 * There are no setters here, and both getters may return null, so check each one before use.
 */
public final class LoginCustomer {
    @b_2("customerAccessToken")
    private LoginTokens accessToken;


    @b_2(
        value = "name",
        alternate = {
            "userErrors",
            "customerUserErrors"
        }
    )
    private ArrayList<UserError> customerUserErrors;

    public final LoginTokens getAccessToken() {
        return accessToken;
    }

    public final ArrayList<UserError> getCustomerUserErrors() {
        return customerUserErrors;
    }

}
