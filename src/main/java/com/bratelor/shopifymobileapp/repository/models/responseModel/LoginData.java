/*
 * Holds a "data" object in which only the keys present get filled, and absent keys leave their
 * getter returning null. getCustomer returns the "customerAccessTokenCreate" result, while getUser
 * returns the "customer" object.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class LoginData {
    @SerializedName("customer")
    private UserDetails user;


    @SerializedName("customerAccessTokenCreate")
    private LoginCustomer customer;


    @SerializedName("customerCreate")
    private CustomerCreate customerCreate;

    public final LoginCustomer getCustomer() {
        return customer;
    }

    public final CustomerCreate getCustomerCreate() {
        return customerCreate;
    }

    public final UserDetails getUser() {
        return user;
    }

}
