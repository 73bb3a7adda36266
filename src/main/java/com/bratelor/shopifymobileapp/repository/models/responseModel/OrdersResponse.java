package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.JsonField;

/**
 * Wrapper for the top-level "data" object; getData() returns null when nothing has set it.
 */
public final class OrdersResponse {
    @JsonField("data")
    private OrdersData data;

    public final OrdersData getData() {
        return data;
    }

    public final void setData(OrdersData ordersData) {
        this.data = ordersData;
    }
}
