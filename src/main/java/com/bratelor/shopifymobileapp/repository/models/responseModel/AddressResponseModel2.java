package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to the address book and default address queries: data.customer holds the addresses
 * and the default address.
 */
public final class AddressResponseModel2 {
    @SerializedName("data")
    private OrdersData data;

    public final OrdersData getData() {
        return this.data;
    }
}
