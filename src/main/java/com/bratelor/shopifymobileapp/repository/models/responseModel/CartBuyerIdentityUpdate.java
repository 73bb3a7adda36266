/*
 * Wraps the cart of the buyer identity update payload; the cart is null when the reply has no cart
 * key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The updated cart.
 */
public final class CartBuyerIdentityUpdate {
    @SerializedName("cart")
    private StorefrontCart cart;

    public final StorefrontCart getCart() {
        return this.cart;
    }
}
