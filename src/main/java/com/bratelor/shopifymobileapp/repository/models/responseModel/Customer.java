/*
 * Customer data read by Gson: the address list, a default address as an AddressNode, and the
 * customer's orders.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class Customer {
    @SerializedName("addresses")
    private Addresses addresses;
    @SerializedName("defaultAddress")
    private AddressNode defaultAddress;

    /**
     * Has a getter but no setter, so only Gson's reflective deserialization fills it.
     */
    @SerializedName("orders")
    private Orders orders;

    public final Addresses getAddresses() {
        return addresses;
    }

    public final AddressNode getDefaultAddress() {
        return defaultAddress;
    }

    public final Orders getOrders() {
        return orders;
    }

    public final void setAddresses(Addresses addresses) {
        this.addresses = addresses;
    }

    public final void setDefaultAddress(AddressNode addressNode) {
        defaultAddress = addressNode;
    }
}
