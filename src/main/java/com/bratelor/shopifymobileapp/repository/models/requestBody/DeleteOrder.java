/*
 * Carries one order id string, which Gson writes under the key order_id; it stays null until
 * setOrderId is called.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class DeleteOrder {
    @SerializedName("order_id")
    private String orderId;

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
