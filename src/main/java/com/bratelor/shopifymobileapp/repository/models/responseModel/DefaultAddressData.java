/*
 * Wraps the customerDefaultAddressUpdate payload in the CustomerAddressUpdate type that every
 * address mutation shares, so its errors are read under either error key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of the set-default-address reply.
 */
public final class DefaultAddressData {
    @SerializedName("customerDefaultAddressUpdate")
    private CustomerAddressUpdate customerDefaultAddressUpdate;

    public final CustomerAddressUpdate getCustomerDefaultAddressUpdate() {
        return this.customerDefaultAddressUpdate;
    }
}
