/*
 * Gson model of one order, reached through OrdersEdge.node, that nests the shipping address and
 * the line items. It is Serializable so that a whole edge can be written out. Each non-null nested
 * object must be Serializable too, or writing throws NotSerializableException.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One Storefront order as the order history query selects it. The prices are decimal strings.
 */
public final class OrderNode implements Serializable {
    @SerializedName("id")
    private String id;

    /**
     * Boxed Long, so it is null when the key is absent, and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("orderNumber")
    private Long orderNumber;

    @SerializedName("processedAt")
    private String processedAt;

    @SerializedName("totalPrice")
    private String totalPrice;

    @SerializedName("subtotalPrice")
    private String subtotalPrice;

    @SerializedName("shippingAddress")
    private AddressNode shippingAddress;

    @SerializedName("lineItems")
    private LineItems lineItems;

    public final String getId() {
        return this.id;
    }

    public final Long getOrderNumber() {
        return this.orderNumber;
    }

    public final String getProcessedAt() {
        return this.processedAt;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    public final String getSubtotalPrice() {
        return this.subtotalPrice;
    }

    public final AddressNode getShippingAddress() {
        return this.shippingAddress;
    }

    public final LineItems getLineItems() {
        return this.lineItems;
    }
}
