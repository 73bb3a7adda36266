package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * Any of the three getters may return null; nothing here requires any field to be filled.
 */
public final class LoginData {
    @b_2("customer")
    private UserDetails user;


    @b_2("customerAccessTokenCreate")
    private LoginCustomer customer;


    @b_2("customerCreate")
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
