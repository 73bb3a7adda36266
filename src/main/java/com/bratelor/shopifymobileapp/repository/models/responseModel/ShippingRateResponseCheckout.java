/*
 * Gson builds this checkout from a Storefront reply, matching each JSON key to the field named in
 * its @SerializedName. All five fields are reference types, so any key the query did not select,
 * or that came back null, leaves its getter returning null. Order is one such case until it
 * exists.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * A Storefront checkout: id, web URL, tax, shipping rates and, once paid, its order.
 */
public final class ShippingRateResponseCheckout {
    @SerializedName("id")
    private String id;

    @SerializedName("webUrl")
    private String webUrl;

    /**
     * Kept as the text the server sent; a caller that needs a number has to parse it.
     */
    @SerializedName("totalTax")
    private String totalTax;

    @SerializedName("availableShippingRates")
    private CheckoutShippingRates availableShippingRates;

    @SerializedName("order")
    private OrderNode order;

    public final String getId() {
        return this.id;
    }

    public final String getWebUrl() {
        return this.webUrl;
    }

    public final String getTotalTax() {
        return this.totalTax;
    }

    public final CheckoutShippingRates getAvailableShippingRates() {
        return this.availableShippingRates;
    }

    public final OrderNode getOrder() {
        return this.order;
    }
}
