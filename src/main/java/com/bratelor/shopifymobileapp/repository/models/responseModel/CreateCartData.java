package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of the cart buyer identity update reply.
 */
public final class CreateCartData {
    @SerializedName("cartBuyerIdentityUpdate")
    private CartBuyerIdentityUpdate cartBuyerIdentityUpdate;

    public final CartBuyerIdentityUpdate getCartBuyerIdentityUpdate() {
        return this.cartBuyerIdentityUpdate;
    }
}
