/*
 * Holds the notification settings for six order and shipping events: confirmed, cancelled,
 * refunded, shipping confirmed, shipping out, and delivered. Every event, not only refunds, uses
 * the same OrderRefund type, so one shape serves all six keys. Fields are filled only by Gson and
 * read through getters.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class AppNotifications {
    @SerializedName("order_confirm")
    private OrderRefund orderConfirm;

    @SerializedName("order_cancelled")
    private OrderRefund orderCancelled;

    @SerializedName("order_refund")
    private OrderRefund orderRefund;

    @SerializedName("shipping_confirm")
    private OrderRefund shippingConfirm;

    /**
     * Null when "shipping_out" is absent, as for each sibling event.
     */
    @SerializedName("shipping_out")
    private OrderRefund shippingOut;

    @SerializedName("shipping_delivered")
    private OrderRefund shippingDelivered;

    public final OrderRefund getOrderCancelled() {
        return this.orderCancelled;
    }

    public final OrderRefund getOrderConfirm() {
        return this.orderConfirm;
    }

    public final OrderRefund getOrderRefund() {
        return this.orderRefund;
    }

    public final OrderRefund getShippingConfirm() {
        return this.shippingConfirm;
    }

    public final OrderRefund getShippingDelivered() {
        return this.shippingDelivered;
    }

    public final OrderRefund getShippingOut() {
        return this.shippingOut;
    }
}
