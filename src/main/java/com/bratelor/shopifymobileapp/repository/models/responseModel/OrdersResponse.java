/*
 * Holds the parsed top-level "data" object of an orders reply; getData returns null when that key
 * is missing or null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class OrdersResponse {
    @SerializedName("data")
    private OrdersData data;

    public final OrdersData getData() {
        return data;
    }

    public final void setData(OrdersData ordersData) {
        this.data = ordersData;
    }
}
