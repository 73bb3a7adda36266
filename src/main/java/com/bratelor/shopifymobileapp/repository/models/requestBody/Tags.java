/*
 * Holds the three tag values sent with the mobile user (source, Shopify customer id and cart
 * update), all as plain Strings with a getter and a setter each.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

/**
 * The tags sent with the mobile user: where the user came from and the customer and cart state.
 */
public final class Tags {
    @SerializedName("source")
    private String source;

    /**
     * Text, not a number; an unset id stays null.
     */
    @SerializedName("shopify_customer_id")
    private String shopifyCustomerId;

    /**
     * Also a String, so any cart state has to be encoded as text by the caller before it is set.
     */
    @SerializedName("cart_update")
    private String cartUpdate;

    public final String getSource() {
        return this.source;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final String getShopifyCustomerId() {
        return this.shopifyCustomerId;
    }

    public final void setShopifyCustomerId(String shopifyCustomerId) {
        this.shopifyCustomerId = shopifyCustomerId;
    }

    public final String getCartUpdate() {
        return this.cartUpdate;
    }

    public final void setCartUpdate(String cartUpdate) {
        this.cartUpdate = cartUpdate;
    }
}
