package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The Admin API reply to an order look-up.
 */
public final class OrderDetailModel {
    @SerializedName("order")
    private Order order;

    public final Order getOrder() {
        return this.order;
    }
}
