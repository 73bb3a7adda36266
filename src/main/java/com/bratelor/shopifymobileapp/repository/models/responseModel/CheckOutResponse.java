package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The reply to the checkout create and checkout email update mutations; errors holds the
 * GraphQL errors of a refused request.
 */
public final class CheckOutResponse {
    @SerializedName("data")
    private CheckOutResponseData data;

    @SerializedName("errors")
    private ArrayList<UserError> userErrors;

    public final CheckOutResponseData getData() {
        return this.data;
    }

    public final ArrayList<UserError> getUserErrors() {
        return this.userErrors;
    }
}
