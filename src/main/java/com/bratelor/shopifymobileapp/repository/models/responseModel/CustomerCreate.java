package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The payload of the customer create mutation: the new customer and the user errors, which the
 * Storefront API sends as customerUserErrors or userErrors.
 */
public final class CustomerCreate {
    @SerializedName("customer")
    private UserDetails customer;

    @SerializedName(value = "customerUserErrors", alternate = {"userErrors"})
    private ArrayList<UserError> customerUserErrors;

    public final UserDetails getCustomer() {
        return this.customer;
    }

    public final ArrayList<UserError> getCustomerUserErrors() {
        return this.customerUserErrors;
    }
}
