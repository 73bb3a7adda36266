/*
 * Read-only Gson model with six string fields bound to snake_case keys of the order JSON; each
 * field is null when its key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * An Admin API order as the order details screen reads it. Amounts are decimal strings.
 */
public final class Order {
    @SerializedName("order_status_url")
    private String orderStatusUrl;

    @SerializedName("financial_status")
    private String financialStatus;

    @SerializedName("fulfillment_status")
    private String fulfillmentStatus;

    /**
     * The tax and discount totals stay strings, so any arithmetic needs the caller to parse them
     * first.
     */
    @SerializedName("total_tax")
    private String totalTax;

    @SerializedName("total_discounts")
    private String totalDiscounts;

    /**
     * Null when the key is missing or null in the JSON; nothing here parses it into a date.
     */
    @SerializedName("cancelled_at")
    private String cancelledAt;

    public final String getOrderStatusUrl() {
        return this.orderStatusUrl;
    }

    public final String getFinancialStatus() {
        return this.financialStatus;
    }

    public final String getFulfillmentStatus() {
        return this.fulfillmentStatus;
    }

    public final String getTotalTax() {
        return this.totalTax;
    }

    public final String getTotalDiscounts() {
        return this.totalDiscounts;
    }

    public final String getCancelledAt() {
        return this.cancelledAt;
    }
}
