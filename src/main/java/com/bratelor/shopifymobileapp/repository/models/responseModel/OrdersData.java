package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of the order history reply.
 */
public final class OrdersData {
    @SerializedName("customer")
    private Customer customer;

    public final Customer getCustomer() {
        return this.customer;
    }
}
