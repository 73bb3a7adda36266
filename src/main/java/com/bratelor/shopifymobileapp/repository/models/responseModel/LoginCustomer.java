/*
 * Holds a token-create result: the access token and a list of user errors, both set only by Gson
 * and read through getters.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class LoginCustomer {
    @SerializedName("customerAccessToken")
    private LoginTokens accessToken;


    /**
     * Gson reads this list from "name", "userErrors" or "customerUserErrors", and the last of
     * those present in the JSON wins. It writes the list back under "name".
     */
    @SerializedName(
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
