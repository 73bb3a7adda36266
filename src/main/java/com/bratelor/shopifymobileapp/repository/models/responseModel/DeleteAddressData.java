/*
 * Wraps the customerAddressDelete payload; its errors are read through CustomerAddressUpdate,
 * which accepts both userErrors and customerUserErrors as the JSON key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of the address delete reply.
 */
public final class DeleteAddressData {
    @SerializedName("customerAddressDelete")
    private CustomerAddressUpdate customerAddressDelete;

    public final CustomerAddressUpdate getCustomerAddressDelete() {
        return this.customerAddressDelete;
    }
}
