package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One edge of the order history: the order and its paging cursor. Passed whole to the order
 * details screen, so it is Serializable.
 */
public final class OrdersEdge implements Serializable {
    @SerializedName("cursor")
    private String cursor;

    @SerializedName("node")
    private OrderNode node;

    public final String getCursor() {
        return this.cursor;
    }

    public final OrderNode getNode() {
        return this.node;
    }
}
