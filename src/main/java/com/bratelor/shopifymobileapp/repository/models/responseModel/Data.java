/*
 * Wraps the customerAddressCreate payload, which shares the CustomerAddressUpdate type with the
 * update, delete and default mutations; it is null if the key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of the address create reply.
 */
public final class Data {
    @SerializedName("customerAddressCreate")
    private CustomerAddressUpdate customerAddressCreate;

    public final CustomerAddressUpdate getCustomerAddressCreate() {
        return this.customerAddressCreate;
    }
}
