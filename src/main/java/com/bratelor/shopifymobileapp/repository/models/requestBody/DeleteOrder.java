package com.bratelor.shopifymobileapp.repository.models.requestBody;

import d.h.d.b0.b_2;

/**
 * Carries only orderId, as a String. Until set, the id is null.
 */
public final class DeleteOrder {
    @b_2("order_id")
    private String orderId;

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
