package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The payload of a customer address mutation (create, update, delete, set default): the user
 * errors, which the Storefront API sends as userErrors or customerUserErrors.
 */
public final class CustomerAddressUpdate {
    @SerializedName(value = "userErrors", alternate = {"customerUserErrors"})
    private ArrayList<UserError> userErrors;

    public final ArrayList<UserError> getUserErrors() {
        return this.userErrors;
    }

    /**
     * The same list, under the name that the delete reply uses.
     */
    public final ArrayList<UserError> getCustomerUserErrors() {
        return this.userErrors;
    }
}
